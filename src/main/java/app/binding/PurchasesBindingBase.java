package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Data binding base of the my-purchases screen: tabs and pager for the purchases, the layout shown
 * when there are none and the image shown when offline.
 */
public abstract class PurchasesBindingBase extends ViewDataBinding {
    public final View noInternetLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final LinearLayout purchasesLayout;
    /** The no-purchase container, shown when the list is empty. */
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    public PurchasesBindingBase(View view, ImageView noInternetImage, TabLayout tabLayout, ViewPager viewPager,
            LinearLayout purchasesLayout, RecyclerView purchasesRecycler) {
        super(view);
        this.noInternetLayout = noInternetImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.purchasesLayout = purchasesLayout;
        this.emptyLayout = purchasesLayout;
        this.recyclerView = purchasesRecycler;
    }
}
