/*
 * Routes one kind of click listener to ten different list and dialog actions, chosen by an action
 * number fixed at construction. Each case reads target and payload as the types that action needs,
 * so whatever builds the listener must pair the number with matching objects, or the casts in
 * onClick throw ClassCastException. Most cases hand the payload to a listener held by the target
 * adapter or fragment; others start an activity, request the camera, share a result text or show a
 * toast. Each case returns right after its work, so no action falls into the next.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.model.ChapterData;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.StockTrackerDataModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.Tile;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import app.payment.InterestedPaymentDialog;
import app.ui2.DoubtCommentsFragment;
import app.ui2.TestResultHolder;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the branch of onClick; values 0 to 9 have their own case, and any other value,
     * negative included, runs the default branch that dismisses a dialog and opens settings.
     */
    public final int actionId;
    /**
     * The object that owns the listener or context for the chosen action, such as an adapter,
     * fragment, dialog or course.
     */
    public final Object target;
    /**
     * The second object of the action, usually the clicked row's model; its type depends on
     * actionId just as the target's does.
     */
    public final Object payload;
    @Override
            public final void onClick(View view) {
                switch (this.actionId) {
                    case 0:
                        ((ChapterAdapter) target).onChapterClick.invoke((ChapterData) payload);
                        return;
                    case 1:
                        ((DoubtsAdapter) target).listener.onDoubtSelected((DoubtListDataModel) payload);
                        return;
                    case 2:
                        CourseModel course = (CourseModel) target;
                        CourseListFragment listFragment = (CourseListFragment) payload;
                        // A course opens for details when isPaid is "0" or when showEmiPay is 1;
                        // only a course failing both goes to purchase. For example isPaid "1" with
                        // showEmiPay 0 calls purchaseCourse, while isPaid "1" with showEmiPay 1
                        // opens details. areEqual compares null-safely, so a null isPaid does not
                        // throw and simply fails the first test.
                        if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                            listFragment.listener.openCourseDetails(course);
                        } else if (course.getShowEmiPay() == 1) {
                            listFragment.listener.openCourseDetails(course);
                        } else {
                            listFragment.listener.purchaseCourse(course);
                        }
                        return;
                    case 3:
                        ((DownloadHelper) target).listener.onItemSelected(((DownloadHelper.ItemViewHolder) payload).model.getId());
                        return;
                    case 4:
                        ((HomeGridAdapter) target).listener.onTileClick((Tile) payload);
                        return;
                    case 5:
                        TestPdfAdapter pdfAdapter = (TestPdfAdapter) target;
                        TestPdfModel pdfModel = (TestPdfModel) payload;
                        // The viewer gets the title, save flag and URL as extras under these keys,
                        // and the adapter's context starts it.
                        Intent pdfViewerActivity = new Intent(pdfAdapter.context, PdfViewerActivity.class);
                        pdfViewerActivity.putExtra("title", pdfModel.getTitle());
                        pdfViewerActivity.putExtra("save_flag", pdfModel.getSaveFlag());
                        pdfViewerActivity.putExtra("url", pdfModel.getPdfUrl());
                        pdfAdapter.context.startActivity(pdfViewerActivity);
                        return;
                    case 6:
                        StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter) target;
                        StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel) payload;
                        StockTrackerAdapter.StockTrackerListener stockTrackerListener = stockTrackerAdapter.listener;
                        // Throws NullPointerException before the listener is called if the row
                        // model is null.
                        Intrinsics.checkNotNull(stockTrackerDataModel);
                        stockTrackerListener.onCompanyOpened(stockTrackerDataModel);
                        return;
                    case 7:
                        TestSeriesSubjectiveAdapter subjectiveAdapter = (TestSeriesSubjectiveAdapter) target;
                        TestSubjectiveModel subjectiveModel = (TestSubjectiveModel) payload;
                        // A test is blocked only when its free flag is "0" and the adapter's
                        // purchase status is exactly "0"; a null purchase status, or any other
                        // value, lets the detail open. For example freeFlag "0" with
                        // purchaseStatus "1" still calls showSubjectiveDetail.
                        if ("0".equals(subjectiveModel.getFreeFlag())) {
                            String str = subjectiveAdapter.purchaseStatus;
                            if (str != null && str.equals("0")) {
                                Toast.makeText(subjectiveAdapter.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        subjectiveAdapter.listener.showSubjectiveDetail(subjectiveModel);
                        return;
                    case 8:
                        Dialog dialog = (Dialog) target;
                        DoubtCommentsFragment doubtCommentsFragment = (DoubtCommentsFragment) payload;
                        // These checks throw NullPointerException with the given names if either
                        // captured object is null, before the dialog is touched.
                        Intrinsics.checkNotNullParameter(dialog, "$dialog");
                        Intrinsics.checkNotNullParameter(doubtCommentsFragment, "this$0");
                        // The dialog closes first, so it is gone whichever branch follows,
                        // including the branches that do nothing more.
                        dialog.dismiss();
                        // Without camera permission, a request for the CAMERA permission is
                        // launched through audioPickerLauncher instead of the camera; capture
                        // happens only on a later click once permission is held. An unset launcher
                        // field throws rather than returning quietly.
                        if (!AppUtils.hasCameraPermission(doubtCommentsFragment.getHostActivity())) {
                            androidx.activity.result.ActivityResultLauncher permissionLauncher = doubtCommentsFragment.audioPickerLauncher;
                            if (permissionLauncher != null) {
                                permissionLauncher.launch("android.permission.CAMERA");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                                throw null;
                            }
                        } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(doubtCommentsFragment.context.getPackageManager()) != null) {
                            File file;
                            try {
                                file = AppUtils.createImageFile(doubtCommentsFragment.context);
                            } catch (IOException e) {
                                // A failed file creation is reported to the user. With no file,
                                // the camera is not launched.
                                file = null;
                                Toast.makeText(doubtCommentsFragment.context, "Unable to create image file", Toast.LENGTH_SHORT).show();
                            }
                            if (file != null) {
                                String absolutePath = file.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                // The file path is kept in pendingComment before the capture
                                // launches, while the launcher itself receives only a content URI.
                                doubtCommentsFragment.pendingComment = absolutePath;
                                // The authority is the application package name plus ".provider",
                                // so it must match a FileProvider declared for that authority, or
                                // getUriForFile throws IllegalArgumentException.
                                Uri uriForFile = FileProvider.getUriForFile(doubtCommentsFragment.context, doubtCommentsFragment.context.getApplicationContext().getPackageName() + ".provider", file);
                                Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
                                androidx.activity.result.ActivityResultLauncher takePicture = doubtCommentsFragment.cropLauncher;
                                if (takePicture != null) {
                                    takePicture.launch(uriForFile);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                    throw null;
                                }
                            }
                            return;
                        } else {
                            return;
                        }
                    case 9:
                        TestResultHolder testResultHolder = (TestResultHolder) target;
                        TestTitleModel item = (TestTitleModel) payload;
                        // Requires a non-null holder, since its activity supplies every resource
                        // string below.
                        Objects.requireNonNull(testResultHolder);
                        String title = item.getTitle();
                        // The text is built as a greeting, a blank line, a score line
                        // "score/total" followed by the test title in quotes and a closing phrase
                        // formatted with a fixed name, a blank line, a line inviting the download
                        // of the app by its name, and a Play Store link built from the package
                        // name. For example a score of 7 out of 10 appears as "7/10".
                        String shareMessage = testResultHolder.getActivity().getResources().getString(R.string.hi) + "\n\n"
                                + testResultHolder.getActivity().getResources().getString(R.string.quiz_share_l) + " " + testResultHolder.quizResult.score + "/"
                                + testResultHolder.quizResult.total + " " + testResultHolder.getActivity().getResources().getString(R.string.quiz_share_score) + " \""
                                + title + "\" "
                                + testResultHolder.getActivity().getResources().getString(R.string.test_share_end, "Jordan Blake") + "\n\n"
                                + testResultHolder.getActivity().getResources().getString(R.string.download_the) + " "
                                + testResultHolder.getActivity().getResources().getString(com.qumfjx.qqfzms.R.string.app_name) + " "
                                + testResultHolder.getActivity().getResources().getString(R.string.app)
                                + "\n\nhttps://play.google.com/store/apps/details?id=" + testResultHolder.getActivity().getPackageName();
                        AppUtils.shareText(testResultHolder.getActivity(), shareMessage);
                        return;
                    default:
                        // Reached for any actionId outside 0 to 9; it expects a dialog as target
                        // and the payment dialog as payload.
                        Dialog dialog2 = (Dialog) target;
                        InterestedPaymentDialog interestedPaymentDialog = (InterestedPaymentDialog) payload;
                        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                        Intrinsics.checkNotNullParameter(interestedPaymentDialog, "this$0");
                        dialog2.dismiss();
                        // Settings is started from the payment dialog's context after the dialog
                        // is dismissed.
                        interestedPaymentDialog.context.startActivity(new Intent(interestedPaymentDialog.context, SettingActivity.class));
                        return;
                }
            }

    /**
     * Arguments come in the order target, payload, action number, unlike the field order.
     */
    public ActionClickListener5(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }
}
