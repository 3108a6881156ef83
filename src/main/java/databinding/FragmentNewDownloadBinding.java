package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views that NewDownloadFragment looks up in its layout and hands to the constructor.
 */
public final class FragmentNewDownloadBinding {
    public final LinearLayout rootView;
    public final TextView heading;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public FragmentNewDownloadBinding(LinearLayout rootView, TextView heading, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.heading = heading;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
