/*
 * Backs a course detail screen. onCreate creates the course and payment view models, each also
 * kept under a second field, and hands the extras to showCourseOfExtra. openCourse either starts
 * MyCourseActivity for a paid course or builds a course payment from courseModel for the payment
 * sheet. startPayment turns a payment details model into a DialogPaymentModel for the same sheet.
 * playDemoVideo replaces any earlier demo player, and onDestroy releases the last one.
 */
package com.appx.core.activity;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.DialogPaymentModel;
import android.content.Intent;
import app.binding.ActivityFitAppSliderCourseBinding;
import java.util.Map;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import app.ui.InstructorAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

public class FitAppSliderCourseActivity extends FragmentScreenActivity {
    public TextView actionButton;
    /**
     * Set at construction, so it refers to this screen before onCreate runs.
     */
    public androidx.appcompat.app.AppCompatActivity activity = this;
    public ActivityFitAppSliderCourseBinding binding;
    public int bookSelection;
    public Button cancelRequestButton;
    public Context context;
    public int couponCode;
    public EditText couponInput;
    public View couponLayout;
    public CourseModel course;
    public CourseModel courseModel;
    public TextView courseNameText;
    public CourseViewModel courseViewModel;
    public CourseModel currentCourse;
    /** The screen that hears the demo request's answer. */
    public app.callback.BaseView demoToken = this;
    public Dialog dialog;
    public int extraOption;
    public TextView discountText;
    public TextView feature1Text;
    public TextView feature2Text;
    public TextView feature3Text;
    public TextView feature4Text;
    public TextView feature5Text;
    public View fragmentContainer;
    public View homeContainer;
    public Dialog installmentDialog;
    public InstructorAdapter instructorAdapter;
    public View instructorLayout;
    public androidx.recyclerview.widget.RecyclerView instructorRecycler;
    public int isBookSelected;
    public View loadingView;
    public View mrpLabel;
    public TextView mrpText;
    public EditText numberInput;
    public in.aabhasjindal.otptextview.OtpTextView otpModel;
    public Object paymentCallback;
    public Object paymentData;
    public Dialog paymentDialog;
    public PaymentViewModel paymentHelper;
    public int paymentType;
    public PaymentViewModel paymentViewModel;
    public EditText phoneInput;
    /** The screen that hears the demo request's answer (SwitchClickListener4 1 passes it). */
    public app.callback.BaseView phoneNumber = this;
    public TextView priceText;
    public View purchaseLayout;
    public CourseViewModel repository;
    public Dialog requestDemoDialog;
    public CourseModel selectedCourse;
    public boolean showPurchaseLayout;
    public com.smarteist.autoimageslider.SliderView slider;
    public int studyMaterialCompulsory;
    public View submitRequestButton;
    public FitAppSliderCourseActivity thisActivity;
    public android.widget.ImageView thumbnailImage;
    public Dialog upSellDialog;
    public Map upSellSelectedItems;
    public View videoPlayerView;

    /** The player of the course's demo video. */
    public ExoPlayer demoPlayer;

    // A 401: the loading ends, as the other screens do on a timed-out session.
    public void handleSessionTimeout() {
        showBaseEmpty();
    }

    // The action button: a bought course opens its contents, any other goes to its payment.
    public void openCourse(String courseId, String testSeriesId, String isPaid) {
        // Comparing from the literal means a null isPaid does not throw. Any value other than
        // exactly "1", including null or "0", goes to the payment branch.
        if ("1".equals(isPaid)) {
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("testid", testSeriesId);
            // The same string that chose this branch is handed on, so the course screen always
            // receives "1".
            intent.putExtra("isPurchased", isPaid);
            startActivity(intent);
            return;
        }
        // The price comes from courseModel, not from courseId, so courseModel must already hold
        // the course shown; a null courseModel would throw at getPrice.
        showPaymentSheet(coursePayment(courseModel, PurchaseType.Course, courseModel.getPrice(), 0, 0, null, null));
    }

    public void playDemoVideo(String url) {
        // The previous player is released before the field is overwritten; otherwise the old
        // instance would keep its resources with no reference left to release it.
        if (demoPlayer != null) {
            demoPlayer.release();
        }
        demoPlayer = new ExoPlayer.Builder(this).build();
        ((PlayerView) videoPlayerView).setPlayer(demoPlayer);
        demoPlayer.setMediaItem(MediaItem.fromUri(url));
        // Setting play-when-ready before prepare makes playback start as soon as preparation
        // completes, with no further call.
        demoPlayer.setPlayWhenReady(true);
        demoPlayer.prepare();
    }

    @Override
    protected void onDestroy() {
        if (demoPlayer != null) {
            // Releases the last player made by playDemoVideo; the null check covers a screen where
            // no demo was played.
            demoPlayer.release();
        }
        super.onDestroy();
    }

    // The amount comes in paise, as the payment gateways take it; the sheet shows rupees.
    public void startPayment(int itemId, int itemType, String title, int amount, int studyMaterial, int bookSelection, PaymentDetailsModel details) {
        // The amount is divided by 100 in integer arithmetic, so 49900 paise shows as "499" and
        // 49950 also shows as "499". The remainder is dropped, not rounded. The remaining
        // arguments are fixed blanks, nulls and zeros, apart from the fields taken from details.
        showPaymentSheet(new DialogPaymentModel(String.valueOf(itemId), purchaseType(itemType), title, details.getCourseThumbnail(),
                String.valueOf(amount / 100), details.getPriceWithoutGst(), "", details.getKicker(), studyMaterial, bookSelection, "",
                null, "", null, false, null, null, "", details.getUhsPrice(), 0, "0", "0", "", ""));
    }

    // The purchase from the book-selection sheet: the same payment as the course's buy button.
    public void initiatePurchase(int itemId, int itemType, String title, int amount, int studyMaterial, int bookSelection, PaymentDetailsModel details) {
        // Delegates unchanged, so both entry points produce the same payment model for the same
        // arguments.
        startPayment(itemId, itemType, title, amount, studyMaterial, bookSelection, details);
    }

    // Shows app.ui2.CourseDetailFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFitAppSliderCourseBinding.inflate(getLayoutInflater());
        // ViewModelProvider gives back one instance per activity and class, and the next line
        // stores that same reference, so repository and courseViewModel always name one object;
        // the same holds for paymentHelper and paymentViewModel.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        repository = courseViewModel;
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentHelper = paymentViewModel;
        // savedInstanceState is passed through, so showCourseOfExtra can tell a first start from a
        // restore.
        showCourseOfExtra(savedInstanceState);
    }

    /** Puts a screen over this one, such as the book order form; back returns here. */
    public void showFragment(Fragment fragment) {
        // commit schedules the transaction rather than running it at once, and it throws if called
        // after the activity has saved its state. Replacing in android.R.id.content swaps whatever
        // currently fills the window's content frame.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
