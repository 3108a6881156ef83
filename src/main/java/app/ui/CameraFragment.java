package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;

/**
 * A click listener of the course lists (not the photo-doubt screen of app.ui2, which has the same
 * name). Kind 0 (ExamCategoryAdapter, CourseCategoryItem): a tapped exam category opens its
 * courses. Kind 3 (CourseListAdapter3, CourseModel): the view button of a course row opens the
 * course through the adapter's listener.
 */
public final class CameraFragment implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int kind;

    public CameraFragment(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            ((CourseListAdapter3) target).listener.onCourseClicked((CourseModel) data);
            return;
        }
        CourseCategoryItem category = (CourseCategoryItem) data;
        Intent intent = new Intent(view.getContext(), CategorizedCourseActivity.class);
        intent.putExtra("category", category.getExamCategory());
        view.getContext().startActivity(intent);
    }
}
