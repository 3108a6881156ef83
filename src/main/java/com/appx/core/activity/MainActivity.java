package com.appx.core.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.NavDrawerModel;
import com.appx.core.model.NavDrawerType;
import com.appx.core.model.PopUpModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binding.PaymentsBinding;
import app.binding.PopupBinding;
import app.callback.BadgeCallback;
import app.listeners.CallbackAdapter2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler7;
import app.listeners.ClickRouter;
import app.listeners.DashboardActivity;
import app.listeners.DeferredActionRunnable2;
import app.listeners.DialogClickListener;
import app.listeners.DispatchRunnable2;
import app.listeners.MultiActionClickListener4;
import app.ui.NavDrawerAdapter;
import app.ui2.CourseDetailFragment;
import app.ui2.DoubtsFragment;
import app.ui2.DownloadFragment;
import app.ui2.HomeFragment;
import app.ui2.MyTestSeriesFragment;
import app.ui2.OnlyBooksFragment;
import app.ui2.StudyMaterialFragment;
import app.ui2.SubscriptionCoursesFragment;
import app.ui2.TimeTableFragment;
import app.util.AppUtils;
import app.util.UserSession;

/**
 * The main screen: a bottom navigation (CallbackAdapter2) and a drawer (NavDrawerAdapter, whose
 * rows call back here through ClickHandler7) over the content container R.id.content, which opens
 * with the home dashboard.
 */
public class MainActivity extends DashboardActivity implements BadgeCallback, NavDrawerAdapter.NavDrawerListener {

    public FragmentTransaction fragmentTransaction;
    public Fragment currentFragment;
    public BottomNavigationView navigationView;
    public DrawerLayout drawerLayout;
    public NavDrawerAdapter navDrawerAdapter;
    /** Back on another screen than home goes home; on home it leaves the app. */
    public OnBackPressedCallback navigationCallback;
    public View notificationBadge;

    /** The same preferences under the name that some callers use. */
    public SharedPreferences sharedpreferences;
    /** The signed-in user, under the names that callers use. */
    public UserSession preferenceHelper;
    public UserSession userProfile;

    /** The app's configuration from the server (social links), under the names that callers use. */
    public ConfigurationModel configModel;
    public ConfigurationModel appConfig;
    public ConfigurationModel appSettings;

    public DashboardViewModel dashboardViewModel;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    /** The payment sheet that a purchase from the main screen fills. */
    public PaymentsBinding paymentsBinding;

    public Dialog dialog;
    public Dialog popupDialog;
    public int bookOption;
    public int bookSelected;

    public boolean useSeparatePurchases;
    /** A course picked in a list opens in CourseExploreActivity (the configuration's COURSE_EXPLORE) instead of over this screen. */
    public boolean useCourseExploreActivity = app.config.AppSession.flag("COURSE_EXPLORE");
    public boolean continuousPopUps;
    /** Posts the pop-ups' steps (DeferredActionRunnable2, DispatchRunnable2). */
    private final Handler popUpHandler = new Handler(Looper.getMainLooper());
    public boolean isUpdateCheckEnabled;
    public String codeLabUrl = "";
    public String codeHelpUrl = "";
    public String folderFilter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sharedpreferences = sharedPreferences;
        preferenceHelper = loginManager;
        userProfile = loginManager;
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        configModel = dashboardViewModel.getConfigurationModel();
        if (configModel == null) {
            configModel = new ConfigurationModel();
        }
        appConfig = configModel;
        appSettings = configModel;
        dashboardViewModel.fetchConfiguration();

        notificationBadge = findViewById(R.id.notification_badge);
        findViewById(R.id.notification_button).setOnClickListener(new app.listeners.ClickHandler5(this, 2));
        findViewById(R.id.search_button).setOnClickListener(new ClickDispatcher3(this, 3));

        drawerLayout = findViewById(R.id.drawer_layout);
        findViewById(R.id.menu_button).setOnClickListener(v -> {
            loadDrawer();
            drawerLayout.openDrawer(GravityCompat.START);
        });
        RecyclerView drawerList = findViewById(R.id.drawer_list);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        navDrawerAdapter = new NavDrawerAdapter(this);
        drawerList.setAdapter(navDrawerAdapter);
        navDrawerAdapter.differ.submitList(drawerEntries());

