/*
 * Holds references to the home screen's lists, layouts, slider and scroll view, plus sub-bindings
 * for card sliders, card info, a single layout, a home block and an unpurchased slider. It has no
 * lookup logic, so whoever builds it must find the views and pass them in. Sub-bindings are kept
 * whole, so their own child views are reached through them.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import extras.ExtraPanel;
import sections.SectionPanel;

public final class HomeScreenBinding {
    /**
     * The nested card slider binding is stored as an object rather than flattened, so the slider's
     * own child views are reached through this field.
     */
    public final CardSliderBinding header;
    public final LinearLayout sidebarLayout;
    public final RecyclerView widgetList;
    public final RecyclerView bannerList;
    public final LinearLayout promoLayout;
    public final RecyclerView detailList;
    public final LinearLayout emptyLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView trendingList;
    public final LinearLayout categoryLayout;
    public final RecyclerView gridList;
    public final ImageView avatarImage;
    /**
     * Named inspectionBinding but typed CardInfoBinding; go by the type when reading its views.
     */
    public final CardInfoBinding inspectionBinding;
    public final RelativeLayout bottomLayout;
    public final CardView cardView;
    public final NestedScrollView scrollView;
    public final LinearLayout bannerLayout;
    public final RecyclerView recentList;
    public final SingleLayoutBinding singleLayoutBinding;
    public final LinearLayout toolbarLayout;
    public final ImageView logoImage;
    public final SliderView sliderView;
    public final LinearLayout footerLayout;
    public final HomeBlockBinding blockBinding;
    public final ExtraPanel extraPanel;
    public final SectionPanel sectionPanel;
    public final RecyclerView featuredList;
    public final RecyclerView secondaryList;
    public final LinearLayout summaryLayout;
    public final RecyclerView summaryList;
    public final LinearLayout profileLayout;
    public final RecyclerView emptyList;
    public final LinearLayout actionLayout;
    public final RecyclerView extraList;
    public final UnpurchasedSliderBinding indicatorBinding;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Parameters after root follow the field declaration order exactly. Eleven are RecyclerView
     * and eleven more are LinearLayout, so swapping two of the same type compiles but wires the
     * wrong view. For example, exchanging the widgetList and bannerList arguments makes each field
     * refer to the other's list. Nothing is null-checked, so a null argument is stored as is.
     */
    public HomeScreenBinding(LinearLayout root, CardSliderBinding header, LinearLayout sidebarLayout, RecyclerView widgetList, RecyclerView bannerList, LinearLayout promoLayout, RecyclerView detailList, LinearLayout emptyLayout, LinearLayout contentLayout, RecyclerView trendingList, LinearLayout categoryLayout, RecyclerView gridList, ImageView avatarImage, CardInfoBinding inspectionBinding, RelativeLayout bottomLayout, CardView cardView, NestedScrollView scrollView, LinearLayout bannerLayout, RecyclerView recentList, SingleLayoutBinding singleLayoutBinding, LinearLayout toolbarLayout, ImageView logoImage, SliderView sliderView, LinearLayout footerLayout, HomeBlockBinding blockBinding, ExtraPanel extraPanel, SectionPanel sectionPanel, RecyclerView featuredList, RecyclerView secondaryList, LinearLayout summaryLayout, RecyclerView summaryList, LinearLayout profileLayout, RecyclerView emptyList, LinearLayout actionLayout, RecyclerView extraList, UnpurchasedSliderBinding indicatorBinding, TextView titleText, TextView subtitleText) {
        this.header = header;
        this.sidebarLayout = sidebarLayout;
        this.widgetList = widgetList;
        this.bannerList = bannerList;
        this.promoLayout = promoLayout;
        this.detailList = detailList;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.trendingList = trendingList;
        this.categoryLayout = categoryLayout;
        this.gridList = gridList;
        this.avatarImage = avatarImage;
        this.inspectionBinding = inspectionBinding;
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.scrollView = scrollView;
        this.bannerLayout = bannerLayout;
        this.recentList = recentList;
        this.singleLayoutBinding = singleLayoutBinding;
        this.toolbarLayout = toolbarLayout;
        this.logoImage = logoImage;
        this.sliderView = sliderView;
        this.footerLayout = footerLayout;
        this.blockBinding = blockBinding;
        this.extraPanel = extraPanel;
        this.sectionPanel = sectionPanel;
        this.featuredList = featuredList;
        this.secondaryList = secondaryList;
        this.summaryLayout = summaryLayout;
        this.summaryList = summaryList;
        this.profileLayout = profileLayout;
        this.emptyList = emptyList;
        this.actionLayout = actionLayout;
        this.extraList = extraList;
        this.indicatorBinding = indicatorBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
