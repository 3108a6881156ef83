/*
 * Hands each non-null CourseSubCategoryResponse emitted to this observer to the owning
 * CategoryCourseFragment for display; null values are dropped, and a value of another type fails
 * the cast.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import com.appx.core.model.CourseSubCategoryResponse;

import java.util.Objects;

public final class CourseSubCategoryObserver implements Observer {
    public final CategoryCourseFragment owner;

    public CourseSubCategoryObserver(CategoryCourseFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onChanged(Object t) {
        CategoryCourseFragment owner = this.owner;
        CourseSubCategoryResponse response = (CourseSubCategoryResponse) t;
        Objects.requireNonNull(owner);
        if(Objects.nonNull(response)) owner.showSubCategories(response);
    }
}
