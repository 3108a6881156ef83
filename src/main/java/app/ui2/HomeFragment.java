/*
 * Builds the home screen: a slider, category course lists, an instructor list, a study-pass list,
 * live and upcoming classes, navigation live classes and a greeting with the user's name.
 * onCreateView looks up every required child view and wraps them in a MainScreenBinding.
 * onViewCreated then sets up the view models, adapters and listeners and starts the fetches,
 * passing this fragment in. The callback methods fill each section from those results, and a
 * section with no data is hidden. Apart from that, fetchYoutubeApiData picks a random stored
 * YouTube API key, keeps it in AppState when a request succeeds, and drops it and retries with
 * another when the server answers with an error status.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.LiveUpcomingRecordedModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.model.YoutubeApiResponseItem;
import com.appx.core.model.YoutubeDataApiModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.NavigationLiveClassViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.appx.core.viewmodel.SpecialClassViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.ui.CardSliderAdapter;
import app.ui.CourseCategoryAdapter4;
import app.ui.DialogHolder;
import app.ui.FeaturedVideoAdapter;
import app.ui.InstructorAdapter;
import app.ui.InstructorAdapter2;
import app.ui.SliderAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.binding.CardSliderBinding;
import app.binding.MainScreenBinding;
import callback.CategoryCallbacks;
import callback.CourseCallbacks;
import app.callback.CourseListener;
import callback.InstructorCallbacks;
import app.callback.MessageOnlyView;
import callback.NavigationCallbacks;
import app.callback.RefreshableView;
import app.callback.UpcomingLiveView;
import app.payment.AppConfig;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.listeners.ClickHandler5;
import app.logging.Logger;
import app.api.ApiClient;
import app.state.AppState;
import com.smarteist.autoimageslider.SliderAnimations;
import app.util.AppUtils;

/**
 * Passed as the callback object to the view-model fetches in onViewCreated; its interface methods
 * are where the results are applied to the views.
 */
public class HomeFragment extends BaseFragment implements CourseCallbacks, CourseListener, UpcomingLiveView, MessageOnlyView, CategoryCallbacks, InstructorCallbacks, RefreshableView, NavigationCallbacks {
    public MainScreenBinding binding;
    /**
     * Held so onDestroyView can unregister it, then set back to null there so a second pass does
     * nothing.
     */
    private ScrollChangedListener scrollChangedListener;
    /**
     * Created in onViewCreated and handed to every DialogHolder built by showUpcomingLive and
     * showUpcomingRecorded, so they all share one dialog.
     */
    public Dialog dialog;
    public InstructorAdapter instructorAdapter;
    /**
     * Only ever set to false, in showInstructors.
     */
    public boolean instructorsLoading;
    public CourseViewModel courseViewModel;
    public DashboardViewModel dashboardViewModel2;
    public SettingViewModel settingViewModel;
    public SpecialClassViewModel specialClassViewModel;
    /**
     * Stays null until onCourseCategoriesLoaded stores a non-empty list or setCourses restores one
     * from the ALL_CATEGORIES_LIST preference.
     */
    public List<CourseCategoryItem> courseCategories;
    public InstructorAdapter2 studyPassAdapter;
    /**
     * Parsed from the YOUTUBE_API_LIST preference; keys that fail are removed from this in-memory
     * list during fetchYoutubeApiData, so it shrinks over retries while the stored preference is
     * not rewritten here.
     */
    public List<YoutubeApiResponseItem> youtubeApiList;
    public HomeFragment thisFragment;
    /**
     * Key used by the latest YouTube request; copied to AppState.youtubeApiKey when that request
     * succeeds.
     */
    public String currentApiKey = "";
    /**
     * Read once at construction; onRefreshRequested uses it to show either the card slider or the
     * normal SliderView, never both.
     */
    public final boolean useCardSlider;

