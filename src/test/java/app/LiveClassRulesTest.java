package app;

import static app.AppRun.settle;
import static app.AppRun.texts;
import static app.AppRun.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllRecordModel;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.config.AppSession;
import app.listeners.DashboardActivity;
import app.ui.AllRecordAdapter;
import app.ui2.LiveUpcomingFragment;

/**
 * Job 5's live-class rules: a course's live and upcoming classes as the server lists them, a live class
 * with only its second PDF link offers that one, a course not bought keeps it locked, and a recording
 * plays at the quality picked.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveClassRulesTest {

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
    public void aLiveClassOfABoughtCourseOffersItsOnlyPdfLink() throws Exception {
        DashboardActivity classes = liveTab("9000000001");
        View row = liveRow(classes, "Number system live");
        assertEquals(View.GONE, row.findViewById(R.id.lock).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.view_pdf_2).getVisibility());
        row.findViewById(R.id.view_pdf).performClick();
        Intent pdf = shadowOf(classes).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("file/802", pdf.getStringExtra("url"));
    }

    @Test
    public void aCourseNotBoughtLocksItsLiveClassesPdfAndOnlyUpcomingClassesShowTheirTime() throws Exception {
        DashboardActivity classes = liveTab("9000000061");
        View row = liveRow(classes, "Number system live");
        assertEquals(View.VISIBLE, row.findViewById(R.id.lock).getVisibility());
        row.findViewById(R.id.view_pdf).performClick();
        assertEquals("You have to purchase the course to view this PDF", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(classes).getNextStartedActivity());

        assertEquals(View.VISIBLE, classes.findViewById(R.id.upcomingRecycler).getVisibility());
        assertTrue(texts(classes), texts(classes).contains("Live at 2026-12-20 18:00:00"));
        assertFalse(texts(classes), texts(classes).contains("Live at 2026-12-14 18:00:00"));
    }

    @Test
    public void aRecordedClassPlaysOnlyInASecureWindowAtTheQualityPickedAndAutoSelectReplaysThatPick() throws Exception {
        DashboardActivity classes = liveTab("9000000001");
        AllRecordModel record = recorded(classes);
        AllRecordAdapter recordings = (AllRecordAdapter) ((RecyclerView) classes.findViewById(R.id.previous_recycler)).getAdapter();
        // the app's screens start secure; one that allows screen capture refuses to play
        assertTrue((classes.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        classes.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        recordings.onRecordSelected(record);
        assertEquals("Please turn off screenshots and screen recording to continue", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(classes).getNextStartedActivity());

        // a secure window offers the record's qualities; the pick is what the player streams
        classes.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        recordings.onRecordSelected(record);
        settle();
        Dialog qualities = AppRun.latestDialog();
        assertTrue(qualities.isShowing());
        View button = withText(qualities.getWindow().getDecorView(), "720p");
        assertNotNull(button);
        button.performClick();
        assertEquals(StreamingActivity.class.getName(), shadowOf(classes).getNextStartedActivity().getComponent().getClassName());
        assertEquals("file/720", record.getCurrentUrl());

        // with qualities chosen automatically, the tab pulled again: the record plays the last pick with no choice shown
        AppSession.saveConfiguration("{\"basic\":{\"AUTO_SELECT_QUALITY\":\"1\"}}");
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(liveFragment(classes).binding.swipeRefreshLayout, "mListener").onRefresh();
        settle();
        record = recorded(classes);
        int dialogs = ShadowDialog.getShownDialogs().size();
        ((AllRecordAdapter) ((RecyclerView) classes.findViewById(R.id.previous_recycler)).getAdapter()).onRecordSelected(record);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(StreamingActivity.class.getName(), shadowOf(classes).getNextStartedActivity().getComponent().getClassName());
        assertEquals("file/720", record.getCurrentUrl());
    }

    /** The past class in 360p and 720p, as the server lists the course's past classes under the Live tab. */
    private static AllRecordModel recorded(DashboardActivity classes) {
        AllRecordAdapter recordings = (AllRecordAdapter) ((RecyclerView) classes.findViewById(R.id.previous_recycler)).getAdapter();
        return recordings.records.stream().filter(record -> "Number system past class 3".equals(record.getTitle())).findFirst().get();
    }

    /** The "SSC Folder Course" slide's course on its Live tab, for the user of the phone (9000000001's has bought it). */
    private DashboardActivity liveTab(String phone) throws Exception {
        MainActivity main = run.signIn(phone);
        AppRun.tapSlide(main, "SSC Folder Course");
        FolderNewCourseDetailActivity course = AppRun.next(main, FolderNewCourseDetailActivity.class);
        ((ViewPager) course.findViewById(R.id.course_pager)).setCurrentItem(3, false);
        settle();
        return course;
    }

    /** The row of the Live tab's live class of that title, as the server lists the course's classes. */
    private static View liveRow(DashboardActivity classes, String title) {
        RecyclerView live = classes.findViewById(R.id.liveRecycler);
        View text = AppRun.find(live, title);
        assertNotNull(texts(classes), text);
        return live.findContainingItemView(text);
    }

    private static LiveUpcomingFragment liveFragment(DashboardActivity course) {
        return (LiveUpcomingFragment) course.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof LiveUpcomingFragment).findFirst().get();
    }
}
