/*
 * Handles player, course, test series, video list and payment sheet clicks through one
 * View.OnClickListener. The action number passed to the constructor fixes which switch branch
 * runs. Each branch casts target and payload to the types it expects, then reconfigures the player
 * screen, opens a link, PDF or pricing flow, or closes billing. Action 2 and any unlisted value
 * reach the default branch, which ends the billing connection before dismissing the bottom sheet.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.content.pm.ActivityInfo;

import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.TestSeriesModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

import app.callback.DynamicLinkView;
import app.payment.AppConfig;
import app.payment.PaymentController;
import app.ui.CourseAdapter3;
import app.ui.TestSeriesHolder;
import app.ui.VideoListAdapter;
import app.ui2.CoursesFragment;
import app.ui2.VideoCourseDetailFragment;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int action;

    public PlayerClickListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // action selects which of the shared click handlers runs
        switch (this.action) {
            // Action 0: puts the player back to portrait while marking it fullscreen. When zoom is
            // enabled, the zoom layout's scale is reset to 1 on both axes so no leftover zoom
            // remains.
            case 0: {
                ExoActivity exoActivity = (ExoActivity)this.target;
                ImageView imageView = (ImageView)this.payload;
                exoActivity.isFullscreen = true;
                if (AppConfig.isPlayerZoomEnabled()) {
                    exoActivity.playerBinding.playerView.findViewById(R.id.zoom_layout).setScaleX(1.0f);
                    exoActivity.playerBinding.playerView.findViewById(R.id.zoom_layout).setScaleY(1.0f);
                }
                exoActivity.isFullscreen = true;
                exoActivity.playerBinding.fullscreenToggle.setVisibility(View.VISIBLE);
                exoActivity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(exoActivity, 2131231087));
                exoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                exoActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                // The toolbar helper may be null, so it is hidden only when present.
                if (exoActivity.getToolbarHelper() != null) {
                    exoActivity.getToolbarHelper().hide();
                }
                exoActivity.playerBinding.playerView.setResizeMode(3);
                // The existing layout params are edited in place and set back, so the player fills
                // its parent in both directions.
                ViewGroup.LayoutParams params = exoActivity.playerBinding.playerView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                exoActivity.playerBinding.playerView.setLayoutParams(params);
                // isRestored and isFullscreen are set before imageView's click listener is
                // invoked, so that listener sees both already true.
                exoActivity.isRestored = true;
                imageView.callOnClick();
                break;
            }

            // Action 1: in share mode, builds a FolderCourse dynamic link, and the id, name and
            // thumbnail must be non-null or the checks throw. Outside share mode, only the error
            // for the course name is shown.
            case 1: {
                CourseAdapter3 adapter = (CourseAdapter3) this.target;
                CourseModel course = (CourseModel) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                if (adapter.shareMode) {
                    DynamicLinkView dynamicLinkView = adapter.linkView;
                    String id = course.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseTitle = course.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseTitle, "getCourseName(...)");
                    AppLinkType type = AppLinkType.FolderCourse;
                    String courseThumbnail = course.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    dynamicLinkView.openDynamicLink(new DynamicLinkModel(id, courseTitle, type, courseThumbnail));
                } else {
                    adapter.linkView.showLinkError(course.getCourseName());
                }
                break;
            }

            // Action 3: the holder's fragment must be a CoursesFragment, which opens the chosen
            // test series.
            case 3: {
                TestSeriesHolder holder = (TestSeriesHolder) this.target;
                TestSeriesModel model = (TestSeriesModel) this.payload;
                ((CoursesFragment)holder.fragment).showTestSeries(model);
                break;
            }

            // Action 4: opens the video's PDF with the link, title and save flag from the model,
            // started from the outer adapter's context.
            case 4: {
                VideoListAdapter.ItemHolder holder = (VideoListAdapter.ItemHolder) this.target;
                LiveVideoModel video = (LiveVideoModel) this.payload;
                Objects.requireNonNull(holder);
                Context context = holder.outer.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", video.getPdfLink());
                intent.putExtra("title", video.getTitle());
                intent.putExtra("save_flag", video.getSaveFlag());
                holder.outer.context.startActivity(intent);
                break;
            }

            // Action 5: with no pricing plans, the purchase options open with "-1". Otherwise the
            // pricing plans are shown.
            case 5: {
                CourseModel courseModel = (CourseModel) this.target;
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) this.payload;
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Intrinsics.checkNotNullParameter(videoCourseDetailFragment, "this$0");
                if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
                    videoCourseDetailFragment.openPurchaseOptions("-1");
                } else {
                    videoCourseDetailFragment.showPricingPlans();
                }
                break;
            }

            // On every click, the billing helper's connection is ended first and then the sheet
            // closes.
            default: {
                PaymentController paymentController = (PaymentController)this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.payload;
                Intrinsics.checkNotNullParameter(paymentController, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                paymentController.billingHelper.endConnection();
                bottomSheetDialog.dismiss();
            }
        }
    }
}
