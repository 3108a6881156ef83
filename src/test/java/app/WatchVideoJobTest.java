package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;


import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PreviousLiveActivity;
import app.ui.ShortsAdapter;
import app.ui2.ShortsFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.qumfjx.qqfzms.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** Job 5: watch a class: the home slider's special class opens in the video player; the free classes tab opens an exam's classes. */
@RunWith(RobolectricTestRunner.class)
public class WatchVideoJobTest {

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
    public void specialClassOfTheHomeSliderPlaysInThePlayerAndTheFreeClassesTabOpensAnExam() throws Exception {
        MainActivity main = run.signIn("9000000051");
        settle();
        // the user swipes to the special class, the server's third slide, and taps it
        AppRun.tapSlide(main, "Special class: Percentages");
        ExoLiveActivity player = next(main, ExoLiveActivity.class);

        assertTrue(texts(player).contains("Special class: percentages shortcuts"));
        assertEquals("file/601", player.player.getCurrentMediaItem().localConfiguration.uri.toString());

        // the user opens the speed choice and picks 1.5x
        View spinner = player.findViewById(R.id.option_spinner);
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 1, 1, 0));
        ListView speeds = find(shadowOf(player.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < speeds.getAdapter().getCount(); i++) {
            if (speeds.getAdapter().getItem(i).toString().equals("1.5x")) {
                speeds.performItemClick(null, i, i);
            }
        }
        settle();
        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0.001f);

        // the free classes tab lists the server's exams; the exam's card opens its classes and subjects
        main.findViewById(R.id.navigation_free_course).performClick();
        settle();
        assertTrue(texts(main).contains("Bank PO"));
        main.findViewById(R.id.cardviewrow).performClick();
        FreeCourseActivity exam = next(main, FreeCourseActivity.class);
        assertTrue(texts(exam).contains("Bank PO: number series live"));
        assertTrue(texts(exam).contains("Quantitative aptitude"));
    }

    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theShortsSlidePlaysTheServersShort() throws Exception {
        MainActivity main = run.signIn("9000000052");
        settle();
        AppRun.tapSlide(main, "Shorts");
        MainActivity shorts = next(main, MainActivity.class);
        assertTrue(shorts.currentFragment instanceof ShortsFragment);
        assertTrue(texts(shorts).contains("Percentages in 60 seconds"));
        RecyclerView pages = (RecyclerView) ((ViewGroup) shorts.findViewById(R.id.pager)).getChildAt(0);
        ShortsAdapter.ShortViewHolder shown = (ShortsAdapter.ShortViewHolder) pages.getChildViewHolder(pages.getChildAt(0));
        assertEquals("file/601", shown.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(shown.player.getPlayWhenReady());
    }

    @Test
    public void aCoursesLiveTabsViewMoreListsItsPastClasses() throws Exception {
        MainActivity main = run.signIn("9000000053");
        settle();
        // the folder course's live tab lists its ten past classes, enough for "View more"
        AppRun.tapSlide(main, "SSC Folder Course");
        FolderNewCourseDetailActivity course = next(main, FolderNewCourseDetailActivity.class);
        ((ViewPager) course.findViewById(R.id.course_pager)).setCurrentItem(3, false);
        settle();
        assertTrue(AppRun.find(course.getWindow().getDecorView(), "Number system past class 1") != null);
        AppRun.tap(course, "View more");
        PreviousLiveActivity past = next(course, PreviousLiveActivity.class);
        // every past class of the course that the server holds; a pull loads them again
        RecyclerView classes = past.findViewById(R.id.recycler_view);
        assertEquals(10, classes.getAdapter().getItemCount());
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(past.findViewById(R.id.swipe_refresh), "mListener").onRefresh();
        settle();
        assertEquals(10, classes.getAdapter().getItemCount());
        // a class tapped: its details from the server
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        classes.getChildAt(0).findViewById(R.id.layout).performClick();
        settle();
        assertTrue(run.server.log().toString(), run.server.log().get(run.server.log().size() - 1).startsWith("GET get/folder_contents [id]"));
    }
}
