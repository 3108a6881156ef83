package app;

import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;


import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import app.config.AppSession;
import android.content.Intent;
import app.ui2.JobsCategoryFragment;
import org.robolectric.Robolectric;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import com.appx.core.activity.StoreActivity;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 9: read and follow; the drawer's "My books" opens the store, which lists the server's books,
 * and a book's card opens its page; the home slider's current-affairs tile opens current affairs.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadJobTest {

    private AppRun run;

    @Before
    public void startServer() throws Exception {
        run = new AppRun();
    }

    @After
    public void stopServer() {
        run.stop();
    }

    @Test
    public void theDrawersBooksRowListsTheStoresBooksAndABooksCardOpensItsPage() throws Exception {
        MainActivity main = run.signIn("9000000091");
        settle();
        AppRun.openDrawerRow(main, "My books");
        assertTrue(texts(main).contains("Quant practice book"));
        assertTrue(run.server.log().stream().anyMatch(line -> line.startsWith("GET get/products")));

        // the book's card opens its page in the store
        View card = main.findViewById(R.id.cardLayout);
        card.performClick();
        StoreActivity store = AppRun.next(main, StoreActivity.class);
        assertTrue(texts(store).contains("500 solved problems"));

        // back home, the slider's current-affairs tile opens current affairs: the day's items and the blog
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        AppRun.tapSlide(main, "Current affairs");
        CurrentAffairsActivity affairs = AppRun.next(main, CurrentAffairsActivity.class);
        assertTrue(texts(affairs).contains("Budget highlights"));
        assertTrue(texts(affairs).contains("How to plan your preparation"));
        // a blog article's View PDF opens it in the web view over the list
        AppRun.tap(affairs, "View PDF");
        settle();
        assertTrue(affairs.getSupportFragmentManager().findFragmentByTag("WebViewFragment") instanceof app.ui2.WebViewFragment);
    }

    @Test
    public void theJobAlertsSlideListsACategorysNotificationsAndOpensOneAsDoesItsPush() throws Exception {
        MainActivity main = run.signIn("9000000092");
        settle();
        AppRun.tapSlide(main, "Job alerts");
        MainActivity jobs = AppRun.next(main, MainActivity.class);
        assertTrue(jobs.currentFragment instanceof JobsCategoryFragment);
        // the configuration's first exam is the category; its notifications come from the server
        assertTrue(texts(jobs).contains("SSC"));
        assertTrue(run.server.log().stream().anyMatch(line -> line.startsWith("GET get/jobs")));
        jobs.findViewById(R.id.info_button).performClick();
        Intent opened = shadowOf(jobs).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("SSC CGL notification out", opened.getStringExtra("title"));
        assertTrue(texts(AppRun.started(Robolectric.buildActivity(WebViewActivity.class, opened).setup())).contains("SSC CGL notification out"));
        // left and come back to, the section builds the same tabs once; turned, each tab lists its own category again
        JobsCategoryFragment section = (JobsCategoryFragment) jobs.currentFragment;
        int tabs = section.binding.tabs.getTabCount();
        jobs.getSupportFragmentManager().beginTransaction().detach(section).commitNow();
        jobs.getSupportFragmentManager().beginTransaction().attach(section).commitNow();
        settle();
        assertEquals(tabs, section.binding.tabs.getTabCount());
        jobs = AppRun.recreated(jobs);
        assertTrue(texts(jobs), texts(jobs).contains("SSC CGL notification out"));

        // a push with the same tile, tapped in the system tray, starts the app with its data and opens the same section
        Intent push = new Intent(main, SplashActivity.class).putExtra("itemid", "").putExtra("itemtype", "8").putExtra("tile_type", "JOB_ALERTS");
        SplashActivity splash = AppRun.started(Robolectric.buildActivity(SplashActivity.class, push).setup());
        settle();
        MainActivity fromPush = AppRun.next(splash, MainActivity.class);
        assertTrue(fromPush.currentFragment instanceof JobsCategoryFragment);
    }

    @Test
    public void theCoursesSlidesDoubtsTabListsTheTelegramGroups() throws Exception {
        MainActivity main = run.signIn("9000000041");
        settle();
        // the configuration's DOUBTS_ENABLED, as the server would send it: a user with courses (seen in My Courses) gets the doubts tab
        main.navigationView.setSelectedItemId(R.id.navigation_my_courses);
        settle();
        main.navigationView.setSelectedItemId(R.id.navigation_home);
        settle();
        AppSession.saveConfiguration("{\"basic\":{\"DOUBTS_ENABLED\":\"1\"}}");
        AppRun.tapSlide(main, "All courses");
        CourseActivity courses = AppRun.next(main, CourseActivity.class);
        TabLayout tabs = courses.findViewById(R.id.course_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Doubts".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        settle();
        assertTrue(AppRun.find(courses.getWindow().getDecorView(), "Doubts group") != null);
        // the search button above the tabs (ActionClickListener15 0)
        courses.findViewById(R.id.search_button).performClick();
        AppRun.next(courses, SearchActivity.class);
    }
}
