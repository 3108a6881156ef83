/*
 * Shows a course home screen: a promo slider (auto-cycling image slider or card slider), an
 * optional testimonials carousel, and course tabs built from fixed titles plus exam categories.
 * onCreateView binds the layout, and onViewCreated then drives the rest. It fills the slider from
 * cached dashboard data, asks for testimonials and fresh slider data, and builds the fixed tab
 * titles. It then applies cached categories at once and fetches categories again. The fragment's
 * own callbacks (onCategoriesLoaded, showTestimonials) update the views when data arrives. tabList
 * is the shared state: it is filled in onViewCreated, extended by every onCategoriesLoaded call,
 * and read to build tabs and pick each tab's fragment.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter.CourseTabPagerAdapter;
import app.binding.CardSliderBinding;
import app.binding.CourseWithSliderBinding;
import app.callback.CategoryListener;
import app.callback.RefreshableView;
import app.callback.TestimonialView;
import app.navigation.FragmentNavigator;
import app.payment.AppConfig;
import app.ui.SliderAdapter;
import app.ui.CardSliderAdapter;
import app.ui.TestimonialAdapter;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as its own callback for refresh, category and testimonial results, so the view models call
 * back into these overrides rather than into separate listener objects.
 */
public final class CourseWithSliderFragment extends BaseFragment implements RefreshableView, CategoryListener, TestimonialView {
    /**
     * Set only in onCreateView; every view access goes through getBinding, which throws if the
     * view has not been created yet.
     */
    public CourseWithSliderBinding binding;
    public CourseViewModel courseViewModel;
    /**
     * Replaced on each onRefreshRequested with the dashboard's current slider data.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Ordered tab titles. Its position order is the tab order, and its first entry decides the
     * single-fragment case in onCategoriesLoaded.
     */
    public ArrayList<String> tabList;
    public CourseTabPagerAdapter pagerAdapter;
    /**
     * Kept in fields so onCategoriesLoaded can unregister the previous pair before registering new
     * ones; otherwise each repeated category load would add another listener.
     */
    private CourseTabSelectedListener tabSelectedListener;
    private CoursePageChangeListener pageChangeListener;
    /**
     * These four flags are read once from AppConfig when the fragment is constructed, so a config
     * change afterwards is not seen by this instance.
     */
    public final boolean testimonialsEnabled;
    public final boolean useCardSlider;
    public final boolean trendingEnabled;
    public final boolean doubtsEnabled;

