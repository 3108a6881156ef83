package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.appx.core.activity.SliderCourseActivity;

/**
 * Close buttons of small dialogs; {@code type} selects what is closed: 8 the course screen's
 * request-demo dialog, any other value the dialog passed as target.
 */
public final class ClickListenerA implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickListenerA(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 8) {
            ((SliderCourseActivity) this.target).requestDemoDialog.dismiss();
            return;
        }
        ((Dialog) this.target).dismiss();
    }
}
