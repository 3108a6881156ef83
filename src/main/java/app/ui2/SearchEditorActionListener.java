/*
 * Filters the downloaded PDF list when the keyboard's search action fires. It uses the field's
 * current text as the query.
 */
package app.ui2;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Objects;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final DownloadedPdfsFragment owner;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        DownloadedPdfsFragment downloadedPdfsFragment = this.owner;
        Objects.requireNonNull(downloadedPdfsFragment);
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            // The query is stored on the fragment before filtering. Returning true consumes the
            // search action, and any other action returns false so its default handling runs.
            downloadedPdfsFragment.searchQuery = v.getText().toString();
            downloadedPdfsFragment.pdfAdapter.filter(downloadedPdfsFragment.searchQuery);
            return true;
        }
        return false;
    }

    public SearchEditorActionListener(DownloadedPdfsFragment downloadedPdfsFragment) {
        this.owner = downloadedPdfsFragment;
    }
}
