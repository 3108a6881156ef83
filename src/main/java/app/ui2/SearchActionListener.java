/*
 * Handles the keyboard search action for a download list: the typed text is saved on the fragment
 * and handed to its adapter's filter. Any other action returns false, which leaves it to the
 * default handling.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchActionListener implements TextView.OnEditorActionListener {

    public final DownloadFragment fragment;

    public SearchActionListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = fragment.searchText = v.getText().toString();
            fragment.adapter.filterDownloads(query);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