        navigationView = findViewById(R.id.navigation_view);
        CallbackAdapter2 bottomNavigation = new CallbackAdapter2(this, 0);
        navigationView.setOnNavigationItemSelectedListener(bottomNavigation::onNavigationItemSelected);

        navigationCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (currentFragment instanceof HomeFragment) {
                    finish();
                } else {
                    openBottomNavHome(navigationView.getMenu().findItem(R.id.navigation_home));
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, navigationCallback);
        // Screens shown over the main one go back by themselves; the callback takes back again
        // once they are all gone.
        getSupportFragmentManager().addOnBackStackChangedListener(
                () -> navigationCallback.setEnabled(getSupportFragmentManager().getBackStackEntryCount() == 0));

        // A tile (a slide, a push) names a section of the bottom navigation ("JOB_ALERTS" is
        // navigation_job_alerts) that the menu may not hold: its branch runs on a bar of that one
        // item, and the shown bar keeps its five.
        String tileType = getIntent().getStringExtra("tile_type");
        int section = tileType == null ? 0 : getResources().getIdentifier("navigation_" + tileType.toLowerCase(Locale.ENGLISH), "id", getPackageName());
        // The study hub, the study-material and test-series lists have no tab of their own: their tiles show them.
        Fragment tileScreen = "COURSES".equals(tileType) ? new app.ui2.CoursesFragment()
                : "EBOOKS".equals(tileType) ? new app.ui2.StudyMaterialFragment3()
                : "CLASS_NOTES".equals(tileType) ? new app.ui2.ClassNotesFragment()
                : "MOCK_TEST_PDF".equals(tileType) ? new app.ui2.MockTestPdfFragment()
                : "FREE_TEST_SERIES".equals(tileType) ? new app.ui2.FreeTestSeriesFragment()
                : "LIVE_TEST_SERIES".equals(tileType) ? new app.ui2.LiveTestSeriesFragment()
                : "FOLDER_FREE_COURSES".equals(tileType) ? new app.ui2.FolderFreeCoursesFragment()
                : "COURSE_WITH_SLIDER".equals(tileType) ? new app.ui2.CourseWithSliderFragment()
                : "TELEGRAM".equals(tileType) ? new app.ui2.TelegramFragment2() : null;
        if (savedInstanceState == null && tileScreen != null) {
            replaceContent(tileScreen, tileScreen.getClass().getSimpleName());
        } else if (savedInstanceState == null && section == 0) {
            openBottomNavHome(navigationView.getMenu().findItem(R.id.navigation_home));
            // The server's pop-ups: one of them over the home (DeferredActionRunnable2 kind 0).
            dashboardViewModel.getPopUps(popUps -> popUpHandler.post(new DeferredActionRunnable2(this, popUps, 0)));
        } else if (savedInstanceState == null) {
            BottomNavigationView shown = navigationView;
            navigationView = new BottomNavigationView(this);
            bottomNavigation.onNavigationItemSelected(navigationView.getMenu().add(0, section, 0, tileType));
            navigationView = shown;
        }

