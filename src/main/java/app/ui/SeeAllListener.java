/*
 * Builds an intent for CategorizedCourseActivity from the adapter's context and starts it, passing
 * the category's exam category under the extra key "category".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.CourseCategoryItem;

/**
 * The "see all" link of a category row in CourseCategoryAdapter4: opens all the courses of that
 * category.
 */
public final class SeeAllListener implements View.OnClickListener {
    public final CourseCategoryAdapter4 adapter;
    public final CourseCategoryItem category;
    public final int position;

    public SeeAllListener(CourseCategoryAdapter4 adapter, CourseCategoryItem category, int position) {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, CategorizedCourseActivity.class);
        // Only the exam category travels with the intent; the row position and the rest of the
        // item stay behind.
        intent.putExtra("category", category.getExamCategory());
        adapter.context.startActivity(intent);
    }
}
