/*
 * Each row builds its own instance with the row's adapter or holder, its model and a kind, all
 * fixed at construction. On a click, onClick switches on kind and casts target and item to the
 * types that branch expects, so a wrong pairing fails with a ClassCastException only when clicked.
 * No state is kept between clicks.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.CourseListAdapter3;
import app.ui.MarketingNotificationAdapter;
import app.ui.PurchasedItemAdapter;
import app.ui.StudyMaterialAdapter;

import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.MarketingNotification;
import com.appx.core.model.StudyModel;

/**
 * One click listener for several rows; kind picks the branch and the types of target and item:
 * 2 a course's faculty card shows who teaches what, 3 a purchased notes row opens the PDF notes,
 * 4 shares a course card's link, 6 a free study material row opens its demo PDF, 7 removes a marketing card from the slider.
 */
public final class LikeClickListener implements View.OnClickListener {
    /**
     * An adapter or view holder, depending on kind; kind 2 never reads it.
     */
    public final Object target;
    public final Object item;
    public final int kind;

    public LikeClickListener(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 2 uses this context; kinds 3 and 6 start activities from the adapter's or the
        // row's own context.
        Context context = view.getContext();
        switch (this.kind) {
            case 2: {
                FacultyDataModel faculty = (FacultyDataModel) this.item;
                Toast.makeText(context, faculty.getName() + " - " + faculty.getSubject(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                PurchasedItemAdapter adapter = (PurchasedItemAdapter) this.target;
                // No extras are added, so the notes screen is not told which purchased row was
                // clicked.
                adapter.context.startActivity(new Intent(adapter.context, PDFNotesDynamicActivity.class));
                return;
            }
            case 4: {
                CourseListAdapter3 adapter = (CourseListAdapter3) this.target;
                CourseModel course = (CourseModel) this.item;
                // Course is the link type; the adapter's listener does the rest with this model.
                adapter.dynamicLinkListener.openDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(),
                        AppLinkType.Course, course.getCourseThumbnail()));
                return;
            }
            case 6: {
                StudyMaterialAdapter.FreeStudyViewHolder holder = (StudyMaterialAdapter.FreeStudyViewHolder) this.target;
                StudyModel studyModel = (StudyModel) this.item;
                Context rowContext = holder.itemView.getContext();
                Intent intent = new Intent(rowContext, PdfViewerActivity.class);
                // Same keys as PdfButtonClickListener, but without save_flag.
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getDemoPdf());
                rowContext.startActivity(intent);
                return;
            }
            // Every kind other than 2, 3, 4 and 6 lands here, kind 7 included.
            default: {
                MarketingNotificationAdapter adapter = (MarketingNotificationAdapter) this.target;
                // remove(Object) drops the first equal entry, and the whole slider is redrawn
                // because no position is held.
                adapter.notifications.remove((MarketingNotification) this.item);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
