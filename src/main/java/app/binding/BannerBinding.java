/*
 * Gives typed access to an inflated banner root. bind casts the view to LinearLayout without
 * searching for children, so any other root class throws ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of banner.xml, looked up by id.
 */
public final class BannerBinding {
    public final LinearLayout rootView;

    private BannerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BannerBinding bind(View rootView) {
        return new BannerBinding((LinearLayout) rootView);
    }
}
