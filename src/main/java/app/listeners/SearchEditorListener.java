/*
 * Runs a store search when the keyboard's search action is pressed; returning true marks that
 * action as consumed, while every other action returns false so default handling continues.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.appx.core.activity.StoreSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final StoreSearchActivity activity;

    public SearchEditorListener(StoreSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        StoreSearchActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 3 is the IME search action.
        if (actionId == 3) {
            activity.performSearch(0);
            return true;
        }
        return false;
    }
}
