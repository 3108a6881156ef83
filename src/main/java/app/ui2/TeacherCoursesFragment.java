/*
 * Shows a course's content as three swipeable tabs (video courses, pen drive and Google Drive),
 * each a child fragment built for the same courseId. onCreateView reads courseId from the
 * arguments and then builds the inner CoursesPagerAdapter, which needs the resources field set
 * first. It also links the TabLayout and the ViewPager in both directions. The courseId
 * constructor stores the id in the arguments, so the id survives recreation through the empty
 * constructor.
 */
package app.ui2;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Objects;

public class TeacherCoursesFragment extends BaseFragment {

    public String courseId;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Resources resources;
    public CoursesPagerAdapter pagerAdapter;

    /**
     * For the system, which recreates the fragment with the arguments of the other constructor, and
     * so with its courseId.
     */
    public TeacherCoursesFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_courses, container, false);
        if (getArguments() != null) {
            // The value already in the field is the fallback when the arguments hold no courseId.
            courseId = getArguments().getString("courseId", courseId);
        }
        // Must be set before the adapter is built, since the adapter's constructor and page titles
        // read this field.
        resources = getActivity().getResources();
        tabLayout = view.findViewById(R.id.course_tabs);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);

        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // The pages are this fragment's children, so they go and come back with its view.
        FragmentManager fragmentManager = getChildFragmentManager();
        pagerAdapter = new CoursesPagerAdapter(fragmentManager);
        // With three pages the limit is 2, so every tab stays alive beside the one shown; a single
        // page still gets the minimum of 1.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.setAdapter(pagerAdapter);
        return view;
    }

    public TeacherCoursesFragment(String courseId) {
        this.courseId = courseId;
        Bundle arguments = new Bundle();
        arguments.putString("courseId", courseId);
        setArguments(arguments);
    }

    /**
     * The tab count comes from the three-entry titles list, while the tab labels come from
     * getPageTitle. A page added to one of them must also be added to the other and to getItem.
     */
    public final class CoursesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public ArrayList<String> titles;

        public CoursesPagerAdapter(FragmentManager fm) {
            // Flag 1 is FragmentPagerAdapter's resume-only-current-fragment behaviour, so only the
            // page on screen reaches the resumed state.
            super(fm, 1);
            titles = new ArrayList<>();
            titles.add(resources.getString(R.string.paid_courses));
            titles.add(resources.getString(R.string.pen_drive));
            titles.add(resources.getString(R.string.google_drive_course));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return resources.getString(R.string.video_courses);
                case 1:
                    return resources.getString(R.string.pen_drive);
                case 2:
                    return resources.getString(R.string.google_drive_course);
                default:
                    return "";
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Any position outside 0 to 2 returns this empty fragment.
            Fragment fragment = new Fragment();
            switch (position) {
                case 0:
                    fragment = new TeacherVideoCoursesFragment(courseId);
                    break;
                case 1:
                    fragment = new StoreFragment(courseId);
                    break;
                case 2:
                    fragment = new TeacherGoogleDriveCoursesFragment(courseId);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

    }

}
