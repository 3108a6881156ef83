package app.listeners;

import android.view.View;

import com.appx.core.activity.TeacherDetailsActivity;

public final class TeacherDetailsClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;

    public TeacherDetailsClickListener(TeacherDetailsActivity teacherDetailsActivity) {
        this.activity = teacherDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // This click only shows the details view and never hides it.
        this.activity.detailsView.setVisibility(View.VISIBLE);
    }
}
