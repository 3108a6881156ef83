/*
 * Receives the slider course request result for FitAppSliderCourseActivity and writes it into that
 * activity's views. A successful response with data stores the first course in
 * activity.courseModel. From it the code fills the demo video or thumbnail, the name, the purchase
 * button, the instructor list, the price, MRP and discount, and five feature lines. Every later
 * step reads back activity.courseModel, so it must be assigned first. A failure logs the error and
 * shows a server error toast; a 401 ends the session.
 */
package app.listeners;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.InstructorAdapter;
import app.util.AppUtils;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.SliderCourseResponse;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

public final class SliderCourseCallback implements retrofit2.Callback<SliderCourseResponse> {
    /**
     * The activity whose fields are read and written. Its own activity field is the Context for
     * the 401 toast, the instructor adapter and the layout manager.
     */
    public final FitAppSliderCourseActivity activity;

    /**
     * Network or conversion failures only log the message and show the server_error toast; the
     * loading view is left as it was.
     */
    @Override
    public final void onFailure(retrofit2.Call<SliderCourseResponse> call, Throwable t) {
        app.logging.Logger2.debug(new StringBuilder("Slider Failure : ").append(t.getMessage()).toString());
        androidx.appcompat.app.AppCompatActivity context = this.activity;
        Toast.makeText(context, context.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    public SliderCourseCallback(FitAppSliderCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(retrofit2.Call<SliderCourseResponse> call, retrofit2.Response<SliderCourseResponse> response) {
        // The screen is filled only when response.isSuccessful() holds and response.raw().code() is below 300. A 401
        // takes the session timeout path. Any other value changes nothing, so the loading view
        // stays up.
        if (response.isSuccessful() && response.raw().code() < 300) {
            // A null or empty data list changes nothing, so the loading view stays visible. Only
            // element 0 of a longer list is used.
            if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                this.activity.courseModel = response.body().getData().get(0);
                // A blank demo video shows the thumbnail
                // instead of the player; otherwise the player is shown and the video plays.
                if (AppUtils.isBlank(this.activity.courseModel.getCourseDemoVideo())) {
                    this.activity.videoPlayerView.setVisibility(View.GONE);
                    this.activity.thumbnailImage.setVisibility(View.VISIBLE);
                    // Glide loads the thumbnail URL into thumbnailImage asynchronously, tied to
                    // the activity through Glide.with.
                    com.bumptech.glide.Glide.with(this.activity).load(this.activity.courseModel.getCourseThumbnail()).into(this.activity.thumbnailImage);
                } else {
                    this.activity.videoPlayerView.setVisibility(View.VISIBLE);
                    this.activity.thumbnailImage.setVisibility(View.GONE);
                    FitAppSliderCourseActivity activity = this.activity;
                    activity.playDemoVideo(activity.courseModel.getCourseDemoVideo());
                }
                FitAppSliderCourseActivity activity2 = this.activity;
                activity2.courseNameText.setText(activity2.courseModel.getCourseName());
                // The loading view is hidden only after the media and course name are set.
                this.activity.loadingView.setVisibility(View.GONE);
                FitAppSliderCourseActivity courseHost = this.activity;
                // With showPurchaseLayout set, the purchase layout is shown, then hidden again for
                // a paid course. Example: isPaid "1" gives the view_course label and no purchase
                // layout, while null or "0" keeps the layout and shows buy_now.
                if (courseHost.showPurchaseLayout) {
                    courseHost.purchaseLayout.setVisibility(View.VISIBLE);
                    if (this.activity.courseModel.getIsPaid() == null || !"1".equals(this.activity.courseModel.getIsPaid())) {
                        FitAppSliderCourseActivity payHost = this.activity;
                        payHost.actionButton.setText(payHost.getResources().getString(R.string.buy_now));
                    } else {
                        this.activity.purchaseLayout.setVisibility(View.GONE);
                        FitAppSliderCourseActivity payHost = this.activity;
                        payHost.actionButton.setText(payHost.getResources().getString(R.string.view_course));
                    }
                } else if (courseHost.courseModel.getIsPaid() == null || !"1".equals(this.activity.courseModel.getIsPaid())) {
                    // Without showPurchaseLayout, the layout's visibility is not touched and only
                    // the button label follows isPaid.
                    FitAppSliderCourseActivity payHost = this.activity;
                    payHost.actionButton.setText(payHost.getResources().getString(R.string.buy_now));
                } else {
                    FitAppSliderCourseActivity payHost = this.activity;
                    payHost.actionButton.setText(payHost.getResources().getString(R.string.view_course));
                }
                // The instructor list holds one entry, built from the course's teacher name, ID
                // and image.
                ArrayList<InstructorDataItem> list = new ArrayList<>();
                list.add(new InstructorDataItem(this.activity.courseModel.getTeacherName(), this.activity.courseModel.getTeacherId(), this.activity.courseModel.getTeacherImage()));
                FitAppSliderCourseActivity buttonHost = this.activity;
                // A new adapter replaces any earlier one each time a response arrives, so
                // instructors from a previous response are not carried over.
                buttonHost.instructorAdapter = new InstructorAdapter(buttonHost.activity, true);
                this.activity.instructorAdapter.addInstructors(list);
                this.activity.instructorRecycler.setHasFixedSize(true);
                FitAppSliderCourseActivity recyclerHost = this.activity;
                recyclerHost.instructorRecycler.setLayoutManager(new LinearLayoutManager(recyclerHost.activity));
                FitAppSliderCourseActivity adapterHost = this.activity;
                adapterHost.instructorRecycler.setAdapter(adapterHost.instructorAdapter);
                this.activity.instructorRecycler.setVisibility(View.VISIBLE);
                this.activity.instructorLayout.setVisibility(View.VISIBLE);
                FitAppSliderCourseActivity priceHost = this.activity;
                // The price string is shown as sent. In the MRP check below, the isEmpty tests
                // come first so parseInt never sees an empty string. Example: MRP "999" with price
                // "499" shows the struck MRP and the discount, while MRP "499" with price "499"
                // fails MRP > price and hides all three views.
                priceHost.priceText.setText(priceHost.courseModel.getPrice());
                // The MRP is shown struck through only when it is above a positive price
                if (this.activity.courseModel.getMrp().isEmpty() || this.activity.courseModel.getPrice().isEmpty() || Integer.parseInt(this.activity.courseModel.getMrp()) <= Integer.parseInt(this.activity.courseModel.getPrice()) || Integer.parseInt(this.activity.courseModel.getMrp()) <= 0 || Integer.parseInt(this.activity.courseModel.getPrice()) <= 0) {
                    this.activity.mrpText.setVisibility(View.GONE);
                    this.activity.mrpLabel.setVisibility(View.GONE);
                    this.activity.discountText.setVisibility(View.GONE);
                } else {
                    this.activity.mrpText.setVisibility(View.VISIBLE);
                    this.activity.mrpLabel.setVisibility(View.VISIBLE);
                    this.activity.discountText.setVisibility(View.VISIBLE);
                    StrikethroughSpan span = new StrikethroughSpan();
                    FitAppSliderCourseActivity mrpHost = this.activity;
                    // The SPANNABLE buffer type lets the text be cast to Spannable next. Flag 33
                    // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the strike runs over the whole MRP
                    // string, from 0 to its length.
                    mrpHost.mrpText.setText(mrpHost.courseModel.getMrp(), TextView.BufferType.SPANNABLE);
                    ((Spannable) this.activity.mrpText.getText()).setSpan(span, 0, this.activity.courseModel.getMrp().length(), 33);
                    FitAppSliderCourseActivity priceLabelHost = this.activity;
                    // getDiscountText gets the raw MRP and price strings, not the parsed integers.
                    priceLabelHost.discountText.setText(AppUtils.getDiscountText(priceLabelHost.courseModel.getMrp(), this.activity.courseModel.getPrice()));
                }
                // Each of the five feature lines is made visible only when its text is non-null
                // and non-empty. None is hidden here, so an empty feature keeps whatever
                // visibility it already had.
                if (this.activity.courseModel.getCourseFeature1() != null && !this.activity.courseModel.getCourseFeature1().isEmpty()) {
                    this.activity.feature1Text.setVisibility(View.VISIBLE);
                    FitAppSliderCourseActivity featureHost = this.activity;
                    featureHost.feature1Text.setText(featureHost.courseModel.getCourseFeature1());
                }
                if (this.activity.courseModel.getCourseFeature2() != null && !this.activity.courseModel.getCourseFeature2().isEmpty()) {
                    this.activity.feature2Text.setVisibility(View.VISIBLE);
                    FitAppSliderCourseActivity featureHost = this.activity;
                    featureHost.feature2Text.setText(featureHost.courseModel.getCourseFeature2());
                }
                if (this.activity.courseModel.getCourseFeature3() != null && !this.activity.courseModel.getCourseFeature3().isEmpty()) {
                    this.activity.feature3Text.setVisibility(View.VISIBLE);
                    FitAppSliderCourseActivity featureHost = this.activity;
                    featureHost.feature3Text.setText(featureHost.courseModel.getCourseFeature3());
                }
                if (this.activity.courseModel.getCourseFeature4() != null && !this.activity.courseModel.getCourseFeature4().isEmpty()) {
                    this.activity.feature4Text.setVisibility(View.VISIBLE);
                    FitAppSliderCourseActivity featureHost = this.activity;
                    featureHost.feature4Text.setText(featureHost.courseModel.getCourseFeature4());
                }
                if (this.activity.courseModel.getCourseFeature5() != null && !this.activity.courseModel.getCourseFeature5().isEmpty()) {
                    this.activity.feature5Text.setVisibility(View.VISIBLE);
                    FitAppSliderCourseActivity featureHost = this.activity;
                    featureHost.feature5Text.setText(featureHost.courseModel.getCourseFeature5());
                }
            }
        } else if (401 == response.raw().code()) {
            // On 401 the toast uses the activity's own activity field as context, then
            // handleSessionTimeout runs; the loading view is not touched.
            androidx.appcompat.app.AppCompatActivity context = this.activity.activity;
            Toast.makeText(context, context.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
            this.activity.handleSessionTimeout();
        }
    }
}
