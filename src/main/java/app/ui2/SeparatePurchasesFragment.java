/*
 * Shows a courses tab and a test series tab over a ViewPager. onCreateView builds the binding by
 * hand and throws if the pager or tab strip is missing from the layout. onViewCreated fills the
 * pager adapter's title list, attaches the adapter and links pager and tabs in both directions.
 * The title list alone sets the page count, the tab labels and which fragment each page creates,
 * so titles must be added before the adapter is set on the pager.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.binding.CommentDialogBinding;
import app.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SeparatePurchasesFragment extends BaseFragment {

    public CommentDialogBinding binding;
    public PurchasePagerAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_separate_purchases_layout, null, false);
        // id names the view currently being looked up, so the exception below reports the first
        // one that is missing.
        int id = R.id.purchase_pager;
        ViewPager pager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.purchase_pager);
        if (pager != null) {
            id = R.id.purchase_tabs;
            TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.purchase_tabs);
            if (tabs != null) {
                // The pager is kept in binding.lock and the tabs in binding.items; onViewCreated
                // casts them back to these types.
                CommentDialogBinding inflate = new CommentDialogBinding((LinearLayout) view, pager, tabs, 2);
                this.binding = inflate;
                ViewGroup root = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        
        this.pagerAdapter = new PurchasePagerAdapter(fragmentManager);
        
        // Add the tab titles from string resources
        String coursesTitle = StringUtils.getString(R.string.separate_purchases_courses_title);
        Intrinsics.checkNotNullExpressionValue(coursesTitle, "getString(...)");
        // The order of adding fixes the tab order: the courses title sits at position 0 and the
        // test series title at position 1.
        pagerAdapter.titles.add(coursesTitle);
        
        String testSeriesTitle = StringUtils.getString(R.string.separate_purchases_test_series_title);
        Intrinsics.checkNotNullExpressionValue(testSeriesTitle, "getString(...)");
        pagerAdapter.titles.add(testSeriesTitle);
        
        ((ViewPager) this.binding.lock).setAdapter(pagerAdapter);
        
        ((TabLayout) this.binding.items).setupWithViewPager((ViewPager) this.binding.lock);
        
        ((ViewPager) this.binding.lock).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.items));
        
        ((TabLayout) this.binding.items).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.lock));
    }

    public static final class PurchasePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public ArrayList<String> titles = new ArrayList<>();

        public PurchasePagerAdapter(FragmentManager fragmentManager) {
            // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
            // visible page reaches the resumed state.
            super(fragmentManager, 1);
        }

        @Override
        public final Fragment getItem(int position) {
            Object obj = titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String title = (String) obj;
            // Pages are chosen by comparing text: the test series title gives
            // MyTestSeriesFragment, and any other title, such as the courses one, gives
            // MyCoursesFragment.
            if (Intrinsics.areEqual(title, StringUtils.getString(R.string.separate_purchases_test_series_title))) {
                return new MyTestSeriesFragment();
            }
            return new MyCoursesFragment();
        }

        @Override
        public final int getCount() {
            return this.titles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            Object obj = titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            // Labels come straight from the same list, so a tab's text matches the title used to
            // pick its fragment.
            return (CharSequence) obj;
        }
    }
}
