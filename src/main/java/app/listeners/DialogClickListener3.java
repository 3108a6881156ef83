/*
 * Runs one of four click actions chosen by type: submitting a broker ID, two course purchases
 * started from bottom-sheet dialogs, and opening a record's PDF. Each case reads three untyped
 * references, and their roles depend on the case rather than on the field names. Case 2, for
 * instance, gets the dialog as context and the activity as secondary. Each case that dismisses a
 * dialog does so before its follow-up call, and a blank broker ID leaves the dialog open.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.BrokerBodyModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util.AppUtils;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int type; // Identifier to distinguish between different behaviors
    public final Object context; // Generic context object
    public final Object secondary; // Secondary object (e.g., request model, dialog, view)
    public final Object payload; // Additional data payload (e.g., dialog, courseModel, recordModel)

    public DialogClickListener3(Object context, Object secondary, Object payload, int type) {
        this.type = type;
        this.context = context;
        this.secondary = secondary;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Types other than 0, 1 and 2 all reach the default branch, which expects an activity, an
        // image view and a record.
        switch (type) {
            case 0:
                DashboardActivity dashboardActivity = (DashboardActivity) context;
                BrokerBodyModel brokerBodyModel = (BrokerBodyModel) secondary;
                Dialog dialog = (Dialog) payload;
                String brokerid = dashboardActivity.brokerDialogBinding.brokerIdInput.getText().toString();
                // A blank ID shows a toast and leaves the dialog open for correction. Only a
                // non-blank ID is stored on the request, closes the dialog and is submitted
                // through the broker view model.
                if (!AppUtils.isBlank(brokerid)) {
                    brokerBodyModel.setBrokerId(brokerid);
                    dialog.dismiss();
                    dashboardActivity.brokerViewModel.addPurchaseThroughBrokerId(dashboardActivity, brokerBodyModel);
                } else {
                    Toast.makeText(dashboardActivity.brokerDialogBinding.rootView.getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) context;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) secondary;
                CourseModel courseModel = (CourseModel) payload;
                // bookSelection is reset to 0 before initiatePurchase, which also takes it as an
                // argument. The price is read from the activity's currentCourse and multiplied by
                // 100, so "499" becomes 49900. Integer.parseInt throws NumberFormatException for
                // an id or price that is not a plain integer, such as "499.00".
                fitAppSliderCourseActivity.bookSelection = 0;
                bottomSheetDialog.dismiss();
                fitAppSliderCourseActivity.initiatePurchase(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), Integer.parseInt(fitAppSliderCourseActivity.currentCourse.getPrice()) * 100, 0,fitAppSliderCourseActivity.bookSelection, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getUhsPrice(), courseModel.getCourseThumbnail(), 0));
                break;
            case 2:
                BottomSheetDialog dialog_ = (BottomSheetDialog) context;
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) secondary;
                CourseModel courseModel_ = (CourseModel) payload;
                // Unlike case 1, this path sets bookSelection to 1, after the dialog is dismissed
                // and before purchaseCourse runs.
                dialog_.dismiss();
                folderLevelCoursesActivity.bookSelection = 1;
                folderLevelCoursesActivity.purchaseCourse(courseModel_);
                break;
            default:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) context;
                ImageView imageView = (ImageView) secondary;
                AllRecordModel allRecordModel = (AllRecordModel) payload;
                // The image view's own click handler runs first. The PDF is then opened with the
                // link and encryption key taken from the record.
                imageView.callOnClick();
                videoDownloadActivity.openPdf(allRecordModel.getPdfLink(), allRecordModel.getPdfEncryptionKey());
                break;
        }
    }

}
