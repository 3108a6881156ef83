/*
 * Robolectric tests of the home slides that open sections: each test signs a phone number in
 * against a fresh replacement server, taps slides or rows by their visible text, and checks which
 * screen comes up and which of the server's texts it shows. The screen's name is either the
 * started activity's class or, when the main activity is shown, the class of the fragment in its
 * content container. The run field is the only shared state: it is built before each test and
 * stopped after it, so each test starts against its own server.
 */
package app;

import static app.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.appx.core.activity.BroadcastActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SearchSharesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.StudyPassActivity;
import com.appx.core.activity.TopGainerOrLooserActivity;
import com.appx.core.activity.TrendingNewsListActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.qumfjx.qqfzms.R;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sections that the bottom menu has no room for: each home slide of type 8 names one by its tile
 * type, and opens it (a screen in the main one, or its own activity) with the server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSectionsJobTest {

    /**
     * The server and app harness for the current test; signIn on it returns the MainActivity that
     * every slide tap starts from.
     */
    private AppRun run;

    /**
     * A new AppRun per test means data pushed or posted in one test is not seen by the next.
     */
    @Before
    public void startServer() throws Exception {
        run = new AppRun();
    }

    /**
     * JUnit runs this after a failed assertion too, so a failing test still stops its server
     * before the next test builds one.
     */
    @After
    public void stopServer() {
        run.stop();
    }

    /**
     * Each row of the table is checked in turn on the same signed-in main activity; a null third
     * column means only the screen's name is checked, as for the two web view sections.
     */
    @Test
    public void eachSectionsSlideOpensItWithTheServersData() throws Exception {
        // slide, the screen that it shows, a text of the server's data on it (the user of 9000000041 holds a course)
        String[][] sections = {
                {"Special classes", "SpecialClassFragment", "Percentages in 60 minutes"},
                {"Broadcast", "BroadcastActivity", "Mock test series opens Monday"},
                {"Code lab", "WebViewFragment", null},
                {"Code help", "WebViewFragment", null},
                {"Feed", "FeedFragment", "Exam calendar out"},
                {"Subscriptions", "SubscriptionCoursesFragment", "SSC CGL Complete Course"},
                {"Folder subscriptions", "SubscriptionFolderCoursesFragment", "SSC CGL Complete Course"},
                {"Folder courses", "FolderCourseFragment", "SSC Folder Course"},
                {"Folder levels", "FolderLevelCoursesActivity", "SSC Folder Course"},
                {"Markets", "MarketFragmentFinance", "Tata Motors"},
                {"Zone", "ZoneActivity", "SSC CGL Complete Course"},
        };
        // the broadcast channel's messages in the cloud database: a PDF, a text and a text without a time
        DatabaseReference broadcast = FirebaseDatabase.getInstance().getReference("broadcast");
        // This message's type and url are checked at the end: its tap must start the PDF viewer
        // with the same "file/901".
        broadcast.push().setValue(Map.of("userId", "admin-1", "userName", "Admin", "userComment", "Weekly planner", "userFlag", "1",
                "postedAt", System.currentTimeMillis(), "type", "pdf", "url", "file/901"));
        broadcast.push().setValue(Map.of("userId", "admin-1", "userName", "Admin", "userComment", "Mock test series opens Monday", "userFlag", "1",
                "postedAt", System.currentTimeMillis()));
        // This message has no postedAt, and the test later asserts that the channel still lists
        // it.
        broadcast.push().setValue(Map.of("userId", "admin-1", "userName", "Admin", "userComment", "Library closed Sunday", "userFlag", "1"));
        // The broadcast messages are written before signing in, so they are already in the
        // database when the channel opens.
        MainActivity main = run.signIn("9000000041");
        settle();
        // Tap, follow and check one section at a time; every started activity is consumed by the
        // inner loop, so the next slide's tap starts from an empty queue.
        for (String[] section : sections) {
            AppRun.tapSlide(main, section[0]);
            Activity shown = main;
            // the slide starts the main screen with its section, or the section's own activity; zone and folder levels start one more
            for (Intent intent = shadowOf(main).getNextStartedActivity(); intent != null; intent = shadowOf(shown).getNextStartedActivity()) {
                // The first intent is read from main and each later one from the activity just
                // built, so a chain ends on its last screen. For example, "Zone" starts the main
                // screen, which then starts ZoneActivity. If the tap starts nothing, shown stays
                // main.
                shown = AppRun.started(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
                settle();
            }
            // For a section shown inside the main activity the fragment in R.id.content names it,
            // e.g. "Markets" gives MarketFragmentFinance; for its own activity the activity class
            // does, e.g. BroadcastActivity.
            String name = shown instanceof MainActivity
                    ? ((AppCompatActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName()
                    : shown.getClass().getSimpleName();
            // The slide's title is in the failure message, so a mismatch names the row that
            // failed.
            assertEquals("slide " + section[0], section[1], name);
            // Web view rows skip this text check.
            if (section[2] != null) {
                assertNotNull(section[1] + " shows no " + section[2], AppRun.find(shown.getWindow().getDecorView(), section[2]));
            }
        }
        // the broadcast's PDF opens in the PDF viewer (ItemActionClickListener 8)
        AppRun.tapSlide(main, "Broadcast");
        // The channel is opened a second time here so that the PDF message can be tapped on it.
        BroadcastActivity channel = AppRun.next(main, BroadcastActivity.class);
        // The message without a time is listed.
        assertNotNull(AppRun.find(channel.getWindow().getDecorView(), "Library closed Sunday"));
        AppRun.tap(channel, "Weekly planner");
        // Tapping the PDF message starts the viewer directly from the channel rather than through
        // the main activity.
        Intent viewer = shadowOf(channel).getNextStartedActivity();
        assertEquals(new ComponentName(channel, PdfViewerActivity.class), viewer.getComponent());
        // The url extra is the message's own url, unchanged.
        assertEquals("file/901", viewer.getStringExtra("url"));
        // WhatsApp help opens a chat with the configuration's WhatsApp number
        AppRun.tapSlide(main, "WhatsApp help");
        // This slide first starts the main screen, and that screen then starts the chat intent.
        MainActivity help = AppRun.next(main, MainActivity.class);
        assertEquals("whatsapp://send?phone=919000000100", shadowOf(help).getNextStartedActivity().getData().toString());
    }

    /**
     * All the expected texts come from the server's market data for user 9000000043.
     */
    @Test
    public void theMarketsSlideShowsTheServersMarketItsListsAndTheShareSearch() throws Exception {
        MainActivity main = run.signIn("9000000043");
        settle();
        AppRun.tapSlide(main, "Markets");
        MainActivity markets = AppRun.next(main, MainActivity.class);
        // the ticker takes the indices on its next run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The index line must match exactly, including the two spaces between name, value and
        // change.
        for (String text : new String[] {"NIFTY 50  22150.35  +98.60", "Tata Motors", "Wipro", "Markets close higher on auto stocks", "USD/INR", "Gold"}) {
            assertNotNull("the market shows no " + text, AppRun.find(markets.getWindow().getDecorView(), text));
        }
        // each "View all" opens its whole list
        markets.findViewById(R.id.gainers_view_all).performClick();
        // Gainers must list ITC and not Wipro, although Wipro is on the market screen, so the full
        // list is the gainers one and not the home's shares.
        TopGainerOrLooserActivity gainers = AppRun.next(markets, TopGainerOrLooserActivity.class);
        assertNotNull(AppRun.find(gainers.getWindow().getDecorView(), "ITC"));
        assertNull(AppRun.find(gainers.getWindow().getDecorView(), "Wipro"));
        // Losers are checked the same way: HDFC Bank is in, the gainer ITC is out.
        markets.findViewById(R.id.losers_view_all).performClick();
        TopGainerOrLooserActivity losers = AppRun.next(markets, TopGainerOrLooserActivity.class);
        assertNotNull(AppRun.find(losers.getWindow().getDecorView(), "HDFC Bank"));
        assertNull(AppRun.find(losers.getWindow().getDecorView(), "ITC"));
        // a news row opens the news
        AppRun.tap(markets, "Read now");
        // The news screen shows a story ("IT shares slip on weak guidance") that the market
        // screen's row did not, so it lists more than the one row.
        TrendingNewsListActivity news = AppRun.next(markets, TrendingNewsListActivity.class);
        assertNotNull(AppRun.find(news.getWindow().getDecorView(), "IT shares slip on weak guidance"));
        // the share search finds the server's shares by a word, or shows its empty state
        AppRun.tap(markets, "Search shares");
        SearchSharesActivity search = AppRun.next(markets, SearchSharesActivity.class);
        EditText word = search.findViewById(R.id.search_input);
        // The search runs on the keyboard's search action, not as the user types, so
        // onEditorAction is needed after each setText.
        word.setText("tata");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertNotNull(AppRun.find(search.getWindow().getDecorView(), "Tata Steel"));
        assertNull(AppRun.find(search.getWindow().getDecorView(), "Wipro"));
        // "Gold" is on the market screen, yet the search for it finds nothing, so the search
        // covers shares only and shows its empty-state text.
        word.setText("gold");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertNotNull(AppRun.find(search.getWindow().getDecorView(), "No result found"));
    }

    /**
     * Signs in as 9000000043 and goes from the home's featured row into the study hub's sections.
     */
    @Test
    public void theStudyHubsSlideOpensItsFreeClassesFeaturedVideosAndEBooks() throws Exception {
        MainActivity main = run.signIn("9000000043");
        settle();
        // the home's featured row: the server's featured videos; Play opens the player with the video
        androidx.recyclerview.widget.RecyclerView row = main.findViewById(R.id.featured_video_recycler);
        // Only the first row item is used; its Play button starts the player with that video's id.
        row.getChildAt(0).findViewById(R.id.play).performClick();
        assertEquals("Percent10Mn", shadowOf(main).getNextStartedActivity().getStringExtra("videoId"));
        AppRun.tapSlide(main, "Study hub");
        MainActivity hub = AppRun.next(main, MainActivity.class);
        AppRun.tap(hub, "Free classes");
        Activity free = AppRun.next(hub, com.appx.core.activity.FreeClassActivity.class);
        assertNotNull(AppRun.find(free.getWindow().getDecorView(), "Quantitative aptitude"));
        AppRun.tap(hub, "Featured videos");
        Activity featured = AppRun.next(hub, com.appx.core.activity.NavigationLiveClassActivity.class);
        AppRun.tap(featured, "Featured: percentages in 10 minutes");
        Activity player = AppRun.next(featured, com.appx.core.activity.YoutubePlayer2Activity.class);
        assertEquals("Percent10Mn", player.getIntent().getStringExtra("videoId"));
        // its Share sends the video's link
        player.findViewById(R.id.share_button).performClick();
        // The share button starts a chooser, and the share intent itself is in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.youtube.com/watch?v=Percent10Mn"));
        // Test series: the series list in the screen's layout (TestSeriesRunnable case 1)
        AppRun.tap(hub, "Test series");
        // The series page keeps its list in testSeriesFragment, which the refresh check below
        // reads directly.
        com.appx.core.activity.TestSeriesActivity seriesPage = AppRun.next(hub, com.appx.core.activity.TestSeriesActivity.class);
        assertTrue(AppRun.texts(seriesPage).contains("SSC Mock Test Series"));
        // a pull to refresh lists the series again as they were first listed, none added twice and none lost
        app.ui2.TestSeriesFragment seriesList = (app.ui2.TestSeriesFragment) seriesPage.testSeriesFragment;
        java.util.List<String> listed = new java.util.ArrayList<>();
        // Null items are kept as null so that each entry's position counts in the comparison.
        seriesList.adapter.items.forEach(series -> listed.add(series == null ? null : series.getTitle()));
        // After a refresh, a list equal to the first one, order included, fails if the refresh
        // appends to the old items or drops some.
        seriesList.onRefresh();
        settle();
        java.util.List<String> again = new java.util.ArrayList<>();
        seriesList.adapter.items.forEach(series -> again.add(series == null ? null : series.getTitle()));
        assertEquals(listed, again);
        // its e-books: the study-material screen in e-book mode ("isEBook"), with the server's e-books
        AppRun.tap(hub, "E-books");
        Activity ebooks = AppRun.next(hub, com.appx.core.activity.StudyMaterialActivity.class);
        assertNotNull(AppRun.find(ebooks.getWindow().getDecorView(), "Quant made easy e-book"));
    }

    /**
     * Each slide here must open the main screen with the named fragment in R.id.content, and that
     * fragment must show the server's item.
     */
    @Test
    public void theStudyMaterialAndTestSeriesSlidesListTheServersItems() throws Exception {
        // slide, the screen that it shows, the server's item of its type
        String[][] lists = {
                {"E-books", "StudyMaterialFragment3", "Quant made easy e-book"},
                {"Class notes", "ClassNotesFragment", "Reasoning class notes"},
                {"Mock test papers", "MockTestPdfFragment", "SSC CGL mock paper 1"},
                {"Free tests", "FreeTestSeriesFragment", "SSC Mock Test Series"},
                {"Live tests", "LiveTestSeriesFragment", "Banking Live Mock Series"},
                {"Free folder courses", "FolderFreeCoursesFragment", "Railway Free Folder Course"},
        };
        MainActivity main = run.signIn("9000000043");
        settle();
        for (String[] list : lists) {
            AppRun.tapSlide(main, list[0]);
            // Every slide in this table starts a new main activity rather than its own screen.
            MainActivity shown = AppRun.next(main, MainActivity.class);
            assertEquals(list[1], shown.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName());
            assertNotNull(list[1] + " shows no " + list[2], AppRun.find(shown.getWindow().getDecorView(), list[2]));
        }
    }

    /**
     * Walks two levels of the book tree, a category and then a sub-category, and then opens a
     * book's page.
     */
    @Test
    public void theBookCategoriesSlideOpensACategorysSubCategoriesAndTheirBooks() throws Exception {
        MainActivity main = run.signIn("9000000043");
        settle();
        AppRun.tapSlide(main, "Book categories");
        StudyMaterialActivity books = AppRun.next(main, StudyMaterialActivity.class);
        AppRun.tap(books, "Books");
        settle();
        // the category's sub-categories, then the sub-category's books, from the server
        assertNotNull(AppRun.find(books.getWindow().getDecorView(), "Banking"));
        assertNull(AppRun.find(books.getWindow().getDecorView(), "Monthly digest"));
        AppRun.tap(books, "SSC");
        settle();
        assertNotNull(AppRun.find(books.getWindow().getDecorView(), "Quant practice book"));
        assertNull(AppRun.find(books.getWindow().getDecorView(), "Banking awareness guide"));
        // a book's card opens its page
        AppRun.tap(books, "Quant practice book");
        // A book's card opens the store page, which shows the book's details.
        StoreActivity page = AppRun.next(books, StoreActivity.class);
        assertNotNull(AppRun.find(page.getWindow().getDecorView(), "500 solved problems"));
    }

    @Test
    public void theCourseSliderAndTelegramSlidesShowTheServersCoursesAndGroups() throws Exception {
        MainActivity main = run.signIn("9000000043");
        settle();
        // the courses under the home's slides and the server's testimonial, a tab for each of its categories
        AppRun.tapSlide(main, "Courses with offers");
        MainActivity courses = AppRun.next(main, MainActivity.class);
        // The course slider is a fragment in the main screen's content container.
        assertEquals("CourseWithSliderFragment", courses.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName());
        assertNotNull(AppRun.find(courses.getWindow().getDecorView(), "Cleared the prelims with these mocks."));
        assertNotNull(AppRun.find(courses.getWindow().getDecorView(), "SSC CGL Complete Course"));
        AppRun.tap(courses, "Banking");
        settle();
        // Tab positions start at zero, so the "Banking" tab being third gives current item 2.
        assertEquals(2, ((ViewPager2) courses.findViewById(R.id.course_tabs_viewPager)).getCurrentItem());
        // the app's own groups (TelegramFragment2)
        AppRun.tapSlide(main, "Telegram groups");
        MainActivity groups = AppRun.next(main, MainActivity.class);
        // TelegramFragment2 must list the server's group.
        assertEquals("TelegramFragment2", groups.getSupportFragmentManager().findFragmentById(R.id.content).getClass().getSimpleName());
        assertNotNull(AppRun.find(groups.getWindow().getDecorView(), "Mock test discussion group"));
    }

    /**
     * Runs on a 360dp-wide, 2400dp-tall screen, so the home row with the pass is laid out within
     * the window when it is tapped.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void theHomesStudyPassRowOpensThePassWhoseGridOpensACourse() throws Exception {
        MainActivity main = run.signIn("9000000043");
        settle();
        // the server's study pass on the home row → its page: its name and the grid of its courses
        AppRun.tap(main, "SSC Study Pass");
        StudyPassActivity pass = AppRun.next(main, StudyPassActivity.class);
        String shown = AppRun.texts(pass);
        // texts joins the shown texts line by line, so "SSC CGL Complete Course\nSSC Free Starter"
        // also checks that the two courses sit next to each other in this order.
        assertTrue(shown, shown.contains("SSC Study Pass\n") && shown.contains("SSC CGL Complete Course\nSSC Free Starter"));
        AppRun.tap(pass, "SSC Free Starter");
        SliderCourseActivity course = AppRun.next(pass, SliderCourseActivity.class);
        // The course screen receives the course's id as a string extra, "104" for SSC Free
        // Starter.
        assertEquals("104", course.getIntent().getStringExtra("id"));
        assertTrue(AppRun.texts(course).contains("SSC Free Starter"));
    }
}
