/*
 * Pages a ViewPager through fragments looked up by tab title. setItems, or setTabs, which only
 * forwards to it, replaces the map and the titles together and refreshes the pager.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A tab pager whose pages are fragments by tab title, in the order of the titles.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, while the titles are copied.
     */
    private Map<String, ? extends Fragment> fragments;
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // Only the shown page's fragment is resumed; the others go no further than started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setItems(Map<String, ? extends Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles.clear();
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Fetched by title, so every title needs a map key that equals it exactly.
        return fragments.get(titles.get(position));
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void setTabs(Map<String, ? extends Fragment> fragments, List<String> titles) {
        setItems(fragments, titles);
    }
}
