/*
 * Editor-action listener for the search screen that runs a search when the keyboard's search
 * action fires.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.appx.core.activity.SearchActivity;

import java.util.Objects;

public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener2(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        SearchActivity searchActivity = activity;
        Objects.requireNonNull(searchActivity);
        // 3 is EditorInfo.IME_ACTION_SEARCH, and returning true consumes it. Other actions return
        // false, so default handling goes on.
        if(actionId == 3) {
            searchActivity.performSearch(true);
            return true;
        } else {
            return false;
        }
    }
}
