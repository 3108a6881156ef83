/*
 * Inflates dialog_course_purchase with no parent and finds its course name text and its three
 * buttons in the constructor. Unlike the bind-based classes, a missing id is not reported:
 * findViewById returns null and that field simply stays null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.qumfjx.qqfzms.R;

/**
 * Views of dialog_course_purchase.xml: a course's name and price, Buy now, Request call back and Close.
 */
public final class DialogCoursePurchaseBinding {
    public final LinearLayout rootView;
    public final TextView courseName;
    public final Button buyNow;
    public final Button requestCallBack;
    public final Button close;

    private DialogCoursePurchaseBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Lookups run on the root itself, so the ids must exist somewhere in this layout's tree.
        this.courseName = rootView.findViewById(R.id.course_name);
        this.buyNow = rootView.findViewById(R.id.buy_now);
        this.requestCallBack = rootView.findViewById(R.id.request_call_back);
        this.close = rootView.findViewById(R.id.close);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogCoursePurchaseBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the XML layout parameters of the root are not applied
        // until the view is added to a container.
        return new DialogCoursePurchaseBinding((LinearLayout) inflater.inflate(R.layout.dialog_course_purchase, null, false));
    }
}
