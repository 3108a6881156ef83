/*
 * Handles taps on five kinds of list items, choosing the action by type and casting first and
 * second to the pair that action expects. Types 0, 2 and the default build an explicit Intent with
 * extras from the clicked model and start an activity. Types 1 and 3 hand the model to a listener
 * held by the adapter. Arguments are given as (first, second, type), and a pair that doesn't match
 * the type fails with ClassCastException on the tap.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.ConceptAdapter;
import app.ui.FolderCourseAdapter;
import app.ui.QuickLinkAdapter;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.AdapterFolderCourseChatModel;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.model.TestPdfModel;
import com.stfalcon.chatkit.utils.RoundedImageView;

import java.util.Objects;

public final class ItemClickListener6 implements View.OnClickListener {
    /**
     * 0 opens a test PDF, 1 course details, 2 a concept's recordings, 3 a quick link; every other
     * value opens a chat image.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ItemClickListener6(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.first;
                TestPdfModel testPdfModel = (TestPdfModel) this.second;
                // These Kotlin checks throw on a null before any Intent is built, so nothing
                // starts.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testPdfModel, "$testPdf");
                Intent intent = new Intent(testOmrMainActivity, PdfViewerActivity.class);
                intent.putExtra("url", testPdfModel.getPdfUrl());
                intent.putExtra("title", testPdfModel.getTitle());
                intent.putExtra("save_flag", testPdfModel.getSaveFlag());
                testOmrMainActivity.startActivity(intent);
                return;
            case 1:
                FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) this.first;
                CourseModel courseModel = (CourseModel) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderCourseAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel, "$folder");
                folderCourseAdapter.listener.onCourseDetailsClick(courseModel);
                return;
            case 2:
                ConceptAdapter conceptAdapter = (ConceptAdapter) this.first;
                AllConceptModel allConceptModel = (AllConceptModel) this.second;
                // Only the adapter is null-checked here; the four ids come from the adapter's
                // current fields and only the concept id comes from the clicked model.
                Objects.requireNonNull(conceptAdapter);
                Intent intent2 = new Intent(conceptAdapter.context, PaidCourseRecordActivity.class);
                intent2.putExtra("courseid", conceptAdapter.courseId);
                intent2.putExtra("subjectid", conceptAdapter.subjectId);
                intent2.putExtra("topicid", conceptAdapter.topicId);
                intent2.putExtra("isPurchased", conceptAdapter.isPurchased);
                intent2.putExtra("conceptid", allConceptModel.getConceptid());
                conceptAdapter.context.startActivity(intent2);
                return;
            case 3:
                // The adapter's listener is cast to QuickLinksActivity, so this case works only
                // when that activity is the listener.
                QuickLinkAdapter quickLinkAdapter = (QuickLinkAdapter) this.first;
                ((QuickLinksActivity) quickLinkAdapter.listener).openQuickLink((QuickLinkDataModel) this.second);
                return;
            default:
                // Reached for any type other than 0 to 3; the image view itself supplies the
                // Context that starts the viewer.
                RoundedImageView roundedImageView = (RoundedImageView) this.first;
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterFolderCourseChatModel, "$message");
                Intent intent3 = new Intent(roundedImageView.getContext(), FullImageViewActivity.class);
                intent3.putExtra("image", adapterFolderCourseChatModel.getImage());
                // Always lets the full-image screen offer a download on this path.
                intent3.putExtra("showDownload", true);
                roundedImageView.getContext().startActivity(intent3);
                return;
        }
    }
}
