/*
 * Holds the views of a course page that combines an image slider, a card slider, a home video card
 * with play and volume icons, a testimonial slider and course tabs backed by a ViewPager2. Unlike
 * the id-based bindings, it has no inflate or bind. The caller finds each view and passes it to
 * the public constructor, so every field is exactly what the caller supplied, nulls included.
 */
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
 * Holds the views that CourseWithSliderFragment looks up in its layout and hands to the constructor.
 */
public final class CourseWithSliderBinding {
    public final NestedScrollView rootView;
    /**
     * Binding of the included card slider layout, which the caller builds before calling this
     * constructor.
     */
    public final CardSliderBinding cardSliderLayout;
    public final TabLayout courseTabs;
    public final ViewPager2 courseTabsViewPager;
    public final FrameLayout fragmentContainer;
    public final CardView homeVideo;
    public final ImageView homeVideoPlay;
    public final SliderView slider;
    public final CardSliderViewPager testimonialSlider;
    public final RelativeLayout testimonialsLayout;
    public final ImageView volumeControl;

    /**
     * Stores each argument without checking it, so a missing view shows up only later, when its
     * field is used.
     */
    public CourseWithSliderBinding(NestedScrollView rootView, CardSliderBinding cardSliderLayout, TabLayout courseTabs, ViewPager2 courseTabsViewPager, FrameLayout fragmentContainer, CardView homeVideo, ImageView homeVideoPlay, SliderView slider, CardSliderViewPager testimonialSlider, RelativeLayout testimonialsLayout, ImageView volumeControl) {
        this.rootView = rootView;
        this.cardSliderLayout = cardSliderLayout;
        this.courseTabs = courseTabs;
        this.courseTabsViewPager = courseTabsViewPager;
        this.fragmentContainer = fragmentContainer;
        this.homeVideo = homeVideo;
        this.homeVideoPlay = homeVideoPlay;
        this.slider = slider;
        this.testimonialSlider = testimonialSlider;
        this.testimonialsLayout = testimonialsLayout;
        this.volumeControl = volumeControl;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }
}
