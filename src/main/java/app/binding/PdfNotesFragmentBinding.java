/*
 * Groups the child views of two different screens into one holder, filled by whichever of the two
 * constructors the caller uses. The LinearLayout constructor fills the tabbed set (main layout,
 * no-data binding, tabs, title, pager), and the FrameLayout constructor fills the list set
 * (no-data layout, progress bar, list, swipe refresh). Every field of the other set stays null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.common.NoDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views that CurrentAffairsFragment and PDFNotesFragment look up in the layouts they
 * inflate and pass in.
 */
public final class PdfNotesFragmentBinding {
    public final View root;
    public final LinearLayout mainLayout;
    public final NoDataBinding noData;
    public final RelativeLayout noDataLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabs;
    public final TextView title;
    public final ViewPager viewPager;

    /**
     * Tabbed form: noDataLayout, progressBar, recyclerView and swipeRefresh are null here, so code
     * holding this form must not touch them.
     */
    public PdfNotesFragmentBinding(LinearLayout rootView, LinearLayout mainLayout, NoDataBinding noData, TabLayout tabs, TextView title, ViewPager viewPager) {
        this.root = rootView;
        this.mainLayout = mainLayout;
        this.noData = noData;
        this.noDataLayout = null;
        this.progressBar = null;
        this.recyclerView = null;
        this.swipeRefresh = null;
        this.tabs = tabs;
        this.title = title;
        this.viewPager = viewPager;
    }

    /**
     * List form: noImage is accepted but not stored, and the tab, pager, title, main layout and
     * no-data binding fields are null.
     */
    public PdfNotesFragmentBinding(FrameLayout rootView, RelativeLayout noDataLayout, ImageView noImage, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = rootView;
        this.mainLayout = null;
        this.noData = null;
        this.noDataLayout = noDataLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabs = null;
        this.title = null;
        this.viewPager = null;
    }

    /**
     * Returns the root that was passed to whichever constructor ran, typed as View because it may
     * be either layout.
     */
    public View getRoot() {
        return root;
    }
}
