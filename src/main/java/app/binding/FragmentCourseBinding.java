/*
 * Inflates the course fragment layout, checks that it contains the tab strip and the view pager,
 * and returns both with the root in one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

public final class FragmentCourseBinding {

    public final ConstraintLayout root;
    public final TabLayout courseTabs;
    public final ViewPager courseViewPager;

    public FragmentCourseBinding(ConstraintLayout rootView, TabLayout courseTabs, ViewPager courseViewPager) {
        this.root = rootView;
        this.courseTabs = courseTabs;
        this.courseViewPager = courseViewPager;
    }

    public static FragmentCourseBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add root to a container
        // itself.
        View view = layoutInflater.inflate(R.layout.fragment_course, null, false);

        int resId;

        // resId is reassigned before each lookup, so after a failure it still holds the ID of the
        // view that was missing.
        resId = R.id.course_tabs;
        TabLayout courseTabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
        if(courseTabs != null) {

            resId = R.id.course_tabs_viewPager;
            ViewPager courseTabsViewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
            if(courseTabsViewPager != null) {
                return new FragmentCourseBinding((ConstraintLayout) view, courseTabs ,courseTabsViewPager);
            }
        }

        // Reached only when a lookup returned null. For example, if course_tabs is found but the
        // pager is not, the message names course_tabs_viewPager. The root cast also requires a
        // ConstraintLayout root.
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
