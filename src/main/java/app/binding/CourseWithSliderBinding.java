package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds the views of CourseWithSliderFragment.java's layout, looked up by the caller and
 * handed to the constructor.
 */
public final class CourseWithSliderBinding {
    public final NestedScrollView rootView;
    public final CardSliderBinding bind;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager2;
    public final FrameLayout frameLayout;
    public final CardView cardView;
    public final ImageView imageView;
    public final SliderView sliderView;
    public final CardSliderViewPager cardSliderViewPager;
    public final RelativeLayout relativeLayout;
    public final ImageView imageView2;

    public CourseWithSliderBinding(NestedScrollView rootView, CardSliderBinding bind, TabLayout tabLayout, ViewPager2 viewPager2, FrameLayout frameLayout, CardView cardView, ImageView imageView, SliderView sliderView, CardSliderViewPager cardSliderViewPager, RelativeLayout relativeLayout, ImageView imageView2) {
        this.rootView = rootView;
        this.bind = bind;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.sliderView = sliderView;
        this.cardSliderViewPager = cardSliderViewPager;
        this.relativeLayout = relativeLayout;
        this.imageView2 = imageView2;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }
}