    public CourseWithSliderFragment() {
        final AppConfig instance = AppConfig.INSTANCE;
        this.testimonialsEnabled = AppConfig.isTestimonialsEnabled();
        this.useCardSlider = AppConfig.isCardSliderEnabled();
        // Without a basic config, trending defaults to on; with one, it is on only when
        // ENABLE_TRENDING is exactly "1" (for example "0", "true" or null all give false).
        this.trendingEnabled = (instance.hasBasicConfig() ? Intrinsics.areEqual("1", instance.getSettings().getBasic().getENABLE_TRENDING()) : true);
        this.doubtsEnabled = AppConfig.isDoubtsEnabled();
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when called before
     * onCreateView has assigned the binding.
     */
    private CourseWithSliderBinding getBinding() {
        final CourseWithSliderBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    // Binds the layout's views; fails with the resource name of the first missing one.
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object)layoutInflater, "inflater");
        // Inflated without a parent and without attaching; the fragment framework attaches the
        // returned root view itself.
        final View inflate = layoutInflater.inflate(R.layout.course_with_slider_fragment_layout, (ViewGroup)null, false);
        // id is updated before each lookup, so when a lookup fails it still names the view that
        // was missing.
        int id = R.id.card_slider_layout;
        final View viewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        if (viewById != null) {
            final CardSliderBinding bind = CardSliderBinding.bind(viewById);
            id = R.id.course_tabs;
            final TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.course_tabs);
            if (tabLayout != null) {
                id = R.id.course_tabs_viewPager;
                final ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.course_tabs_viewPager);
                if (viewPager2 != null) {
                    id = R.id.fragment_container;
                    final FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.fragment_container);
                    if (frameLayout != null) {
                        id = R.id.home_video;
                        final CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.home_video);
                        if (cardView != null) {
                            id = R.id.home_video_play;
                            final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.home_video_play);
                            if (imageView != null) {
                                id = R.id.indicator;
                                final CardSliderIndicator cardSliderIndicator = (CardSliderIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.indicator);
                                if (cardSliderIndicator != null) {
                                    id = R.id.simple_exo_player_view;
                                    final PlayerView playerView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.simple_exo_player_view);
                                    if (playerView != null) {
                                        id = R.id.slider;
                                        final SliderView sliderView = (SliderView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.slider);
                                        if (sliderView != null) {
                                            id = R.id.testimonial_slider;
                                            final CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.testimonial_slider);
                                            if (cardSliderViewPager != null) {
                                                id = R.id.testimonials_layout;
                                                final RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.testimonials_layout);
                                                if (relativeLayout != null) {
                                                    id = R.id.volume_control;
                                                    final ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.volume_control);
                                                    if (imageView2 != null) {
                                                        // The layout root must be a NestedScrollView, since
                                                        // the cast here fails otherwise.
                                                        this.binding = new CourseWithSliderBinding((NestedScrollView)inflate, bind, tabLayout, viewPager2, frameLayout, cardView, imageView, sliderView, cardSliderViewPager, relativeLayout, imageView2);
                                                        final NestedScrollView root = this.getBinding().getRoot();
                                                        Intrinsics.checkNotNullExpressionValue((Object)root, "getRoot(...)");
                                                        return (View)root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if course_tabs is absent, id
        // still equals R.id.course_tabs, and the message carries that resource's full name.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        super.onViewCreated(view, bundle);
        // Both view models are scoped to this fragment, so they live as long as the fragment and
        // not the activity.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        final ComboViewModel instance = new ViewModelProvider(this).get(ComboViewModel.class);
        // Must run after onCreateView, because it sets view visibility through getBinding; it
        // fills the slider from whatever slider data the dashboard already holds.
        this.onRefreshRequested();
        if (this.testimonialsEnabled) {
            // Results come back through showTestimonials; when testimonials are off, the section
            // is hidden and never requested.
            dashboardViewModel.getTestimonials(this);
        }
        else {
            this.getBinding().testimonialsLayout.setVisibility(View.GONE);
        }
        // Requests fresh slider data with this fragment as the RefreshableView callback.
        dashboardViewModel.fetchSliderData(this, false);
        // Titles are added in a fixed order: Trending, My Courses, Doubts, All Courses. With every
        // option on and a purchased course present, the list starts as [Trending, My Courses,
        // Doubts, All Courses].
        this.tabList = new ArrayList<String>();
        if (this.trendingEnabled) {
            final ArrayList<String> tabList = this.tabList;
            if (tabList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }
            final String trending = AppUtils.getString(R.string.trending);
            Intrinsics.checkNotNullExpressionValue((Object)trending, "getString(...)");
            tabList.add(trending);
        }
        final CourseViewModel courseViewModel = this.courseViewModel;
        if (courseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        if (courseViewModel.isMyCoursePresent()) {
            final ArrayList<String> tabList2 = this.tabList;
            if (tabList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }
            final String string = this.getResources().getString(R.string.my_courses);
            Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
            tabList2.add(string);
        }
        // Doubts needs both the config flag and at least one purchased course; the flag alone adds
        // nothing.
        if (this.doubtsEnabled) {
            final CourseViewModel courseViewModel2 = this.courseViewModel;
            if (courseViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            if (courseViewModel2.isMyCoursePresent()) {
                final ArrayList<String> tabList3 = this.tabList;
                if (tabList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabList");
                    throw null;
                }
                final String string2 = this.getResources().getString(R.string.doubts);
                Intrinsics.checkNotNullExpressionValue((Object)string2, "getString(...)");
                tabList3.add(string2);
            }
        }
        final ArrayList<String> tabList4 = this.tabList;
        if (tabList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            throw null;
        }
        // All Courses is always added, so tabList holds at least one title before any category is
        // merged.
        final String string3 = this.getResources().getString(R.string.all_courses);
        Intrinsics.checkNotNullExpressionValue((Object)string3, "getString(...)");
        tabList4.add(string3);
        final CourseViewModel courseViewModel3 = this.courseViewModel;
        if (courseViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        // Cached categories are applied first so tabs appear at once. fetchCategories then calls
        // onCategoriesLoaded again with network data, and that second call rebuilds the adapter
        // and tabs.
        this.onCategoriesLoaded(courseViewModel3.getCourseCategoriesFromCache());
        final CourseViewModel courseViewModel4 = this.courseViewModel;
        if (courseViewModel4 != null) {
            courseViewModel4.fetchCategories(this);
            app.logging.Logger2.debug("CourseWithSliderFragment");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
        throw null;
    }

    @Override
    public final void onCategoriesLoaded(final List<? extends CourseCategoryItem> list) {
        if (list != null) {
            for (final CourseCategoryItem courseCategoryItem : list) {
                // Case-insensitive match, so "for all" and "FOR ALL" are skipped as well.
                if (!kotlin.text.StringsKt.equals(courseCategoryItem.getExamCategory(), "For All", true)) {
                    final ArrayList<String> tabList = this.tabList;
                    if (tabList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabList");
                        throw null;
                    }
                    if (tabList.contains(courseCategoryItem.getExamCategory())) {
                        continue;
                    }
                    final ArrayList<String> tabList2 = this.tabList;
                    if (tabList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabList");
                        throw null;
                    }
                    final String examCategory = courseCategoryItem.getExamCategory();
                    Intrinsics.checkNotNullExpressionValue((Object)examCategory, "getExamCategory(...)");
                    tabList2.add(examCategory);
                }
            }
        }
        // When isAdded() returns false, the titles stay in tabList but no views change.
        if (!this.isAdded()) {
            return;
        }
        final ArrayList<String> tabList3 = this.tabList;
        if (tabList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            throw null;
        }
        // One title means only All Courses is present (trending off, no purchased course, no
        // categories). Its fragment is placed straight into the container, and the tab strip and
        // pager are hidden.
        if (tabList3.size() == 1) {
            this.getBinding().fragmentContainer.setVisibility(View.VISIBLE);
            this.getBinding().courseTabs.setVisibility(View.GONE);
            this.getBinding().courseTabsViewPager.setVisibility(View.GONE);
            final Context context = this.requireContext();
            final int id = this.getBinding().fragmentContainer.getId();
            final ArrayList<String> tabList4 = this.tabList;
            if (tabList4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }
            final Fragment tabFragment = this.createTabFragment(tabList4.get(0));
            final ArrayList<String> tabList5 = this.tabList;
            if (tabList5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }
            // The tag passed is taken from a second, separate fragment built for the same first
            // title.
            FragmentNavigator.showFragment(context, id, tabFragment, this.createTabFragment(tabList5.get(0)).getTag());
        }
        else {
            this.getBinding().fragmentContainer.setVisibility(View.GONE);
            this.getBinding().courseTabs.setVisibility(View.VISIBLE);
            this.getBinding().courseTabsViewPager.setVisibility(View.VISIBLE);
            final FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue((Object)childFragmentManager, "getChildFragmentManager(...)");
            final Lifecycle lifecycle = this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue((Object)lifecycle, "<get-lifecycle>(...)");
            // A new adapter is created on every call, and all tabs are removed before re-adding,
            // so the cached-then-fetched double call leaves one tab per title, not two.
            this.pagerAdapter = new CourseTabPagerAdapter(childFragmentManager, lifecycle);
            this.getBinding().courseTabsViewPager.setAdapter(this.pagerAdapter);
            this.getBinding().courseTabs.removeAllTabs();
            final ArrayList<String> tabList6 = this.tabList;
            if (tabList6 != null) {
                final Iterator<String> iterator = tabList6.iterator();
                while (iterator.hasNext()) {
                    final TabLayout courseTabs = this.getBinding().courseTabs;
                    final TabLayout.Tab tab2 = courseTabs.newTab();
                    tab2.setText(iterator.next());
                    courseTabs.addTab(tab2);
                }
                final CourseTabPagerAdapter pagerAdapter = this.pagerAdapter;
                if (pagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                final ArrayList<String> tabList7 = this.tabList;
                if (tabList7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabList");
                    throw null;
                }
                final Bundle arguments = getArguments();
                // The adapter gets the tabList object itself plus this fragment's arguments.
                pagerAdapter.tabs = tabList7;
                pagerAdapter.arguments = arguments;
                // Unregister the previous listeners before creating new ones, so tab selection and
                // page swipes each stay linked by exactly one pair.
                if (this.tabSelectedListener != null) {
                    this.getBinding().courseTabs.removeOnTabSelectedListener(this.tabSelectedListener);
                }
                if (this.pageChangeListener != null) {
                    this.getBinding().courseTabsViewPager.unregisterOnPageChangeCallback(this.pageChangeListener);
                }
                this.tabSelectedListener = new CourseTabSelectedListener(this);
                this.pageChangeListener = new CoursePageChangeListener(this);
                this.getBinding().courseTabs.addOnTabSelectedListener(this.tabSelectedListener);
                this.getBinding().courseTabsViewPager.registerOnPageChangeCallback(this.pageChangeListener);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }
        }
    }

    @Override
    public final void onRefreshRequested() {
        // Reads the slider list from the dashboard view model; an empty or null list leaves both
        // slider adapters as they were, while the visibility choice below still applies.
        final List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        Intrinsics.checkNotNullExpressionValue((Object)sliderData, "getSliderData(...)");
        this.sliderList = sliderData;
        final boolean useCardSlider = this.useCardSlider;
        // Exactly one of the video card and the card
        // slider is shown.
        this.getBinding().homeVideo.setVisibility(useCardSlider ? View.GONE : View.VISIBLE);
        this.getBinding().cardSliderLayout.getRoot().setVisibility(useCardSlider ? View.VISIBLE : View.GONE);
        final List<? extends SliderModel> sliderList = this.sliderList;
        if (sliderList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderList");
            throw null;
        }
        if (!AppUtils.isNullOrEmpty(sliderList)) {
            if (useCardSlider) {
                final List<? extends SliderModel> sliderList2 = this.sliderList;
                if (sliderList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                    throw null;
                }
                // Card slider mode only sets a new adapter on the pager; none of the auto-cycle
                // settings below apply to it.
                final CardSliderAdapter adapter = new CardSliderAdapter(sliderList2);
                this.getBinding().cardSliderLayout.pager.setAdapter(adapter);
            }
            else {
                final FragmentActivity activity = this.getActivity();
                final List<? extends SliderModel> sliderList3 = this.sliderList;
                if (sliderList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                    throw null;
                }
                // The image slider is configured with a worm indicator, a simple transform, a
                // 10-second scroll time, and is started cycling after its adapter is set.
                final SliderAdapter sliderAdapter = new SliderAdapter(activity, (List)sliderList3, false);
                this.getBinding().slider.setSliderAdapter(sliderAdapter);
                this.getBinding().slider.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
                this.getBinding().slider.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
                this.getBinding().slider.setAutoCycleDirection(2);
                this.getBinding().slider.setIndicatorSelectedColor(-1);
                this.getBinding().slider.setIndicatorUnselectedColor(-7829368);
                this.getBinding().slider.setScrollTimeInSec(10);
                this.getBinding().slider.startAutoCycle();
            }
        }
    }

    // Maps a tab title to its fragment; unknown titles fall back to the course list.
    public final Fragment createTabFragment(final String s) {
        Fragment fragment = null;
        Label_0152: {
            // Titles are compared with the current localized strings in this order: combo, my
            // courses, doubts, trending, all courses. Trending gets CourseListFragment2 without
            // arguments. All Courses and any other title, such as an exam category like "SSC", get
            // a CourseListFragment carrying this fragment's arguments.
            if (Intrinsics.areEqual((Object)s, (Object)AppUtils.getString(R.string.combo))) {
                fragment = new InstructorClickListener();
            }
            else if (Intrinsics.areEqual((Object)s, (Object)AppUtils.getString(R.string.my_courses))) {
                fragment = new MyCoursesFragment();
            }
            else if (Intrinsics.areEqual((Object)s, (Object)AppUtils.getString(R.string.doubts))) {
                fragment = new TelegramFragment();
            }
            else if (Intrinsics.areEqual((Object)s, (Object)AppUtils.getString(R.string.trending))) {
                fragment = new CourseListFragment2();
            }
            else {
                if (!Intrinsics.areEqual((Object)s, (Object)AppUtils.getString(R.string.all_courses))) {
                    break Label_0152;
                }
                fragment = new CourseListFragment();
                fragment.setArguments(getArguments());
            }
            return fragment;
        }
        final CourseListFragment courseListFragment = new CourseListFragment();
        courseListFragment.setArguments(getArguments());
        return courseListFragment;
    }

    @Override
    public final void showTestimonials(final List<TestimonialsDataModel> list) {
        // A non-empty list shows the section with a new adapter and submits the list through its
        // differ. A null or empty list hides the section.
        if (!AppUtils.isNullOrEmpty(list)) {
            this.getBinding().testimonialsLayout.setVisibility(View.VISIBLE);
            final TestimonialAdapter adapter = new TestimonialAdapter();
            this.getBinding().testimonialSlider.setAdapter(adapter);
            Intrinsics.checkNotNull((Object)list);
            adapter.differ.submitList(list);
        }
        else {
            this.getBinding().testimonialsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showTestimonialsEmpty() {
    }

    /**
     * Only hides the base loading indicator; it does not start any request again.
     */
    public final void onRetry() {
        this.hideBaseLoading();
    }
}
