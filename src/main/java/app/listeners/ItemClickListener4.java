/*
 * Sends item clicks from chat pins, course lists, purchases, records, instructors and live videos
 * through one View.OnClickListener, choosing a switch branch by the action number given at
 * construction. Each branch casts target and payload to its expected types. It then opens a
 * player, PDF viewer or details screen, shows a toast, or forwards to an adapter callback or link
 * view. The three fields are final and are read only by onClick, so action must be paired with the
 * right object types when the listener is built.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FolderCourseChatModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.VideoRecordViewModel;

import java.util.Objects;

import app.callback.DynamicLinkView;
import app.callback.PurchaseActionListener;
import app.ui.AllRecordAdapter;
import app.ui.CourseInstallmentScreen;
import app.ui.CourseListAdapter2;
import app.ui.InstructorAdapter3;
import app.ui.LiveVideoAdapter;
import app.ui.PurchasedItemAdapter;
import app.ui.YoutubeClassAdapter;
import app.ui2.MyPurchasesFragment;
import app.util.AppUtils;
import app.logging.Logger2;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener4 implements View.OnClickListener {
    /**
     * Object a branch acts on, such as a model, adapter or holder. Its type depends on action, as
     * does payload's.
     */
    public final Object target;
    public final Object payload;
    public final int action;

    public ItemClickListener4(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // action selects which of the shared click handlers runs
        switch (this.action) {
            // Action 0: a pinned chat entry. When type and URL are both non-empty, video or audio
            // (case-insensitive) opens the ExoPlayer screen with the URL and user comment, and pdf
            // opens the PDF viewer. Any other type does nothing.
            case 0: {
                FolderCourseChatModel model = (FolderCourseChatModel)this.target;
                FolderCourseChatActivity activity = (FolderCourseChatActivity)this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!AppUtils.isEmptyString(model.getType()) && !AppUtils.isEmptyString(model.getUrl())) {
                    if (StringsKt.equals(model.getType(), "video", true) || StringsKt.equals(model.getType(), "audio", true)) {
                        Intent intent = new Intent(activity, CustomExoPlayerActivity.class);
                        String url = model.getUrl();
                        Intrinsics.checkNotNull(url);
                        String userComment = model.getUserComment();
                        Intrinsics.checkNotNullExpressionValue(userComment, "getUserComment(...)");
                        intent.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                        activity.startActivity(intent);
                    } else if (StringsKt.equals(model.getType(), "pdf", true)) {
                        Intent intent = new Intent(activity, PdfViewerActivity.class);
                        String url = model.getUrl();
                        Intrinsics.checkNotNull(url);
                        intent.putExtra("url", url);
                        intent.putExtra("title", model.getUserComment());
                        activity.startActivity(intent);
                    }
                } else if (!AppUtils.isEmptyString(model.getType()) && StringsKt.equals(model.getType(), "live_video", true)) {
                    Logger2.debug("Pinned live_video ");
                    VideoRecordViewModel videoRecordViewModel = activity.videoRecordViewModel;
                    if (videoRecordViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                        throw null;
                    }

                    videoRecordViewModel.getVideoDetailsById(activity, model.getCourseId(), model.getYtFlag(), model.getVideoId(), Boolean.parseBoolean(model.getFolderWiseCourse()));
                }
                break;
            }

            // Action 1: shows a purchase notification built from the course's name, id, thumbnail,
            // prices and test series id. It then opens the base course, passing the Course
            // purchase type's key as a string.
            case 1: {
                CourseListAdapter2 adapter = (CourseListAdapter2) this.target;
                CourseModel item = (CourseModel) this.payload;
                CategorizedCourseActivity activity = adapter.activity;
                String courseName = item.getCourseName();
                String id = item.getId();
                String courseThumbnail = item.getCourseThumbnail();
                String price = item.getPrice();
                String priceWithoutGst = item.getPriceWithoutGst();
                String mrp = item.getMrp();
                PurchaseType purchaseType = PurchaseType.Course;
                String test_series_id = item.getTest_series_id();
                AppUtils.showPurchaseNotification(activity, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType));
                adapter.courseListener.showBaseCourse(item, item.getId(), String.valueOf(purchaseType.getKey()));
                break;
            }

            // Action 2: in share mode, builds a Course dynamic link from the id, name and
            // thumbnail. Otherwise the link view reports an error for the course name.
            case 2: {
                CourseInstallmentScreen screen = (CourseInstallmentScreen) this.target;
                CourseModel item = (CourseModel) this.payload;
                if (screen.shareMode) {
                    DynamicLinkView dynamicLinkView = screen.linkView;
                    String id = item.getId();
                    String courseName = item.getCourseName();
                    AppLinkType type = AppLinkType.Course;
                    String courseThumbnail = item.getCourseThumbnail();
                    dynamicLinkView.openDynamicLink(new DynamicLinkModel(id, courseName, type, courseThumbnail));
                } else {
                    screen.linkView.showLinkError(item.getCourseName());
                }
                break;
            }

            // Action 3: opening the video is left to YoutubeClassAdapter.openVideo on the holder's
            // outer adapter.
            case 3: {
                YoutubeClassAdapter.ItemHolder holder = (YoutubeClassAdapter.ItemHolder) this.target;
                AllRecordYoutubeClassModel item = (AllRecordYoutubeClassModel) this.payload;
                YoutubeClassAdapter.openVideo(holder.outer, item);
                break;
            }

            // Action 4: the adapter's listener must be a MyPurchasesFragment, and the certificate
            // URL is what gets passed to openInvoice.
            case 4: {
                PurchasedItemAdapter adapter = (PurchasedItemAdapter) this.target;
                MyPurchaseModel purchase = (MyPurchaseModel) this.payload;
                PurchaseActionListener listener = adapter.actionListener;
                String certificateUrl = purchase.getCertificateUrl();
                ((MyPurchasesFragment)listener).openInvoice(certificateUrl);
                break;
            }

            // Action 5: a free record shows the purchase prompt. Otherwise the test opens by its
            // quiz title id, with false as the second argument.
            case 5: {
                AllRecordAdapter.TestRowHolder holder = (AllRecordAdapter.TestRowHolder) this.target;
                AllRecordModel record = (AllRecordModel) this.payload;
                if (holder.outer.isFreeRecord(record)) {
                    Toast.makeText(holder.outer.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    holder.outer.callbacks.openTest(record.getQuizTitleId(), false);
                }
                break;
            }

            // Action 6: the adapter context is cast to TeachersActivity, so the adapter must live
            // in that screen. The instructor id is sent as teacher_id.
            case 6: {
                InstructorAdapter3 adapter = (InstructorAdapter3) this.target;
                InstructorDataItem instructorData = (InstructorDataItem) this.payload;
                Context context = (TeachersActivity) adapter.context;
                String id = instructorData.getId();
                Objects.requireNonNull(context);
                Intent intent = new Intent(context, TeacherDetailsActivity.class);
                intent.putExtra("teacher_id", id);
                context.startActivity(intent);
                break;
            }

            // Any action other than 0 to 6 opens the live video's PDF, passing its link, title and
            // save flag as given.
            default: {
                LiveVideoAdapter.LiveVideoViewHolder holder = (LiveVideoAdapter.LiveVideoViewHolder) this.target;
                LiveVideoModel video = (LiveVideoModel) this.payload;
                Objects.requireNonNull(holder);
                Activity activity = holder.outer.activity;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", video.getPdfLink());
                intent.putExtra("title", video.getTitle());
                intent.putExtra("save_flag", video.getSaveFlag());
                holder.outer.activity.startActivity(intent);
            }
        }
    }
}
