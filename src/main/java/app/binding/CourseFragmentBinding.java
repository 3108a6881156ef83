/*
 * Gathers the views of a scrolling course screen into one object so code can reach each section
 * directly. It keeps nested bindings (app bar, header card, footer, banner, tabs, pager button,
 * empty state) next to plain views. LinearLayout containers and RecyclerView lists are stored in
 * matching pairs (topLayout with topRecycler, secondLayout with secondRecycler, and so on through
 * the seventh). The sixth and eighth layouts and the ninth list have no partner. Nothing is looked
 * up here, so every view must be resolved before the constructor is called.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ui.ButtonBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;
import tabs.TabsBinding;

public final class CourseFragmentBinding {
    public final FloatingActionButton fab;
    public final RecyclerView ninthRecycler;
    public final AppBarBinding appBar;
    public final RecyclerView topRecycler;
    public final LinearLayout topLayout;
    public final LinearLayout secondLayout;
    public final RecyclerView secondRecycler;
    public final LinearLayout thirdLayout;
    public final RecyclerView thirdRecycler;
    public final TextView titleOne;
    public final LinearLayout fourthLayout;
    public final RecyclerView fourthRecycler;
    public final LinearLayout fifthLayout;
    public final RecyclerView fifthRecycler;
    public final TextView titleTwo;
    public final LinearLayout sixthLayout;
    public final TextView titleThree;
    /**
     * A CardInfoBinding, so header.info and header.title are the same TextView.
     */
    public final CardInfoBinding header;
    public final LinearLayout seventhLayout;
    public final RecyclerView seventhRecycler;
    public final FooterBinding footer;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final SliderView slider;
    public final LinearLayout eighthLayout;
    public final BannerBinding banner;
    public final TabsBinding tabs;
    /**
     * The pager is held as a ButtonBinding, not as a paging widget.
     */
    public final ButtonBinding pager;
    public final EmptyStateBinding emptyState;

    /**
     * Only assigns fields, with no null checks, so a null argument is stored as is and fails only
     * when first used. The argument order differs from the field order: fab comes first, and
     * ninthRecycler, declared second, is passed second to last.
     */
    public CourseFragmentBinding(NestedScrollView root, FloatingActionButton fab, AppBarBinding appBar, RecyclerView topRecycler, LinearLayout topLayout, LinearLayout secondLayout, RecyclerView secondRecycler, LinearLayout thirdLayout, RecyclerView thirdRecycler, TextView titleOne, LinearLayout fourthLayout, RecyclerView fourthRecycler, LinearLayout fifthLayout, RecyclerView fifthRecycler, TextView titleTwo, LinearLayout sixthLayout, TextView titleThree, CardInfoBinding header, LinearLayout seventhLayout, RecyclerView seventhRecycler, FooterBinding footer, TextView labelOne, TextView labelTwo, SliderView slider, LinearLayout eighthLayout, BannerBinding banner, TabsBinding tabs, ButtonBinding pager, RecyclerView ninthRecycler, EmptyStateBinding emptyState) {
        this.fab = fab;
        this.appBar = appBar;
        this.topRecycler = topRecycler;
        this.topLayout = topLayout;
        this.secondLayout = secondLayout;
        this.secondRecycler = secondRecycler;
        this.thirdLayout = thirdLayout;
        this.thirdRecycler = thirdRecycler;
        this.titleOne = titleOne;
        this.fourthLayout = fourthLayout;
        this.fourthRecycler = fourthRecycler;
        this.fifthLayout = fifthLayout;
        this.fifthRecycler = fifthRecycler;
        this.titleTwo = titleTwo;
        this.sixthLayout = sixthLayout;
        this.titleThree = titleThree;
        this.header = header;
        this.seventhLayout = seventhLayout;
        this.seventhRecycler = seventhRecycler;
        this.footer = footer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.slider = slider;
        this.eighthLayout = eighthLayout;
        this.banner = banner;
        this.tabs = tabs;
        this.pager = pager;
        this.ninthRecycler = ninthRecycler;
        this.emptyState = emptyState;
    }
}
