/*
 * Shows pages in tabs over a ViewPager and adds a button that opens the course's request form. The
 * page fragments and their titles live in two parallel lists, where index i of each belongs to the
 * same tab. addTab appends to both, and the adapter reads them on demand, so pages added before
 * the adapter exists appear once it is set.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.SectionTabsBinding;
import app.listeners.ViewActionClickListener3;

/**
 * A course's pages in tabs ("courseid" argument). A tab is chosen by its title; the course's
 * request form opens over this screen (ViewActionClickListener3 kind 12).
 */
public class CourseRequestFragment extends BaseFragment {
    public SectionTabsBinding binding;
    public String courseId;
    public FragmentManager fragmentManager;
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public final List<Fragment> pages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_only_books_layout, container, false);
        // The root must be a RelativeLayout and each id must name a view of the cast type, or the
        // cast throws.
        binding = new SectionTabsBinding((RelativeLayout) root, (FrameLayout) root.findViewById(R.id.fragment_layout),
                (TabLayout) root.findViewById(R.id.fragment_tabs), (ViewPager) root.findViewById(R.id.fragment_viewpager),
                (LinearLayout) root.findViewById(R.id.main_layout));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null when the fragment has no arguments or no "courseid" key.
        courseId = getArguments() == null ? null : getArguments().getString("courseid");
        fragmentManager = getParentFragmentManager();
        // The child manager owns the pages as nested fragments; with this behaviour only the page
        // in view is resumed, and the others stop at started.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The two lists must stay the same length, or this index throws.
                return tabTitles.get(position);
            }
        });
        // Tabs are rebuilt from getPageTitle each time the adapter reports a change.
        binding.tabs.setupWithViewPager(binding.viewPager);
        // The course's request form (ViewActionClickListener3 12), in place of these pages.
        Button requestForm = new Button(requireContext());
        requestForm.setText(R.string.request_form);
        requestForm.setOnClickListener(new ViewActionClickListener3(this, 12));
        binding.mainLayout.addView(requestForm);
    }

    /** Adds a page under its tab title. */
    public void addTab(String title, Fragment page) {
        tabTitles.add(title);
        pages.add(page);
        // Before onViewCreated there is no binding or adapter yet, so only the lists change.
        if (binding != null && binding.viewPager.getAdapter() != null) {
            binding.viewPager.getAdapter().notifyDataSetChanged();
        }
    }
}
