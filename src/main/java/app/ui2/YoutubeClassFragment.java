/*
 * Shows an exam's title and three tabs of class content for the exam given by the examid and
 * examName arguments. onCreateView reads both arguments, and onViewCreated sets the title and
 * connects the pager to the tab layout. The pager adapter creates each tab's fragment with its own
 * bundle carrying examId.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

public class YoutubeClassFragment extends BaseFragment {
    
    public String examId, examName;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments is used without a null check, so the fragment must be created with an
        // arguments bundle.
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        return inflater.inflate(R.layout.fragment_youtubeclass, container, false);
    }
    
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        TextView youTubeTitle = view.findViewById(R.id.youTubeTitle);
        youTubeTitle.setText(examName);
        
        Fragment freeClassesFragment = new FreeClassesFragment();
        
        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);
        freeClassesFragment.setArguments(bundle);
        
        TabLayout tabLayout = view.findViewById(R.id.youtube_tabs);
        ViewPager viewPager = view.findViewById(R.id.youtube_tabs_viewPager);
        viewPager.setAdapter(new YoutubePagerAdapter(getChildFragmentManager()));
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none is
        // destroyed while switching.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        
    }
    
    public final class YoutubePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public YoutubePagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }
        
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position order as getItem: live, timetable, subjects;
            // positions beyond 2 return null, but getCount stops at 3.
            switch (position) {
                case 0:
                    return getActivity().getResources().getString(R.string.live);
                case 1:
                    return getActivity().getResources().getString(R.string.timetable);
                case 2:
                    return getActivity().getResources().getString(R.string.subjects);
                default:
                    return null;
            }
        }
        
        @Override
        public Fragment getItem(int position) {
            // Each call builds a new bundle with examId: position 0 gives FreeCoursesFragment2, 1
            // gives YoutubeUpcomingFragment and 2 gives FreeClassesFragment; any other position
            // would return the empty Fragment created first.
            Fragment fragment = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            
            switch (position) {
                case 0:
                    fragment = new FreeCoursesFragment2();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new YoutubeUpcomingFragment();
                    fragment.setArguments(bundle);
                    break;
                case 2:
                    fragment = new FreeClassesFragment();
                    fragment.setArguments(bundle);
                    break;
            }
            return fragment;
        }
        
        @Override
        public int getCount() {
            return 3;
        }
    }
}
