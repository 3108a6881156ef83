/*
 * Rebuilds a fragment's course list each time the observed data changes. A non-null list shows the
 * recycler, hides the no-network layout and installs a new vertical adapter built with the filter
 * fixed at construction.
 */
package app.ui2;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.GoogleDriveCourseActivity;

import app.ui.GoogleDriveCourseAdapter;

import java.util.List;

public final class CourseListObserver implements Observer {

    public final GoogleDriveSubCategoryFragment fragment;
    public final String filter;

    public CourseListObserver(GoogleDriveSubCategoryFragment fragment, String filter) {
        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        // A null update changes nothing, so the previous views and adapter stay as they were.
        if (list != null) {
            // The list is shown and the empty view is
            // hidden.
            fragment.recycler.setVisibility(View.VISIBLE);
            fragment.noNetworkLayout.setVisibility(View.GONE);
            // The host activity must be a GoogleDriveCourseActivity, or this cast throws
            // ClassCastException.
            GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) fragment.getActivity();
            // "All" means no filter
            String selectedFilter = filter.equalsIgnoreCase("All") ? "" : filter;
            // A new adapter and a new layout manager are set on every change.
            GoogleDriveCourseAdapter adapter = new GoogleDriveCourseAdapter(activity, fragment, list, selectedFilter);
            RecyclerView recyclerView = fragment.recycler;
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
            fragment.recycler.setAdapter(adapter);
        }
    }
}
