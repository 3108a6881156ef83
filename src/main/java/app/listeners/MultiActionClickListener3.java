/*
 * One click listener serves nine unrelated buttons, picking its behaviour from the action code
 * given at construction and casting target and payload to the types that action expects. The cases
 * start a photo capture for a doubt, forward a tap on a player, buy a course from an upsell
 * dialog, open a course category, route a course card to its free or buy button, show a test
 * series, pass on a home tile, open a PDF, and notify and show a course purchase. A code paired
 * with the wrong objects fails with ClassCastException at the first cast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.binding.CourseItemHolder;
import app.ui.CourseCategoryAdapter3;
import app.ui.DialogHolder;
import app.ui.HomeGridAdapter;
import app.ui.TestSeriesAdapter;
import app.ui2.CategorizedCourseFragment;
import app.ui2.CategoryCourseFragment;
import app.ui2.CheckoutFragment;
import app.ui2.TestSeriesFragment;
import app.ui2.VideoCourseDetailFragment;
import app.util.AppUtils;
import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.Tile;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener3 implements View.OnClickListener {
    /**
     * Codes 0 to 7 pick a case; any other value, negatives included, falls to the default course
     * checkout case.
     */
    public final int action;
    /**
     * Which object is target and which is payload depends on the action: case 0 takes the dialog
     * first and the activity second, and case 4 takes the course first and the holder second.
     */
    public final Object target;
    public final Object payload;

    public MultiActionClickListener3(Object object, Object object2, int action) {
        this.action = action;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Dialog dialog = (Dialog)this.target;
                AddDoubtActivity addDoubtActivity = (AddDoubtActivity)this.payload;
                int classInit = AddDoubtActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
                // The chooser dialog is dismissed before anything else, so it closes whether or
                // not a capture follows.
                dialog.dismiss();
                // Without camera permission only the permission request is launched, and this tap
                // goes no further.
                if (!AppUtils.hasCameraPermission(addDoubtActivity)) {
                    ActivityResultLauncher cameraPermission = addDoubtActivity.cameraPermission;
                    if (cameraPermission == null) {
                        // A launcher that was never set throws
                        // UninitializedPropertyAccessException, so the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    cameraPermission.launch("android.permission.CAMERA");
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(addDoubtActivity.getPackageManager())
                        != null) {
                    File file = null;
                    try {
                        // keeps the IOException catch valid for the call below
                        if (false) {
                            throw (IOException) null;
                        }
                        file = AppUtils.createImageFile(addDoubtActivity);
                    } catch (IOException e) {
                        // no image file, so no capture is started; the user is told
                        Toast.makeText(addDoubtActivity, "Unable to create image file", Toast.LENGTH_SHORT).show();
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // The photo path is kept on the activity, and the camera is given a
                        // content URI for the same file from the FileProvider whose authority is
                        // the package name plus ".provider".
                        addDoubtActivity.takePhotoPath = absolutePath;
                        Uri uri = FileProvider.getUriForFile(addDoubtActivity, addDoubtActivity.getApplicationContext().getPackageName() + ".provider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                        ActivityResultLauncher takePicture = addDoubtActivity.takePicture;
                        if (takePicture == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                            throw null;
                        }
                        takePicture.launch(uri);
                    }
                }
                return;
            }
            case 1: {
                ExoActivity exoActivity = (ExoActivity)this.target;
                View imageView = (ImageView)this.payload;
                int classInit = ExoActivity.CLASS_INIT;
                // Hides the player controls, then performs a click on the given image view as if
                // the user had tapped it.
                exoActivity.hideControls();
                imageView.callOnClick();
                return;
            }
            case 2: {
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity)this.target;
                CourseModel courseModel = (CourseModel)this.payload;
                int classInit = LinkedCourseActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Dialog upSellDialog = linkedCourseActivity.upSellDialog;
                if (upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                // upSellDialog must already be set, since it is read even when it was never shown;
                // it is dismissed only if it is showing.
                if (upSellDialog.isShowing()) {
                    Dialog shownDialog = linkedCourseActivity.upSellDialog;
                    if (shownDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    shownDialog.dismiss();
                }
                // The upsell item list is saved as JSON under COURSE_UPSELL_ITEMS before the
                // purchase starts. apply writes in the background, so the write may not have
                // finished when purchaseCourse runs.
                linkedCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(linkedCourseActivity.upSellItems)).apply();
                linkedCourseActivity.purchaseCourse(courseModel);
                return;
            }
            case 3: {
                CourseCategoryAdapter3 courseCategoryAdapter3 = (CourseCategoryAdapter3)this.target;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem)this.payload;
                CourseCategoryAdapter3.Listener listener = courseCategoryAdapter3.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                // The adapter's listener must be a CategorizedCourseFragment. Any other listener type
                // throws ClassCastException.
                Fragment fragment = (CategorizedCourseFragment)listener;
                Objects.requireNonNull(fragment);
                CategoryCourseFragment categorizedCourseFragment = new CategoryCourseFragment(examCategory);
                androidx.fragment.app.FragmentManager fragmentManager = fragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The new category fragment takes over the R.id.layout container and goes on the
                // back stack under COURSE_CATEGORY2, so Back returns to the previous screen.
                // commitAllowingStateLoss lets the change go through even after state was saved.
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, categorizedCourseFragment, "COURSE_CATEGORY2");
                transaction.commitAllowingStateLoss();
                return;
            }
            case 4: {
                CourseModel courseModel = (CourseModel)this.target;
                CourseItemHolder courseItemHolder = (CourseItemHolder)this.payload;
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                Intrinsics.checkNotNullParameter(courseItemHolder, "$this_apply");
                // Only the exact string "0" counts as free. Any other value, null included, clicks
                // the buy button.
                if (Intrinsics.areEqual(courseModel.getIsPaid(), "0")) {
                    courseItemHolder.freeButton.callOnClick();
                    return;
                }
                courseItemHolder.buyButton.callOnClick();
                return;
            }
            case 5: {
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter)this.target;
                TestSeriesModel testSeriesModel = (TestSeriesModel)this.payload;
                ((TestSeriesFragment)testSeriesAdapter.listener).showSeriesItem(testSeriesModel);
                return;
            }
            case 6: {
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter)this.target;
                Tile tile = (Tile)this.payload;
                Intrinsics.checkNotNullParameter(homeGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tile, "$item");
                // The tapped tile is passed to the home adapter's listener unchanged.
                homeGridAdapter.listener.onTileClick(tile);
                return;
            }
            case 7: {
                DialogHolder.ViewHolder viewHolder = (DialogHolder.ViewHolder)this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel)this.payload;
                int classInit = DialogHolder.ViewHolder.CLASS_INIT;
                Objects.requireNonNull(viewHolder);
                Context context = viewHolder.outer.context;
                // PdfViewerActivity gets the item's second PDF link as "url", its title and its
                // save flag, and is started from the outer adapter's context.
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink2());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                viewHolder.outer.context.startActivity(intent);
                return;
            }
            default: {
                // The target must be a VideoCourseDetailFragment. It is used through its
                // CheckoutFragment type for the context and showBaseCourse.
                CheckoutFragment checkoutFragment = (VideoCourseDetailFragment)this.target;
                CourseModel courseModel = (CourseModel)this.payload;
                int classInit = VideoCourseDetailFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Context context = checkoutFragment.context;
                String courseName = courseModel.getCourseName();
                // Course name, id, thumbnail and test series id must be non-null or the Intrinsics
                // check throws; price, price without GST and MRP may be null and pass straight
                // into the notification.
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String id = courseModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseThumbnail = courseModel.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                String price = courseModel.getPrice();
                String priceWithoutGst = courseModel.getPriceWithoutGst();
                String mrp = courseModel.getMrp();
                String testSeriesId = courseModel.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(testSeriesId, "getTest_series_id(...)");
                PurchaseType purchaseType = PurchaseType.Course;
                // The purchase notification is sent before the course is shown. The same
                // PurchaseType.Course key, as a string, is passed to showBaseCourse.
                AppUtils.sendPurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, testSeriesId, purchaseType));
                checkoutFragment.showBaseCourse(courseModel, courseModel.getId(), String.valueOf(purchaseType.getKey()));
                return;
            }
        }
    }
}
