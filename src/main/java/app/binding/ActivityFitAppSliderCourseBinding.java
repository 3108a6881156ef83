/*
 * Inflates activity_fit_app_slider_course with no parent and looks up the coupon container and
 * coupon input once when constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of activity_fit_app_slider_course.xml, the screen of FitAppSliderCourseActivity. */
public final class ActivityFitAppSliderCourseBinding {
    public final LinearLayout root;
    public final LinearLayout couponLayout;
    public final EditText couponInput;

    private ActivityFitAppSliderCourseBinding(LinearLayout root) {
        this.root = root;
        // The container and the input are each looked up from root, so couponInput is found
        // whether or not it sits inside couponLayout; either field is null if its id is absent.
        couponLayout = root.findViewById(R.id.coupon_layout);
        couponInput = root.findViewById(R.id.coupon_input);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityFitAppSliderCourseBinding inflate(LayoutInflater inflater) {
        return new ActivityFitAppSliderCourseBinding((LinearLayout) inflater.inflate(R.layout.activity_fit_app_slider_course, null, false));
    }
}
