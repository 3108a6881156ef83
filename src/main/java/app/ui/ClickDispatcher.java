/*
 * Routes clicks from many screens through one OnClickListener, where the integer action given at
 * construction picks the branch and fixes which types target and data must be. Codes 0 to 7 open a
 * course dynamic link, show a purchase notification and base course, start a topic screen, open a
 * download link, pick a note category, load a subject's topics, report a top gainer, and pick
 * media in doubts. Any other code takes the chat-message branch. Passing a target or data of the
 * wrong type for the code throws a ClassCastException on the first click, not at construction.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.callback.DynamicLinkView;
import app.ui2.CourseSubjectFragment;
import app.ui2.DoubtsFragment;
import app.util.AppUtils;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.NoteCategoryModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TopGainerX;
import com.appx.core.model.YoutubeClassStudyModel;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The branch chosen in onClick. It is fixed for the listener's lifetime.
     */
    public final int action;
    /**
     * Usually the adapter, holder, screen or dialog that owns the click. Its concrete type depends
     * on action.
     */
    public final Object target;
    /**
     * The row model or fragment that the branch acts on. Its concrete type also depends on action.
     */
    public final Object data;

    public ClickDispatcher(Object target, Object data, int action) {

        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CourseListAdapter2 adapter = (CourseListAdapter2) this.target;
                CourseModel course = (CourseModel) this.data;

                // With the badge flag set, the course's id, name, Course link type and thumbnail
                // go to the callback as a dynamic link. Otherwise only the course name is passed
                // to showLinkError.
                if (adapter.showBadge) {
                    DynamicLinkView callback = adapter.callback;
                    String body = course.getId();
                    callback.openDynamicLink(new DynamicLinkModel(body, course.getCourseName(), AppLinkType.Course, course.getCourseThumbnail()));
                } else {
                    adapter.callback.showLinkError(course.getCourseName());
                }
                return;
            case 1:
                CourseInstallmentScreen screen = (CourseInstallmentScreen) this.target;
                CourseModel model = (CourseModel) this.data;

                ExampurStyleCourseActivity activity = screen.activity;
                // The notification carries the course name, id, thumbnail, the three prices, the
                // test-series id and the Course purchase type.
                PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(model.getCourseName(), model.getId(), model.getCourseThumbnail(), model.getPrice(),
                        model.getPriceWithoutGst(), model.getMrp(), model.getTest_series_id(), PurchaseType.Course);
                AppUtils.showPurchaseNotification(activity, purchaseNotificationModel);

                // The purchase type key is passed as a string, along with the course and its id.
                screen.baseView.showBaseCourse(model, model.getId(), String.valueOf(PurchaseType.Course.getKey()));
                return;
            case 2:
                SubjectAdapter2 adapter2 = (SubjectAdapter2) this.target;
                YoutubeClassStudyModel model2 = (YoutubeClassStudyModel) this.data;
                Objects.requireNonNull(adapter2);
                // The extras "examid" (from the adapter's heading) and "subjectid" are the keys
                // the topic activity receives.
                Intent intent = new Intent(adapter2.context, FreeCourseTopicActivity.class);
                intent.putExtra("examid", adapter2.heading);
                intent.putExtra("subjectid", model2.getSubjectid());
                adapter2.context.startActivity(intent);
                return;
            case 3:

                PurchasedItemAdapter.OtherViewHolder viewHolder = (PurchasedItemAdapter.OtherViewHolder) this.target;
                MyPurchaseModel model3 = (MyPurchaseModel) this.data;
                Context context = viewHolder.binding.downloadView.getContext();
                // The download link is opened with ACTION_VIEW, so the system picks an app that
                // can handle the URI.
                Uri download = Uri.parse(model3.getDownloadLink());
                context.startActivity(new Intent(Intent.ACTION_VIEW, download));
                return;
            case 4:
                NoteCategoryAdapter adapter3 = (NoteCategoryAdapter) this.target;
                NoteCategoryModel model4 = (NoteCategoryModel) this.data;
                adapter3.listener.onCategorySelected(model4);
                return;
            case 5:
                SubjectAdapter adapter4 = (SubjectAdapter) this.target;
                MyCourseStudyModel model5 = (MyCourseStudyModel) this.data;
                SubjectAdapter.SubjectAdapterListener listener = adapter4.listener;
                String body2 = model5.getSubjectid();
                // The listener must be a CourseSubjectFragment. Any other SubjectAdapterListener
                // implementation throws a ClassCastException here.
                CourseSubjectFragment fragment = (CourseSubjectFragment) listener;
                // The selected subject is stored on the fragment before topics are requested for
                // its course, with the fragment passed as the result callback.
                fragment.subjectId = body2;
                fragment.recordedViewModel.getAllTopics(fragment.courseId, body2, fragment);
                return;
            case 6:
                TopGainersAdapter adapter5 = (TopGainersAdapter) this.target;
                TopGainerX gainer = (TopGainerX) this.data;
                // Both checks throw a NullPointerException before the listener is reached if
                // either value is null.
                Intrinsics.checkNotNullParameter(adapter5, "this$0");
                Intrinsics.checkNotNullParameter(gainer, "$indexes");
                adapter5.listener.onGainerClick(gainer);
                return;
            case 7:
                Dialog dialog = (Dialog) this.target;
                DoubtsFragment fragment2 = (DoubtsFragment) this.data;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The dialog is dismissed first, whichever launcher runs next.
                dialog.dismiss();
                if (!AppUtils.hasPermission(fragment2.getFragmentContext())) {
                    AppUtils.requestPermission((ActivityResultLauncher) fragment2.pickAudioLauncher);
                } else {
                    fragment2.pickImageLauncher.launch("image/*");
                }
                return;
            // Every action outside 0 to 7 lands here, and target and data must then be a
            // MessagesListAdapter and its Wrapper, or the casts throw.
            default:
                MessagesListAdapter adapter6 = (MessagesListAdapter) this.target;
                MessagesListAdapter.Wrapper holder = (MessagesListAdapter.Wrapper) this.data;
                Objects.requireNonNull(adapter6);
                com.stfalcon.chatkit.commons.models.IMessage item = (com.stfalcon.chatkit.commons.models.IMessage) holder.item;
                return;
        }
    }


}
