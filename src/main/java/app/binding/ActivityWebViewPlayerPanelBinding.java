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

    private ActivityWebViewPlayerPanelBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewPlayerPanelBinding bind(View rootView) {
        return new ActivityWebViewPlayerPanelBinding((LinearLayout) rootView);
    }
}
