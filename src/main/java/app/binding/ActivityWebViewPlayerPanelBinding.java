/*
 * Wraps a panel layout whose root LinearLayout is exposed under two names and whose loading,
 * content and action views are looked up unchecked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_web_view_player_panel.xml, looked up by id.
 */
public final class ActivityWebViewPlayerPanelBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final View loadingView;
    public final View contentView;
    public final View actionView;

    private ActivityWebViewPlayerPanelBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // root and rootView are the same object; either can be used, and getRoot returns it.
        this.root = rootView;
        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.contentView = rootView.findViewById(R.id.content_view);
        this.actionView = rootView.findViewById(R.id.action_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewPlayerPanelBinding bind(View rootView) {
        // No id is verified here, so absent views leave null fields; a non-LinearLayout root
        // throws ClassCastException.
        return new ActivityWebViewPlayerPanelBinding((LinearLayout) rootView);
    }
}
