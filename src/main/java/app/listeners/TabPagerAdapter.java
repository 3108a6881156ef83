/*
 * Supplies the pages of a tabbed course folder screen from a list of tab titles. Callers add
 * titles through addTitle and assign bundle before the pager asks for pages; getCount and
 * getPageTitle read the list directly. getItem maps a title to a fragment class by comparing it,
 * ignoring case, with string resources and the recorded tab title from AppConfig, and gives every
 * page the same bundle. A title that matches nothing opens the overview fragment.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qumfjx.qqfzms.R;

import app.payment.AppConfig;
import app.ui2.CourseDetailFragment2;
import app.ui2.FolderCourseContentsFragment;
import app.ui2.FolderTestFragment;
import app.ui2.LiveUpcomingFragment;
import app.ui2.RecordedFragment;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must be set before any page is created; while null, getItem throws
     * UninitializedPropertyAccessException naming "bundle". The same Bundle object is handed to
     * every page.
     */
    public Bundle bundle;
    /**
     * Tab order is list order: position n shows titles[n].
     */
    public final ArrayList<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // requireNonNull fails at once on a null manager; behavior 1 is
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches the resumed
        // state.
        super(Objects.requireNonNull(fragmentManager), 1);
    }

    @Override
    public final Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        String item = this.titles.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        String title = item;
        Fragment fragmentRecordedFragment;
        // Checks run in this order and the first match wins; with ignoreCase true, "OVERVIEW"
        // matches "Overview".
        if (StringsKt.equals(title, AppUtils.getString(R.string.new_folder_ui_overview_tile), true)) {
            fragmentRecordedFragment = new CourseDetailFragment2();
            Bundle bundle = this.bundle;
            if (bundle != null) {
                fragmentRecordedFragment.setArguments(bundle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
        } else if (StringsKt.equals(title, AppUtils.getString(R.string.new_folder_ui_sub_course_tile), true)) {
            // The sub-course and content tabs both open FolderCourseContentsFragment with the same
            // arguments; only their titles differ.
            fragmentRecordedFragment = new FolderCourseContentsFragment();
            Bundle bundle2 = this.bundle;
            if (bundle2 != null) {
                fragmentRecordedFragment.setArguments(bundle2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
        } else if (StringsKt.equals(title, AppUtils.getString(R.string.new_folder_ui_content_tile), true)) {
            fragmentRecordedFragment = new FolderCourseContentsFragment();
            Bundle bundle3 = this.bundle;
            if (bundle3 != null) {
                fragmentRecordedFragment.setArguments(bundle3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
        } else if (StringsKt.equals(title, AppUtils.getString(R.string.new_folder_ui_test_tile), true)) {
            fragmentRecordedFragment = new FolderTestFragment();
            Bundle bundle4 = this.bundle;
            if (bundle4 != null) {
                fragmentRecordedFragment.setArguments(bundle4);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
        } else if (StringsKt.equals(title, AppUtils.getString(R.string.new_folder_ui_live_tile), true)) {
            fragmentRecordedFragment = new LiveUpcomingFragment();
            Bundle bundle5 = this.bundle;
            if (bundle5 != null) {
                fragmentRecordedFragment.setArguments(bundle5);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
        } else if (StringsKt.equals(title, AppConfig.getRecordedTabTitle(), true)) {
            fragmentRecordedFragment = new RecordedFragment();
            Bundle bundle6 = this.bundle;
            if (bundle6 != null) {
                fragmentRecordedFragment.setArguments(bundle6);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
        } else {
            // Unknown titles fall back to the overview fragment rather than failing.
            fragmentRecordedFragment = new CourseDetailFragment2();
            Bundle bundle7 = this.bundle;
            if (bundle7 != null) {
                fragmentRecordedFragment.setArguments(bundle7);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
        }
        return fragmentRecordedFragment;
    }

    @Override
    public final int getCount() {
        // One page per title, so an empty list gives a pager with no pages.
        return this.titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        String item = this.titles.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        return item;
    }

    /**
     * A pager adapter does not see added titles by itself; add them before the adapter is attached
     * or call notifyDataSetChanged afterwards.
     */
    public final void addTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.titles.add(title);
    }
}
