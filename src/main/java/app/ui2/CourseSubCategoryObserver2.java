/*
 * LiveData observer that casts each emitted value to CourseSubCategoryResponse and passes it to
 * the owning CategoryCourseFragment's showSubCategories, ignoring null emissions.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import com.appx.core.model.CourseSubCategoryResponse;

public class CourseSubCategoryObserver2 implements Observer {
    public final CategoryCourseFragment owner;
    public CourseSubCategoryObserver2(CategoryCourseFragment owner){
        this.owner=owner;
    }
    @Override
    public void onChanged(Object o) {
        CourseSubCategoryResponse response = ((CourseSubCategoryResponse) o);
        if (response != null) {
            owner.showSubCategories(response);
        }
    }
}
