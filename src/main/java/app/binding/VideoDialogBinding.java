/*
 * Holds the views of small video dialogs. A quality picker and a report form are inflated by their
 * own factory methods, and two more constructors wrap views the caller already has. Every form
 * sets variant and keeps a LinearLayout in container, with the other views in firstView,
 * secondView and thirdView, whose meaning depends on the form. Both factories check their required
 * children one by one and throw NullPointerException naming the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;

public final class VideoDialogBinding {

    public final int variant;
    public final LinearLayout container;
    public final Object firstView;
    public final Object secondView;
    public final View thirdView;

    /**
     * General form: the caller chooses variant, and inflateReportVideo uses it with 2.
     */
    public VideoDialogBinding(LinearLayout linearLayout, Object first, Object second, View third, int variant) {
        this.variant = variant;
        this.container = linearLayout;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
    }

    /**
     * Casts the inflated root to CardView, so player_quality_layout must have a CardView root. The
     * result comes from the variant 4 constructor.
     */
    public static VideoDialogBinding inflatePlayerQuality(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.player_quality_layout, null, false);

        int resId;

        resId = R.id.quality;
        TextView quality = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
        if(quality != null) {

            resId = R.id.quality_layout;
            LinearLayout qualityLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
            if(qualityLayout != null) {

                resId = R.id.quality_recycler;
                RecyclerView qualityRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
                if(qualityRecycler != null) {
                    // quality_layout becomes container, while the root card goes to firstView.
                    return new VideoDialogBinding((CardView) view, quality, qualityLayout, qualityRecycler);
                }
            }
        }

        // resId names the lookup that failed.
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns container for every variant. In variant 4 that is the quality_layout child; in the
     * other forms it is the LinearLayout passed as the first argument.
     */
    public LinearLayout getContainer() {
        switch (variant) {
            case 0:
                return container;
            case 1:
                return container;
            case 2:
                return container;
            default:
                return container;
        }
    }

    /**
     * The root must be a LinearLayout. report_user, report_video and submit are stored in
     * firstView, secondView and thirdView.
     */
    public static VideoDialogBinding inflateReportVideo(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_report_video, null, false);

        int resId;

        resId = R.id.report_user;
        TextView reportUser = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
        if(reportUser != null) {

            resId = R.id.report_video;
            TextView reportVideo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
            if(reportVideo != null) {

                resId = R.id.submit;
                Button submit = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
                if(submit != null) {
                    return new VideoDialogBinding((LinearLayout) view, reportUser, reportVideo, submit, 2);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 1 places the fragment in secondView and the TextView in thirdView, the reverse of
     * the argument order.
     */
    public VideoDialogBinding(LinearLayout linearLayout, ImageView imageView, TextView textView2, app.ui2.BookOrderFragment header) {
        this.variant = 1;
        this.container = linearLayout;
        this.firstView = imageView;
        this.thirdView = textView2;
        this.secondView = header;
    }

    /**
     * Variant 4: the CardView root goes to firstView, the TextView to secondView and the list to
     * thirdView.
     */
    public VideoDialogBinding(CardView cardView, TextView textView, LinearLayout linearLayout, RecyclerView recyclerView) {
        this.variant = 4;
        this.firstView = cardView;
        this.secondView = textView;
        this.container = linearLayout;
        this.thirdView = recyclerView;
    }
}