    public HomeFragment() {
        new Handler();
        // The slider choice is fixed for the life of this instance, so a changed setting only
        // takes effect in a new fragment.
        this.useCardSlider = AppConfig.isCardSliderEnabled();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and not attached; the fragment machinery attaches the returned
        // root.
        View inflate = layoutInflater.inflate(R.layout.fragment_fitapp_home, null, false);
        // Starts as the card slider ID so that, when that first view is absent, the exception
        // names it.
        int missingId = R.id.card_slider_layout;
        View cardSliderView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        if (cardSliderView != null) {
            CardSliderBinding cardSliderBinding = CardSliderBinding.bind(cardSliderView);
            // From here on viewId is set to each ID just before that view is looked up, so when a
            // lookup returns null it still holds the missing ID.
            int viewId = R.id.courses_recycler;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.courses_recycler);
            if (recyclerView != null) {
                viewId = R.id.featured_video;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.featured_video);
                if (textView != null) {
                    viewId = R.id.featured_video_recycler;
                    RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.featured_video_recycler);
                    if (recyclerView2 != null) {
                        viewId = R.id.instructor_recycler;
                        RecyclerView recyclerView3 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.instructor_recycler);
                        if (recyclerView3 != null) {
                            viewId = R.id.instructors;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.instructors);
                            if (textView2 != null) {
                                viewId = R.id.language_holder;
                                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.language_holder);
                                if (relativeLayout != null) {
                                    viewId = R.id.nested_scroll;
                                    NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.nested_scroll);
                                    if (nestedScrollView != null) {
                                        viewId = R.id.normal_slider;
                                        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.normal_slider);
                                        if (frameLayout != null) {
                                            viewId = R.id.slider;
                                            SliderView sliderView = (SliderView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.slider);
                                            if (sliderView != null) {
                                                viewId = R.id.special_classes;
                                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.special_classes);
                                                if (textView3 != null) {
                                                    viewId = R.id.special_classes_recycler;
                                                    RecyclerView recyclerView4 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.special_classes_recycler);
                                                    if (recyclerView4 != null) {
                                                        viewId = R.id.stacked_recycler;
                                                        RecyclerView recyclerView5 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.stacked_recycler);
                                                        if (recyclerView5 != null) {
                                                            viewId = com.qumfjx.qqfzms.R.id.title;
                                                            // The title view must be present, but it is not kept
                                                            // in the binding.
                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.qumfjx.qqfzms.R.id.title)) != null) {
                                                                viewId = R.id.usernamemain;
                                                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.usernamemain);
                                                                if (textView4 != null) {
                                                                    viewId = R.id.usernamemain1;
                                                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.usernamemain1);
                                                                    if (textView5 != null) {
                                                                        // The layout's root must be a LinearLayout; it
                                                                        // becomes both the binding root and the fragment's
                                                                        // view.
                                                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                                                        this.binding = new MainScreenBinding(linearLayout, cardSliderBinding, recyclerView, textView, recyclerView2, recyclerView3, textView2, relativeLayout, nestedScrollView, sliderView, textView3, recyclerView4, recyclerView5, textView4, textView5);
                                                                        return linearLayout;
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
                    }
                }
            }
            // Reached only when a lookup after the card slider failed; for example, with every
            // view present except featured_video_recycler, viewId holds that ID and the message
            // names it.
            missingId = viewId;
        }
        // Any missing required view ends view creation with a NullPointerException carrying the
        // resource name of the first ID not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.dialog = new Dialog(this.context);
        this.thisFragment = this;
        // The view models must exist before onRefreshRequested and the fetches further down, which
        // use them.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.dashboardViewModel2 = new ViewModelProvider(this).get(DashboardViewModel.class);
        NavigationLiveClassViewModel navigationLiveClassViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Scoped to the activity rather than this fragment, so other fragments that ask the same
        // activity get the same instance, including the record video chosen in openLiveRecord.
        this.specialClassViewModel = new ViewModelProvider(getActivity()).get(SpecialClassViewModel.class);
        Type type = new YoutubeItemListToken().getType();
        // The preference holds a JSON array; when it is absent Gson yields null, and the check
        // below replaces that with an empty list.
        String string = this.preferences.getString("YOUTUBE_API_LIST", null);
        this.youtubeApiList = (List) new Gson().fromJson(string, type);
        List<YoutubeApiResponseItem> list = this.youtubeApiList;
        if (list == null) {
            this.youtubeApiList = new ArrayList<>();
        }
        Logger.debug(this.youtubeApiList.toString());
        // Runs before the lists are set up; with no stored keys it returns at once.
        fetchYoutubeApiData();
        ((RecyclerView) this.binding.listContainer).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) this.binding.listContainer).setItemViewCacheSize(20);
        ((RecyclerView) this.binding.listContainer).setHasFixedSize(true);
        // The instructor list is shown from the start, while the study-pass list set up next stays
        // hidden until showStudyPasses receives data.
        InstructorAdapter instructorAdapter = new InstructorAdapter(getContext(), false);
        this.instructorAdapter = instructorAdapter;
        ((RecyclerView) this.binding.listContainer).setAdapter(instructorAdapter);
        ((RecyclerView) this.binding.badgeImage).setLayoutManager(new LinearLayoutManager(getContext()));
        // requireActivity() must return a MainActivity here, or the cast throws ClassCastException.
        this.studyPassAdapter = new InstructorAdapter2((MainActivity) requireActivity(), false);
        ((RecyclerView) this.binding.badgeImage).setAdapter(this.studyPassAdapter);
        ((RecyclerView) this.binding.listContainer).setVisibility(View.VISIBLE);
        ((RecyclerView) this.binding.badgeImage).setVisibility(View.GONE);
        // Called before fetchSliderData, so it applies whatever slider data the view model already
        // holds; if it holds none, only the chosen slider container is made visible.
        onRefreshRequested();
        this.dashboardViewModel2.fetchSliderData(this, false);
        // Fills the category lists from courses the view model already holds, falling back to
        // stored categories, before the fresh fetches below complete.
        setCourses(this.courseViewModel.getAllCourse());
        this.dashboardViewModel2.getInstructors(this, 0);
        this.courseViewModel.fetchCategories(this);
        this.courseViewModel.fetchMultipleCategories(this);
        this.specialClassViewModel.getHorizontalSpecialClassVideos("1000", this);
        navigationLiveClassViewModel.getNavigationLiveClasses(this);
        // The greeting capitalises the first letter and lowercases the rest, so a name of "xYZ"
        // shows as "Xyz"; a null or empty name shows the hello_blank string instead.
        if (this.userSession.getUserName() == null || this.userSession.getUserName().isEmpty() || this.userSession.getUserName().length() <= 0) {
            this.binding.countText.setText(AppUtils.getString(R.string.hello_blank));
        } else {
            this.binding.countText.setText(String.format("%s%s", this.userSession.getUserName().substring(0, 1).toUpperCase(), this.userSession.getUserName().substring(1).toLowerCase()));
        }
        ((RelativeLayout) this.binding.editField).setOnClickListener(new ClickHandler5(this, 14));
        // Kept in a field so onDestroyView can remove it again.
        scrollChangedListener = new ScrollChangedListener(this, 0);
        ((NestedScrollView) this.binding.primaryButton).getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void onDestroyView() {
        // The listener went into the window's observer when the view was shown (as in
        // TestSeriesShareFragment), so it is taken from there.
        if (scrollChangedListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            scrollChangedListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onCategoriesFetched(List<? extends CourseCategoryItem> list) {
    }

    @Override
    public final void onCourseCategoriesLoaded(List<CourseCategoryItem> list) {
        // An empty result only hides the loading dialog; if casting requireActivity() or hiding throws, the
        // base loading is hidden instead.
        if (AppUtils.isNullOrEmpty(list)) {
            try {
                ((MainActivity) requireActivity()).hideLoadingDialog();
                return;
            } catch (Exception e) {
                hideBaseLoading();
                return;
            }
        }
        // A non-empty list replaces any categories restored earlier by setCourses, and then all
        // courses are fetched with this fragment as the callback.
        this.courseCategories = list;
        this.courseViewModel.fetchAllCourses(this);
    }

    @Override
    public final void onCourseSelected(CourseModel courseModel) {
        this.courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public final void onDataEmpty(List<CourseModel> list) {
    }

    @Override
    public final void onRefreshRequested() {
        // Visibility is set before the empty check, so the chosen slider container shows even when
        // there are no slides to fill it.
        List<SliderModel> sliderData = this.dashboardViewModel2.getSliderData();
        ((SliderView) this.binding.secondaryButton).setVisibility(useCardSlider ? View.GONE : View.VISIBLE);
        ((CardSliderBinding) this.binding.contentView).getRoot().setVisibility(useCardSlider ? View.VISIBLE : View.GONE);
        if (AppUtils.isNullOrEmpty(sliderData)) {
            return;
        }
        // The card slider only gets an adapter; the indicator, animation and auto-cycle settings
        // below apply to the SliderView alone.
        if (useCardSlider) {
            ((CardSliderBinding) this.binding.contentView).cardSlider.setAdapter(new CardSliderAdapter(sliderData));
            return;
        }
        ((SliderView) this.binding.secondaryButton).setSliderAdapter(new SliderAdapter(getActivity(), sliderData, false));
        ((SliderView) this.binding.secondaryButton).setIndicatorAnimation(IndicatorAnimationType.WORM);
        ((SliderView) this.binding.secondaryButton).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        ((SliderView) this.binding.secondaryButton).setAutoCycleDirection(2);
        ((SliderView) this.binding.secondaryButton).setIndicatorSelectedColor(-1);
        ((SliderView) this.binding.secondaryButton).setIndicatorUnselectedColor(-7829368);
        ((SliderView) this.binding.secondaryButton).setScrollTimeInSec(10);
        ((SliderView) this.binding.secondaryButton).startAutoCycle();
    }

    @Override
    public final void openLiveRecord(AllRecordModel allRecordModel) {
        this.specialClassViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void setCourses(List<CourseModel> list) {
        // Categories come from onCourseCategoriesLoaded when it has run; otherwise they are parsed
        // from the ALL_CATEGORIES_LIST preference.
        if (this.courseCategories == null) {
            Gson gson = new Gson();
            String string = this.preferences.getString("ALL_CATEGORIES_LIST", "");
            this.courseCategories = (List) gson.fromJson(string, new CourseCategoryTypeToken().getType());
        }
        // When neither source gives a list, the category section is left as it is.
        if (this.courseCategories == null) {
            return;
        }
        // The course list must be non-null here, since its size is logged.
        Logger.debug("Set Courses: %s", Integer.valueOf(list.size()));
        Logger.debug("Set Categories: %s", Integer.valueOf(this.courseCategories.size()));
        // An empty category list hides the section instead of building an adapter.
        if (this.courseCategories.isEmpty()) {
            ((RecyclerView) this.binding.leftContainer).setVisibility(View.GONE);
            return;
        }
        // A new adapter is built on every call, pairing all categories with the given courses.
        CourseCategoryAdapter4 courseCategoryAdapter4 = new CourseCategoryAdapter4(getContext(), this.courseCategories, list, this, null, this);
        ((RecyclerView) this.binding.leftContainer).setVisibility(View.VISIBLE);
        ((RecyclerView) this.binding.leftContainer).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) this.binding.leftContainer).setHasFixedSize(true);
        ((RecyclerView) this.binding.leftContainer).setAdapter(courseCategoryAdapter4);
        courseCategoryAdapter4.notifyDataSetChanged();
    }

    @Override
    public final void setLiveLoading(boolean loading) {
        // Only the start of loading is handled: true hides the live list and its heading, while
        // false changes nothing and leaves showUpcomingLive or showUpcomingRecorded to show them.
        if (loading) {
            ((RecyclerView) this.binding.iconView).setVisibility(View.GONE);
            this.binding.priceText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The selected instructor preference is cleared each time the screen resumes.
        this.preferences.edit().putString("SELECTED_INSTRUCTOR", "").apply();
        // The greeting is set again on resume, so a user name changed elsewhere shows when the
        // user returns.
        if (this.userSession.getUserName() == null || this.userSession.getUserName().isEmpty() || this.userSession.getUserName().length() <= 0) {
            this.binding.countText.setText(AppUtils.getString(R.string.hello_blank));
        } else {
            this.binding.countText.setText(String.format("%s%s", this.userSession.getUserName().substring(0, 1).toUpperCase(), this.userSession.getUserName().substring(1).toLowerCase()));
        }
    }

    @Override
    public final void showInstructors(List<InstructorDataItem> list) {
        this.instructorsLoading = false;
        // The section is hidden only when the incoming list is empty and the adapter holds nothing
        // yet; an empty later result leaves instructors already added on screen.
        if (AppUtils.isNullOrEmpty(list) && this.instructorAdapter.getItemCount() == 0) {
            ((RecyclerView) this.binding.listContainer).setVisibility(View.GONE);
            this.binding.subtitleText.setVisibility(View.GONE);
            return;
        }
        ((RecyclerView) this.binding.listContainer).setVisibility(View.VISIBLE);
        this.binding.subtitleText.setVisibility(View.VISIBLE);
        this.instructorAdapter.addInstructors(list);
    }

    @Override
    public final void showStudyPasses(ArrayList<StudyPassDataModel> arrayList) {
        // A pass whose API URL matches the app's own is moved to the front before the list is
        // shown.
        if (!AppUtils.isNullOrEmpty(arrayList)) {
            String apiUrl = AppUtils.getApiUrl();
            // One trailing slash is removed before comparing, so a configured URL ending in a
            // slash still matches a pass URL without it.
            if (apiUrl.endsWith("/")) {
                apiUrl = apiUrl.substring(0, apiUrl.length() - 1);
            }
            Iterator<StudyPassDataModel> iterator = arrayList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                StudyPassDataModel model = iterator.next();
                // Only the first matching pass is moved, and the pass that was first takes its old
                // place; when the match already sits at index 0 the swap leaves the order
                // unchanged.
                if (model.getApiUrl().equals(apiUrl)) {
                    // Move the pass for the current API to the front
                    Collections.swap(arrayList, 0, arrayList.indexOf(model));
                    break;
                }
            }
            ((RecyclerView) this.binding.badgeImage).setVisibility(View.VISIBLE);
            this.studyPassAdapter.addInstructors(arrayList);
            return;
        }
        ((RecyclerView) this.binding.badgeImage).setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void showText(String str) {
    }

    @Override
    public final void showUpcomingLive(UpcomingLiveModel upcomingLiveModel) {
        // The section shows when either the live or the upcoming list has items; a null model or
        // two empty lists hide it.
        if (upcomingLiveModel != null && ((upcomingLiveModel.getLive().size() != 0 && !upcomingLiveModel.getLive().isEmpty()) || (upcomingLiveModel.getUpcoming().size() != 0 && !upcomingLiveModel.getUpcoming().isEmpty()))) {
            ((RecyclerView) this.binding.iconView).setVisibility(View.VISIBLE);
            this.binding.priceText.setVisibility(View.VISIBLE);
            getContext();
            ((RecyclerView) this.binding.iconView).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            // A snap helper is attached only when the list has no fling listener yet, because
            // attaching one while another is set throws IllegalStateException; this also keeps
            // repeated calls from attaching twice.
            if (((RecyclerView) this.binding.iconView).getOnFlingListener() == null) {
                new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView((RecyclerView) this.binding.iconView);
            }
            // Upcoming entries come first and live ones follow, all in one adapter that shares
            // this fragment's dialog.
            ArrayList<LiveVideoModel> arrayList = new ArrayList<>();
            arrayList.addAll(upcomingLiveModel.getUpcoming());
            arrayList.addAll(upcomingLiveModel.getLive());
            ((RecyclerView) this.binding.iconView).setAdapter(new DialogHolder(getContext(), arrayList, this.dialog, true, this.thisFragment));
            return;
        }
        ((RecyclerView) this.binding.iconView).setVisibility(View.GONE);
        this.binding.priceText.setVisibility(View.GONE);
    }

    @Override
    public final void showUpcomingRecorded(LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        // Works like showUpcomingLive, except that recorded entries also count toward showing the
        // section and are appended after the live ones.
        if (liveUpcomingRecordedModel != null && ((liveUpcomingRecordedModel.getLive().size() != 0 && !liveUpcomingRecordedModel.getLive().isEmpty()) || (liveUpcomingRecordedModel.getUpcoming().size() != 0 && !liveUpcomingRecordedModel.getUpcoming().isEmpty()) || (liveUpcomingRecordedModel.getRecorded().size() != 0 && !liveUpcomingRecordedModel.getRecorded().isEmpty()))) {
            ((RecyclerView) this.binding.iconView).setVisibility(View.VISIBLE);
            this.binding.priceText.setVisibility(View.VISIBLE);
            getContext();
            ((RecyclerView) this.binding.iconView).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            if (((RecyclerView) this.binding.iconView).getOnFlingListener() == null) {
                new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView((RecyclerView) this.binding.iconView);
            }
            ArrayList<LiveVideoModel> arrayList = new ArrayList<>();
            arrayList.addAll(liveUpcomingRecordedModel.getUpcoming());
            arrayList.addAll(liveUpcomingRecordedModel.getLive());
            arrayList.addAll(liveUpcomingRecordedModel.getRecorded());
            ((RecyclerView) this.binding.iconView).setAdapter(new DialogHolder(getContext(), arrayList, this.dialog, true, this.thisFragment));
            return;
        }
        ((RecyclerView) this.binding.iconView).setVisibility(View.GONE);
        this.binding.priceText.setVisibility(View.GONE);
    }

    @Override
    public final void refreshMainActivity() {
        ((MainActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    public final void showNavigationLiveClasses(List<NavigationLiveClassDataModel> list) {
        // A null or empty list hides both the heading and the horizontal list.
        if (AppUtils.isNullOrEmpty(list)) {
            this.binding.titleText.setVisibility(View.GONE);
            ((RecyclerView) this.binding.footerLayout).setVisibility(View.GONE);
            return;
        }
        this.binding.titleText.setVisibility(View.VISIBLE);
        ((RecyclerView) this.binding.footerLayout).setVisibility(View.VISIBLE);
        ((RecyclerView) this.binding.footerLayout).setHasFixedSize(true);
        getContext();
        ((RecyclerView) this.binding.footerLayout).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        ((RecyclerView) this.binding.footerLayout).setAdapter(new FeaturedVideoAdapter(list, getActivity()));
    }

    // Picks a random API key and retries with another one when the quota request fails
    public final void fetchYoutubeApiData() {
        // Ends the retry chain: once every key has been removed after failing, no further request
        // is sent.
        if (AppUtils.isNullOrEmpty(this.youtubeApiList)) {
            return;
        }
        // Random index over the keys still left; with three keys, nextInt(3) gives 0, 1 or 2.
        int nextInt = new Random().nextInt(this.youtubeApiList.size());
        // The picked item is kept so the error path removes this entry by equality rather than by
        // its index.
        final YoutubeApiResponseItem pickedItem = this.youtubeApiList.get(nextInt);
        List<YoutubeApiResponseItem> list = this.youtubeApiList;
        if (list != null) {
            this.currentApiKey = list.get(nextInt).getAPIKEY();
            Logger.debug("currApi:" + nextInt);
        }
        // The request is queued asynchronously, so the callbacks below run after this method has
        // returned.
        ApiClient.getInstance().getApi().getYoutubeVideos("snippet,id", this.currentApiKey, "YOUR_CHANNEL_ID", "date", 20).enqueue(new Callback<YoutubeDataApiModel>() {
            // A call that fails without a response, such as a network error, is ignored and no
            // other key is tried.
            @Override
            public final void onFailure(Call<YoutubeDataApiModel> call, Throwable throwable) {
            }

            @Override
            public final void onResponse(Call<YoutubeDataApiModel> call, Response<YoutubeDataApiModel> response) {
                String requestUrl = response.raw().request().url().toString();
                if (response.isSuccessful()) {
                    // On success the key just used is stored in AppState.
                    AppState.youtubeApiKey = HomeFragment.this.currentApiKey;
                    return;
                }
                int code = response.raw().code();
                // Any status of 400 or above reports this key's quota as "0", drops the key from
                // the in-memory list and sends a new request with a fresh random pick among the
                // remaining keys. Non-success codes below 400 do nothing.
                if (code >= 400) {
                    Logger.debug("onResponse: " + code + ". Trying again");
                    HomeFragment.this.dashboardViewModel2.postYoutubeQuota(HomeFragment.this.currentApiKey, "0");
                    // The failed key is removed before retrying, so it cannot be picked again;
                    // with three keys that all fail, at most three requests are sent before the
                    // list is empty and the chain stops.
                    HomeFragment.this.youtubeApiList.remove(pickedItem);
                    HomeFragment.this.fetchYoutubeApiData();
                }
            }
        });
    }
}
