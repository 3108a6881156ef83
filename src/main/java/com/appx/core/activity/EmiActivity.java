package com.appx.core.activity;

import androidx.lifecycle.ViewModelProvider;

import app.callback.CourseListener;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

/**
 * The EMI of an item ("itemId"): the server's course of that id, its installments picked in order
 * and paid on the payment sheet, as on the installment screen; an id the server has no course for
 * leaves the screen empty.
 */
public class EmiActivity extends CourseInstallmentActivity implements CourseListener {

    @Override
    protected void loadCourse() {
        new ViewModelProvider(this).get(CourseViewModel.class).fetchAllCoursesByParam(this, "id=" + getIntent().getStringExtra("itemId"));
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        if (courses == null || courses.isEmpty()) {
            showBaseEmpty();
            return;
        }
        showInstallments(courses.get(0));
    }

    /** CourseListener's course pick: this screen lists the item's installments, not courses, so nothing calls it here. */
    @Override
    public void onCourseSelected(CourseModel course) {
    }
}
