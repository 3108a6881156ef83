/*
 * Shows the details of the selected Google Drive course: its title, price and teacher, a
 * request-demo dialog, a buy button and coupon feedback. onCreateView reads the course from
 * CourseViewModel, hides the thumbnail and feature rows, and wires the click listeners. The host
 * activity type is picked by isTeacherMode, and so is which listeners the demo dialog's buttons
 * receive. A shared ProgressDialog is shown by showCoursesError and dismissed by showCoursesEmpty
 * and showDiscount. The payment bottom sheet is closed on pause, view destruction and destroy, and
 * the payment view model's discount is reset on every resume.
 */
package app.ui2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.qumfjx.qqfzms.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

import app.callback.DiscountListView;
import app.callback.RequestListener;
import app.listeners.ActionClickListener10;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener7;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickHandler4;

/**
 * Serves as the request and discount callback for the view models, which report back through the
 * show* overrides.
 */
public class GoogleDriveCourseDetailFragment extends BaseFragment
        implements RequestListener, DiscountListView {

    public YouTubePlayerSupportFragmentX youTubePlayerFragment;
    public GoogleDriveCourseModel driveCourse;
    public GoogleDriveCourseActivity driveActivity;
    public TextView courseName;
    public Button submitButton, cancelButton;
    /**
     * Set only by the one-argument constructor. A fragment recreated by the framework goes through
     * the no-argument constructor, so it comes back with false.
     */
    public boolean isTeacherMode;
    /**
     * Self-reference assigned in onCreateView and passed to getSelectedGDCourse as the callback.
     */
    public GoogleDriveCourseDetailFragment fragment;
    public TextView description, teacherName, feature1, feature2, feature3, feature4, feature5;
    public LinearLayout buyCourse, couponResultLayout, couponInputLayout, couponLayout;
    public LinearLayout submitCoupon;
    public RelativeLayout ytView;
    public ProgressDialog progressDialog3;
    public ImageView thumbnail, couponStatusIcon;
    public CircleImageView teacherImage;
    public TextView price;
    public ImageButton playVideo;
    public TextView applyCouponText, couponMessage;
    public EditText couponCode2;
    public YouTubeInitListener detailsPanel;
    public CourseViewModel courseViewModel;
    public BottomSheetDialog paymentDialog;
    public Dialog demoDialog, otpDialog;
    public PaymentViewModel paymentViewModel3;
    public EditText numberInput;
    public TextView otpTitle, otpSubtitle;
    public OtpTextView otpView;
    public static final int defaultIndex = 0;

    public GoogleDriveCourseDetailFragment() {
    }

    public GoogleDriveCourseDetailFragment(boolean isTeacherMode) {
        this.isTeacherMode = isTeacherMode;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with the container for layout parameters but not attached; the framework
        // attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.fragment_google_drive_course_detail, viewGroup, false);
        this.youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        this.fragment = this;
        this.progressDialog3 = new ProgressDialog(getActivity());
        // The host must be a GoogleDriveCourseActivity when not in teacher mode, since the cast
        // throws ClassCastException otherwise.
        if (!this.isTeacherMode) {
            this.driveActivity = (GoogleDriveCourseActivity) getActivity();
        } else {
            TeacherDetailsActivity teacherActivity = (TeacherDetailsActivity) getActivity();
        }
        // Both view models are scoped to this fragment, so the discount state in PaymentViewModel
        // does not outlive it.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel3 = new ViewModelProvider(this).get(PaymentViewModel.class);
        this.ytView = (RelativeLayout) inflate.findViewById(R.id.yt_view);
        this.thumbnail = (ImageView) inflate.findViewById(R.id.thumbnail);
        // The thumbnail and all five feature rows start hidden; nothing shown here makes them
        // visible again.
        this.thumbnail.setVisibility(View.GONE);
        this.courseName = (TextView) inflate.findViewById(R.id.name);
        TextView textView = (TextView) inflate.findViewById(R.id.video);
        TextView textView2 = (TextView) inflate.findViewById(R.id.pdf);
        TextView textView3 = (TextView) inflate.findViewById(R.id.test);
        this.price = (TextView) inflate.findViewById(R.id.price);
        this.teacherImage = (CircleImageView) inflate.findViewById(R.id.teacher_image);
        this.teacherName = (TextView) inflate.findViewById(R.id.teacher_name);
        this.feature1 = (TextView) inflate.findViewById(R.id.feature_1);
        this.feature2 = (TextView) inflate.findViewById(R.id.feature_2);
        this.feature3 = (TextView) inflate.findViewById(R.id.feature_3);
        this.feature4 = (TextView) inflate.findViewById(R.id.feature_4);
        this.feature5 = (TextView) inflate.findViewById(R.id.feature_5);
        this.feature1.setVisibility(View.GONE);
        this.feature2.setVisibility(View.GONE);
        this.feature3.setVisibility(View.GONE);
        this.feature4.setVisibility(View.GONE);
        this.feature5.setVisibility(View.GONE);
        inflate.findViewById(R.id.request_demo).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoogleDriveCourseDetailFragment gdc = GoogleDriveCourseDetailFragment.this;
                // The dialog is built on the host screen. A new dialog is created on every tap, and
                // it replaces the fields that held the previous dialog's views.
                gdc.demoDialog = new Dialog(gdc.requireActivity());
                gdc.demoDialog.requestWindowFeature(1);
                gdc.demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                gdc.demoDialog.setContentView(R.layout.dialog_request_demo);
                gdc.numberInput = (EditText)gdc.demoDialog.findViewById(R.id.number);
                gdc.submitButton = (Button)gdc.demoDialog.findViewById(R.id.submit_request);
                gdc.cancelButton = (Button)gdc.demoDialog.findViewById(R.id.cancel_request);
                gdc.demoDialog.show();
                if (gdc.isTeacherMode) {
                    // On a teacher's page it is the page's own request dialog: its submit checks the
                    // number (ActionClickListener10 2), its cancel closes it (ClickDispatcher2 9).
                    TeacherDetailsActivity teacherActivity = (TeacherDetailsActivity) gdc.requireActivity();
                    teacherActivity.dialog = gdc.demoDialog;
                    teacherActivity.detailsDialog = gdc.demoDialog;
                    gdc.cancelButton.setOnClickListener(new ClickDispatcher2(teacherActivity, 9));
                    gdc.submitButton.setOnClickListener(new ActionClickListener10(teacherActivity, gdc.numberInput, 2));
                    return;
                }
                // Outside teacher mode the dialog's buttons call back into this fragment through
                // listener classes, selected by the given action codes.
                gdc.cancelButton.setOnClickListener(new ActionClickListener5(gdc, 12));
                gdc.submitButton.setOnClickListener(new ActionClickListener7(gdc, 15));
            }
        });
        this.description = (TextView) inflate.findViewById(R.id.description);
        this.buyCourse = (LinearLayout) inflate.findViewById(R.id.buy_course);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.video_layout);
        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.pdf_layout);
        LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.test_layout);
        // The course is read once when the view is created; the title, price and teacher name set
        // below are not updated if the selection changes later.
        this.driveCourse = this.courseViewModel.getSelectedGDCourse(this.fragment);
        this.courseName.setText(this.driveCourse.getTitle());
        this.price.setText(this.driveCourse.getPrice());
        this.teacherName.setText(this.driveCourse.getTeacherName());
        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        this.playVideo = (ImageButton) inflate.findViewById(R.id.playVideo);
        // The buy button's action lives in ClickHandler4, created with this fragment and an action
        // code.
        this.buyCourse.setOnClickListener(new ClickHandler4(this, 12));
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onDestroy, onDestroyView and onPause all use the same guarded dismiss, so calling it
        // again after the sheet has closed does nothing.
        this.dismissCouponSheet();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.dismissCouponSheet();
    }

    @Override
    public final void showCoursesEmpty() {
        // Dismisses the shared progress dialog only when it exists and is showing, so it can be
        // called freely; showDiscount calls it first to end the wait.
        Dialog dialog = this.progressDialog3;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog3.dismiss();
        }
    }

    @Override
    public final void showCoursesError() {
        // Shows a non-cancelable progress dialog whose message is set to the please-wait text
        // right after it appears.
        this.progressDialog3.show();
        this.progressDialog3.setMessage(getResources().getString(R.string.please_wait));
        this.progressDialog3.setCancelable(false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.dismissCouponSheet();
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        this.showCoursesEmpty();
        if (discountModel == null) {
            this.couponInputLayout.setVisibility(View.GONE);
            this.couponResultLayout.setVisibility(View.VISIBLE);
            this.couponStatusIcon.setImageDrawable(this.getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            this.couponMessage.setTextColor(this.getActivity().getResources().getColor(R.color.red_900));
            this.couponMessage.setText(this.getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            this.couponInputLayout.setVisibility(View.GONE);
            this.couponResultLayout.setVisibility(View.VISIBLE);
            this.couponStatusIcon.setImageDrawable(this.getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            this.couponMessage.setTextColor(this.getActivity().getResources().getColor(R.color.success));
            this.couponMessage.setText(String.format("%s - %s", new Object[]{this.getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()}));
        }
    }

    /**
     * Null-safe: does nothing when no payment sheet was created or when it is already closed.
     */
    public final void dismissCouponSheet() {
        BottomSheetDialog bottomSheetDialog = this.paymentDialog;
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            this.paymentDialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the stored discount each time the fragment resumes, so a coupon from an earlier
        // visit is not carried into the view model's state.
        this.paymentViewModel3.resetDiscountModel();
    }


}