        // The Play store's in-app update: checked once at the start; its download's progress and
        // end come to AppUpdateListener2, and each return to this screen checks for a finished
        // download (RunnableTask kind 0).
        updateListener = new app.listeners.AppUpdateListener2(this);
        updateManager().registerListener(updateListener);
        updateManager().getAppUpdateInfo().addOnSuccessListener(new app.listeners.AppUpdateSuccessListener(this));
        isUpdateCheckEnabled = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.listeners.RunnableTask(this, 0));
        // The help chat's replies that the user has not read yet, on the badge, at the start and on each return.
        app.doubts.data.DoubtsRepository.getInstance(this).helpChatsRef.child(loginManager.getUserId()).child("unread")
                .child("user").get().addOnSuccessListener(new app.doubts.data.BadgeCountListener(this));
    }

    /**
     * The drawer's rows again, with the configuration that the server has sent since the start: the
     * "Call us" row dials its phone link (configModel), the page rows open its links.
     */
    private void loadDrawer() {
        ConfigurationModel saved = dashboardViewModel.getConfigurationModel();
        if (saved != null) {
            configModel = saved;
            appConfig = saved;
            appSettings = saved;
        }
        navDrawerAdapter.differ.submitList(drawerEntries());
    }

    /**
     * The drawer's rows: one for each entry type, titled by its name ("MY_PURCHASES" is "My purchases"),
     * with the page that the configuration names for it ("TERMS_CONDITIONS_URL" of its "basic" settings).
     */
    private static List<NavDrawerModel> drawerEntries() {
        Gson gson = new Gson();
        List<NavDrawerModel> entries = new ArrayList<>();
        for (NavDrawerType type : NavDrawerType.values()) {
            String name = type.name().replace('_', ' ').toLowerCase(Locale.ENGLISH);
            JsonObject entry = new JsonObject();
            entry.addProperty("title", Character.toUpperCase(name.charAt(0)) + name.substring(1));
            entry.addProperty("type", type.getType());
            entry.addProperty("url", app.config.AppSession.value(type.getType() + "_URL", ""));
            entries.add(gson.fromJson(entry, NavDrawerModel.class));
        }
        return entries;
    }

    /** Puts the fragment into the content container under the tag. */
    private void replaceContent(Fragment fragment, String tag) {
        currentFragment = fragment;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment, tag);
        fragmentTransaction.commit();
    }

    /** Shows the fragment in place of the current one, back to it with back. */
    public void showFragment(Fragment fragment) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    private void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void openBottomNavHome(MenuItem menuItem) {
        menuItem.setChecked(true);
        navigationCallback.setEnabled(true);
        replaceContent(new HomeFragment(), "HomeFragment");
    }

    public void openBottomNavDownloads(MenuItem menuItem) {
        menuItem.setChecked(true);
        replaceContent(new DownloadFragment(), "DownloadFragment");
    }

    public void openBottomNavSubscriptions(MenuItem menuItem) {
        menuItem.setChecked(true);
        replaceContent(new SubscriptionCoursesFragment(), "SubscriptionCoursesFragment");
    }

    public void openBottomNavHelp(MenuItem menuItem) {
        startActivity(new Intent(this, HelpActivity.class));
    }

    public void openNavZone(MenuItem menuItem) {
        startActivity(new Intent(this, ZoneActivity.class));
    }

    /** The home dashboard has loaded. */
    public void hideLoadingDialog() {
        hideBaseLoading();
    }

    /** A course list inside the main screen has loaded. */
    public void handleCourseListEvent() {
        hideBaseLoading();
    }

    /** Back from the screens shown over the main one to the one named (all of them for ""). */
    public void navigateTo(String tag) {
        getSupportFragmentManager().popBackStack(tag.isEmpty() ? null : tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void openSection(String tag) {
        navigateTo(tag);
    }

    public void openSearch(String query) {
        startActivity(new Intent(this, SearchActivity.class).putExtra("query", query));
    }

    /** Opens the course's detail over the current screen. */
    public void openCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
        if (useCourseExploreActivity) {
            startActivity(new Intent(this, CourseExploreActivity.class));
            return;
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content, new CourseDetailFragment(), "COURSE_DETAIL");
        fragmentTransaction.addToBackStack("COURSE_DETAIL");
        fragmentTransaction.commit();
    }

    /** The course's screen, where its plans, checks and payment are. */
    @Override
    public void showBaseCourse(CourseModel courseModel, String title, String message) {
        hideBaseLoading();
        openCourse(courseModel);
    }

    /**
     * The purchase's sheets of the home's rows: the up-sells' proceed (ClickRouter 1), the study
     * material or book skipped (MultiActionClickListener4 3), taken (DialogClickListener 3, or
     * ClickHandler7 2, the book's order form).
     */
    @Override
    protected View.OnClickListener purchaseStep(int step, Dialog sheet, CourseModel course) {
        return step == 0 ? new ClickRouter(this, course, 1) : step % 2 == 1 ? new MultiActionClickListener4(this, sheet, course, 3)
                : step == 2 ? new DialogClickListener(this, sheet, course, 3) : new ClickHandler7(this, sheet, course, 2);
    }

    public void openSelectedCourse(CourseModel courseModel) {
        openCourse(courseModel);
    }

    /** After the up-sell sheet (ClickRouter 1, which keeps the checked ones): the payment. */
    public void openCourseDetail(CourseModel courseModel, int studyMaterialSelected, int bookSelected, Object storeOrder) {
        startCoursePurchase(courseModel, studyMaterialSelected, bookSelected, storeOrder);
    }

    /**
     * A pop-up of the server over the home: its title and picture, and Close (ClickHandler5 kind 13).
     * It shows five seconds on (DispatchRunnable2 kind 1), as the current affairs' pop-ups wait.
     */
    public void showPopUp(PopUpModel popUpModel) {
        if (!homeShown()) {
            return;
        }
        PopupBinding popup = PopupBinding.inflate(getLayoutInflater());
        popup.popupTitle.setText(popUpModel.getTitle());
        if (!AppUtils.isEmpty(popUpModel.getImageLink())) {
            Glide.with(this).load(popUpModel.getImageLink()).into(popup.popupImage);
        }
        // The home's pop-up has no action of its own: it tells, and Close takes it away.
        popup.actionButton.setVisibility(View.GONE);
        popupDialog = new Dialog(this);
        popupDialog.setContentView(popup.rootView);
        popup.closeButton.setOnClickListener(new app.listeners.ClickHandler5(popupDialog, 13));
        DispatchRunnable2 show = new DispatchRunnable2(this, 1);
        // A screen opened meanwhile, in the home's place or over it, keeps it back.
        popUpHandler.postDelayed(() -> {
            if (homeShown()) {
                show.run();
            }
        }, 5000);
    }

    /** Whether the home is what the user sees: the pop-up shows over it only. */
    private boolean homeShown() {
        return !isDestroyed() && getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)
                && currentFragment instanceof HomeFragment && currentFragment.isResumed()
                && getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    // A pop-up still waiting when the screen goes is not shown over it.
    @Override
    protected void onDestroy() {
        popUpHandler.removeCallbacksAndMessages(null);
        if (appUpdateManager != null && updateListener != null) {
            appUpdateManager.unregisterListener(updateListener);
        }
        super.onDestroy();
    }

    public void openFacebookPage(String uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            showBaseError(getString(R.string.no_activity_found));
        }
    }

    // The drawer's rows (ClickHandler7 case 5)

    public void openHome(View view) {
        closeDrawer();
        openBottomNavHome(navigationView.getMenu().findItem(R.id.navigation_home));
    }

    public void openAppTutorial(View view) {
        closeDrawer();
        startActivity(new Intent(this, AppTutorialActivity.class));
    }

    public void openPreference(View view) {
        closeDrawer();
        startActivity(new Intent(this, PreferenceCategoryActivity.class));
    }

    public void openDownloads(View view) {
        closeDrawer();
        showFragment(new DownloadFragment());
    }

    public void openMyPurchase(View view) {
        closeDrawer();
        startActivity(new Intent(this, MyPurchaseActivity.class));
    }

    public void openMyDoubts(View view) {
        closeDrawer();
        showFragment(new DoubtsFragment().newInstance(true, false, false, "-1"));
    }

    public void openMytimetable(View view) {
        closeDrawer();
        showFragment(new TimeTableFragment());
    }

    public void openStudentProgressReport(View view) {
        closeDrawer();
        showFragment(new MyTestSeriesFragment());
    }

    public void openTestimonials(View view) {
        closeDrawer();
        startActivity(new Intent(this, TestimonialActivity.class));
    }

    public void openEligibilityCalculator(View view) {
        closeDrawer();
        startActivity(new Intent(this, EligibilityCalculatorActivity.class));
    }

    public void openHelp(View view) {
        closeDrawer();
        startActivity(new Intent(this, HelpActivity.class));
    }

    public void openSettings(View view) {
        closeDrawer();
        startActivity(new Intent(this, SettingActivity.class));
    }

    public void openMyBooks(View view) {
        closeDrawer();
        showFragment(new OnlyBooksFragment());
    }

    public void openReferAndEarn(View view) {
        closeDrawer();
        startActivity(new Intent(this, ReferralActivity.class));
    }

    /** The configuration's social links as rows (SocialHelpAdapter) in a sheet; a row opens its link. */
    public void openSocialHelp(View view) {
        closeDrawer();
        List<com.appx.core.model.SocialHelpModel> rows = new ArrayList<>();
        if (appConfig.getSocialLinks() != null) {
            for (com.appx.core.model.SocialLinksModel link : appConfig.getSocialLinks()) {
                for (com.appx.core.model.SocialLinksType type : com.appx.core.model.SocialLinksType.values()) {
                    if (type.getType().equalsIgnoreCase(link.getType())) {
                        rows.add(new com.appx.core.model.SocialHelpModel(app.util.AppUtils.getDrawableId(this,
                                "ic_" + type.getType().toLowerCase(Locale.ROOT)), type, link.getUrl()));
                    }
                }
            }
        }
        if (rows.isEmpty()) {
            android.widget.Toast.makeText(this, "No links found", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        app.ui.SocialHelpAdapter adapter = new app.ui.SocialHelpAdapter();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.differ.submitList(rows);
        com.google.android.material.bottomsheet.BottomSheetDialog sheet =
                new com.google.android.material.bottomsheet.BottomSheetDialog(this, R.style.SheetDialog);
        sheet.setContentView(list);
        sheet.show();
    }

    public void openFeed(View view) {
        closeDrawer();
        startActivity(new Intent(this, FeedActivity.class));
    }

    public void openSyllabus(View view) {
        closeDrawer();
        showFragment(new StudyMaterialFragment());
    }

    public void openHelpChat(View view) {
        closeDrawer();
        startActivity(new Intent(this, AdminUserChatActivity.class));
    }

    /** The Play store's in-app review (ReviewCompleteListener); where it can't run, the store's page. */
    public void rateApp(View view) {
        closeDrawer();
        com.google.android.play.core.review.ReviewManager reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(new app.listeners.ReviewCompleteListener(this, reviewManager));
    }

    public void shareApp(View view) {
        closeDrawer();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    /** Signs the user out on this device and starts again from the splash screen. */
    public void LogOut(View view) {
        closeDrawer();
        loginManager.logout();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The badge of the help chat's unread replies (helpChats/{user}/unread/user, which the help chat sets to 0 once
     * read; BadgeCountListener sets it on each return to this screen), on the bottom navigation's notifications
     * item: no first-commit line names the value or the item.
     */
    public final BadgeProvider badgeProvider = new BadgeProvider();

    /** Gives the notifications item's badge, made on first use. */
    public final class BadgeProvider {
        public com.google.android.material.badge.BadgeDrawable getBadge() {
            return navigationView.getOrCreateBadge(R.id.navigation_notifications);
        }
    }

    /** The Play store's in-app update: made on first use. */
    public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    private app.listeners.AppUpdateListener2 updateListener;

    private com.google.android.play.core.appupdate.AppUpdateManager updateManager() {
        if (appUpdateManager == null) {
            appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);
        }
        return appUpdateManager;
    }

    /** An update that was downloaded while the app was away (AppUpdateListener) waits for the user's restart. */
    public void resumeInAppUpdate() {
        onUpdateDownloaded();
    }

    /** A downloaded update is offered for installing: its Restart (ViewClickListener kind 3) installs it, which restarts the app. */
    public void onUpdateDownloaded() {
        com.google.android.material.snackbar.Snackbar.make(findViewById(R.id.content), R.string.update_downloaded,
                com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.restart, new app.listeners.ViewClickListener(this, 3)).show();
    }

    /** The in-app review flow has ended; Play does not say whether a review was left, so the app just goes on. */
    public void handleTaskResult() {
        android.util.Log.d("MainActivity", "in-app review flow finished");
    }

    /** The in-app review flow could not run: the store's page is opened instead, as the drawer's rate item does. */
    public void onTaskFailed() {
        openFacebookPage("market://details?id=" + getPackageName());
    }
}
