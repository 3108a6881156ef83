/*
 * Handles a tap on one course row: it reads the course at its stored position from the adapter,
 * then either opens a dynamic link for it or reports a link error, depending on app configuration.
 */
package app.ui;

import android.view.View;

import app.payment.AppConfig;

import com.appx.core.model.AppLinkType;
import com.appx.core.model.DynamicLinkModel;

import java.util.Objects;

public final class CourseClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final int position;

    public CourseClickListener(CourseListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CourseListAdapter adapter = this.adapter;
        int i = this.position;
        Objects.requireNonNull(adapter);
        // When dynamic links are off, only the course name goes to the listener and no link model
        // is built.
        if (AppConfig.isDynamicLinkEnabled()) {
            adapter.listener.openDynamicLink(new DynamicLinkModel(adapter.courses.get(i).getId(), adapter.courses.get(i).getCourseName(), AppLinkType.Course, adapter.courses.get(i).getCourseThumbnail()));
        } else {
            adapter.listener.showLinkError(adapter.courses.get(i).getCourseName());
        }
    }
}
