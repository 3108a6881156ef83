package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.ui2.CourseListFragment;
import app.ui2.CourseListFragment2;
import app.ui2.MyCoursesFragment;
import app.ui2.TelegramFragment;
import app.util.AppUtils;

/**
 * The course tabs of the home screen: one page a tab title. "My Courses", "Doubts" and "Trending"
 * have their own screens; any other title (a category) is a course list with the host's
 * arguments.
 */
public final class CourseTabPagerAdapter extends FragmentStateAdapter {
    public List<String> tabs = new ArrayList<>();
    public Bundle arguments;

    public CourseTabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        String title = tabs.get(position);
        if (title.equals(AppUtils.getString(R.string.my_courses))) {
            return new MyCoursesFragment();
        }
        if (title.equals(AppUtils.getString(R.string.doubts))) {
            return new TelegramFragment();
        }
        if (title.equals(AppUtils.getString(R.string.trending))) {
            return new CourseListFragment2();
        }
        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
