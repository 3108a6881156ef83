/*
 * Handles clicks for several screens, using `kind` to decide how the three captured objects are
 * cast and used. Kind 0 and every kind above 3 reset `bookCompulsorySelected` to 0 on an activity
 * or fragment, dismiss a bottom sheet, then open a payment dialog. Kinds 1 and 2 first trigger a
 * close image's own click handler, then open a PDF or fetch a test for a record. Kind 3, which the
 * course constructor sets, either refuses the purchase with a toast or passes the course to the
 * adapter's listener.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.binding.CourseItemHolder;
import app.ui.CourseAdapter3;
import app.ui2.CourseDetailFragment2;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// Shared click listener; "kind" selects which captured objects are used and how.
public final class ClickDispatcher8 implements View.OnClickListener {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Callers must pass the objects in the order that the chosen kind casts them, because a
     * mismatch only fails as a `ClassCastException` on click.
     */
    public ClickDispatcher8(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 3 and stores the holder in `first`, the adapter in `second` and the course in
     * `third`, matching the casts in case 3.
     */
    public ClickDispatcher8(CourseModel course, CourseItemHolder holder, CourseAdapter3 adapter) {
        this.kind = 3;
        this.third = course;
        this.first = holder;
        this.second = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                CategorizedCourseActivity categorizedActivity = (CategorizedCourseActivity) first;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) second;
                CourseModel courseModel = (CourseModel) third;
                // The field is reset before the dialog opens and then read back as the third
                // argument, so the payment dialog always receives 0 for the book option here.
                categorizedActivity.bookCompulsorySelected = 0;
                bookSelectionDialog.dismiss();
                categorizedActivity.openPaymentDialog(courseModel, 0, categorizedActivity.bookCompulsorySelected, null);
                return;
            case 1:
                ImageView close = (ImageView) first;
                NewStreamingActivity streamingActivity = (NewStreamingActivity) second;
                AllRecordModel streamRecord = (AllRecordModel) third;
                // `callOnClick` runs whatever listener is attached to the close image before the
                // PDF opens; with no listener it does nothing.
                close.callOnClick();
                String pdfLink = streamRecord.getPdfLink();
                String pdfEncryptionKey = streamRecord.getPdfEncryptionKey();
                // The link and key are passed exactly as stored on the record, with no check for
                // missing values.
                streamingActivity.openPdf(pdfLink, pdfEncryptionKey);
                return;
            case 2:
                ImageView playerClose = (ImageView) first;
                WebViewPlayerActivityNew playerActivity = (WebViewPlayerActivityNew) second;
                AllRecordModel playerRecord = (AllRecordModel) third;
                playerClose.callOnClick();
                VideoQuizViewModel videoQuizViewModel = playerActivity.videoQuizViewModel;
                // The fetch uses the activity's `webViewPlayerActivityNew` field as the response
                // receiver, plus the record's test title id and the fixed flag false.
                WebViewPlayerActivityNew webViewPlayerActivityNew = playerActivity.webViewPlayerActivityNew;
                videoQuizViewModel.fetchTestByTitleId(webViewPlayerActivityNew, playerRecord.getTestTitleId(), false);
                return;
            case 3:
                CourseModel course = (CourseModel) third;
                CourseItemHolder holder = (CourseItemHolder) first;
                CourseAdapter3 adapter = (CourseAdapter3) second;
                // When payment is disabled, a toast built from the holder's root view context is
                // the only effect; otherwise the adapter's listener receives the course.
                if (app.util.AppUtils.isPaymentDisabled(course)) {
                    Toast.makeText(holder.root.getContext(), "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    adapter.listener.onBuyCourse(course);
                    return;
                }
            default:
                // Reached by every kind except 0 to 3. This is the fragment counterpart of case 0,
                // but its payment dialog takes only the course.
                CourseDetailFragment2 detailFragment = (CourseDetailFragment2) first;
                BottomSheetDialog fragmentBookDialog = (BottomSheetDialog) second;
                CourseModel fragmentCourse = (CourseModel) third;
                detailFragment.bookCompulsorySelected = 0;
                fragmentBookDialog.dismiss();
                detailFragment.openPaymentDialog(fragmentCourse);
                return;
        }
    }
}
