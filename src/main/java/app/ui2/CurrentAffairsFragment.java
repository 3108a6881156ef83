/*
 * Fragment that builds a tabbed pager of current-affairs sections from settings read from
 * AppSession when the fragment is created. For each of six sections there is an enabled flag, a
 * position, and a title. setupTabs collects the enabled titles, moves each one to its configured
 * position, sets the visible state, and maps every title to a new fragment. setupViewPager then
 * feeds the titles and the map to a TabPagerAdapter and links it to the TabLayout. Any exception
 * in either step switches the screen to the no-data message.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.binding.PdfNotesFragmentBinding;
import androidx.collection.ArrayMap;
import app.config.AppSession;
import app.logging.AppLogger;
import app.util.StringUtils;
import app.common.NoDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

public class CurrentAffairsFragment extends BaseFragment {

    public PdfNotesFragmentBinding binding;
    public ArrayList tabTitles;
    public ArrayMap<String, androidx.fragment.app.Fragment> tabFragments;
    /**
     * The six flags, orders and titles pair up by position: the first flag goes with the first
     * order and the first title, and so on.
     */
    public final boolean first = AppSession.isLiveExamEnabled();
    public final boolean second = AppSession.isDailyCaEnabled();
    public final boolean third = AppSession.isMonthlyCaEnabled();
    public final boolean fourth = AppSession.isCaContainerEnabled();
    public final boolean fifth = AppSession.isCaPdfEnabled();
    public final boolean sixth = AppSession.isCaBytesEnabled();
    /**
     * A negative order keeps the tab where the append order put it; zero or more is used as a list
     * index in setupTabs.
     */
    public final int firstOrder = AppSession.getLiveExamOrder();
    public final int secondOrder = AppSession.getDailyCaOrder();
    public final int thirdOrder = AppSession.getMonthlyCaOrder();
    public final int forthOrder = AppSession.getCaContainerOrder();
    public final int fifthOrder = AppSession.getCaPdfOrder();
    public final int sixOrder = AppSession.getCaBytesOrder();
    /**
     * Each title serves as both the tab label and the key of its fragment in tabFragments, so two
     * equal titles share one map entry.
     */
    public final String firstFragment = AppSession.getLiveExamTitle();
    public final String secondFragment = AppSession.getDailyCaTitle();
    public final String thirdFragment = AppSession.getMonthlyCaTitle();
    public final String forthFragment = AppSession.getCaContainerTitle();
    public final String fifthFragment = AppSession.getCaPdfTitle();
    public final String sixFragment = AppSession.getCaBytesTitle();

    public CurrentAffairsFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout is inflated without a parent, and each required view is checked in turn; id
        // records the one being checked for the failure message.
        View view = inflater.inflate(R.layout.fragment_current_affairs, null, false);
        int id = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_layout);
        if (mainLayout != null) {
            id = R.id.no_data;
            View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data);
            if (noDataView != null) {
                NoDataBinding noData = NoDataBinding.bind(noDataView);
                id = R.id.tabs;
                TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabs);
                if (tabs != null) {
                    id = com.qumfjx.qqfzms.R.id.title;
                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                    if (titleView != null) {
                        id = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            this.binding = new PdfNotesFragmentBinding((LinearLayout) view, mainLayout, noData, tabs, titleView, viewPager);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty title falls back to the fixed heading "Current Affairs".
        this.binding.title.setText(StringUtils.isNullOrEmpty(this.title) ? "Current Affairs" : this.title);
        // ArrayList.add with an index past the list's size throws IndexOutOfBoundsException: with
        // three enabled tabs, an order of 5 ends up in the catch block and shows the no-data
        // state.
        try {
            this.setupTabs();
            this.setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
            this.binding.noData.getRoot().setVisibility(View.VISIBLE);
            ((TextView) (this.binding.noData).noDataText).setText("No Current Affairs");
            this.binding.mainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Titles are appended in the fixed section order and then moved one by one. Example: with A, B
     * and C enabled and only A given order 2, [A,B,C] becomes [B,C] and then [B,C,A]. Later moves
     * can shift tabs that were placed earlier.
     */
    public void setupTabs() {
        this.tabTitles = new ArrayList();
        this.tabFragments = new ArrayMap<>();
        if (this.first) {
            this.tabTitles.add(this.firstFragment);
        }
        if (this.second) {
            this.tabTitles.add(this.secondFragment);
        }
        if (this.third) {
            this.tabTitles.add(this.thirdFragment);
        }
        if (this.fourth) {
            this.tabTitles.add(this.forthFragment);
        }
        if (this.fifth) {
            this.tabTitles.add(this.fifthFragment);
        }
        if (this.sixth) {
            this.tabTitles.add(this.sixFragment);
        }
        // Move each enabled tab to its configured position
        if (this.first) {
            if (this.firstOrder > -1) {
                // remove(Object) drops the first equal title, so a repeated title would move the
                // wrong entry.
                tabTitles.remove(this.firstFragment);
                tabTitles.add(this.firstOrder, this.firstFragment);
            }
        }
        if (this.second) {
            if (this.secondOrder > -1) {
                tabTitles.remove(this.secondFragment);
                tabTitles.add(this.secondOrder, this.secondFragment);
            }
        }
        if (this.third) {
            if (this.thirdOrder > -1) {
                tabTitles.remove(this.thirdFragment);
                tabTitles.add(this.thirdOrder, this.thirdFragment);
            }
        }
        if (this.fourth) {
            if (this.forthOrder > -1) {
                tabTitles.remove(this.forthFragment);
                tabTitles.add(this.forthOrder, this.forthFragment);
            }
        }
        if (this.fifth) {
            if (this.fifthOrder > -1) {
                tabTitles.remove(this.fifthFragment);
                tabTitles.add(this.fifthOrder, this.fifthFragment);
            }
        }
        if (this.sixth) {
            if (this.sixOrder > -1) {
                tabTitles.remove(this.sixFragment);
                tabTitles.add(this.sixOrder, this.sixFragment);
            }
        }
        // An empty list hides the main layout; a single tab hides the tab strip and shows the
        // title; two or more show the normal tabbed view.
        if (StringUtils.isListEmpty(this.tabTitles)) {
            this.binding.noData.getRoot().setVisibility(View.VISIBLE);
            ((TextView) (this.binding.noData).noDataText).setText("No Current Affairs");
            this.binding.mainLayout.setVisibility(View.GONE);
        } else if (this.tabTitles.size() == 1) {
            this.binding.mainLayout.setVisibility(View.VISIBLE);
            this.binding.noData.getRoot().setVisibility(View.GONE);
            this.binding.title.setVisibility(View.VISIBLE);
            this.binding.tabs.setVisibility(View.GONE);
        } else {
            this.binding.mainLayout.setVisibility(View.VISIBLE);
            this.binding.noData.getRoot().setVisibility(View.GONE);
        }
        AppLogger.debug("Final Fragments - %s", this.tabTitles.toString());
        // Fragments are created for all six titles, including disabled ones; a later put with an
        // equal title replaces the earlier fragment.
        this.tabFragments.put(this.firstFragment, new LiveExamFragment());
        this.tabFragments.put(this.secondFragment, new DailyCaFragment());
        this.tabFragments.put(this.thirdFragment, new MonthlyCaFragment());
        this.tabFragments.put(this.forthFragment, new ContainerFragment(R.id.cf_fragment_container));
        this.tabFragments.put(this.fifthFragment, new CurrentAffairsPdfFragment());
        this.tabFragments.put(this.sixFragment, new CurrentAffairBytesFragment());
    }

    public void setupViewPager() {
        final TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.setItems(this.tabFragments, this.tabTitles);
        this.binding.tabs.setupWithViewPager(binding.viewPager);
        this.binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit is one less than the page count, with a floor of 1: four pages give
        // 3, so every page stays alive once it has been created.
        final int n = (pagerAdapter.getCount() > 1) ? (pagerAdapter.getCount() - 1) : 1;
        // Tab mode 1 is TabLayout's fixed mode and 0 its scrollable mode, so up to three tabs
        // share the width and more tabs scroll.
        if (pagerAdapter.getCount() <= 3) {
            this.binding.tabs.setTabMode(1);
        } else {
            this.binding.tabs.setTabMode(0);
        }
        this.binding.viewPager.setOffscreenPageLimit(n);
        this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabs));
        this.binding.tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.binding.viewPager));
    }

    /**
     * Supplies the heading shown in onViewCreated; the no-argument constructor leaves it null,
     * which falls back to the default.
     */
    public CurrentAffairsFragment(String title) {
        this.title = title;
    }

    public String title;
}
