package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.recyclerview.widget.RecyclerView;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.service.PushMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.qumfjx.qqfzms.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Which screen a test of a series opens (TestSeriesClickListener2 in the list of
 * TestSeriesFragment3), and what the terms screen (TestTermsFragment) shows of it; a subjective test's
 * push opens its series' subjective tests (TestSubjectiveActivity), shared from there, a paper with its solutions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class TestAttemptRulesTest {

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
    public void aSubjectiveTestPushListsItsSeriesSubjectiveTestsWhoseRowOpensThePaperAndSolutions() throws Exception {
        Bundle payload = new Bundle();
        payload.putString("title", "New descriptive paper");
        payload.putString("body", "Write it this week");
        payload.putString("itemtype", "17");
        payload.putString("itemid", "201");
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage(payload));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        TestSubjectiveActivity subjective = AppRun.started(Robolectric.buildActivity(TestSubjectiveActivity.class, opens).setup());
        settle();
        assertTrue(texts(subjective).contains("SSC Descriptive Paper 1"));
        assertTrue(texts(subjective).contains("5 Questions"));

        subjective.findViewById(R.id.attempt).performClick();
        assertEquals(PdfViewerActivity.class.getName(), shadowOf(subjective).getNextStartedActivity().getComponent().getClassName());

        // the series is shared from here; a paper opened offers its solutions
        subjective.findViewById(R.id.subjective_share).performClick();
        Intent share = shadowOf(subjective).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("\"SSC Mock Test Series\""));
        ((RecyclerView) subjective.findViewById(R.id.subjective_list)).getChildAt(1).findViewById(R.id.attempt).performClick();
        assertEquals("file/704", shadowOf(subjective).getNextStartedActivity().getStringExtra("url"));
        subjective.findViewById(R.id.subjective_solutions).performClick();
        assertEquals("file/705", shadowOf(subjective).getNextStartedActivity().getStringExtra("url"));
        // opened again signed out, the picked paper's Result tab has no result: the server's is another user's
        subjective = AppRun.started(Robolectric.buildActivity(TestSubjectiveActivity.class, opens).setup());
        settle();
        AppRun.tap(subjective, "Result");
        settle();
        assertEquals(View.GONE, subjective.findViewById(R.id.subjective_result_pdf).getVisibility());
        // signed in as that user, the Result tab offers the server's result, whose button opens its PDF
        run.signIn("9000000001");
        subjective = AppRun.started(Robolectric.buildActivity(TestSubjectiveActivity.class, opens).setup());
        settle();
        AppRun.tap(subjective, "Result");
        settle();
        subjective.findViewById(R.id.subjective_result_pdf).performClick();
        assertEquals("file/706", shadowOf(subjective).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aTestNotPublishedOrNotBoughtDoesNotOpen() throws Exception {
        addTest("302", "Paid Mock", "freeFlag", "0");
        addTest("303", "Draft Mock", "testQuestionUrl", "");
        NewTestTitleActivity tests = openSeries();

        tap(tests, "Paid Mock");
        assertEquals("You have to purchase the course to view this TestSeries", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tests).getNextStartedActivity());

        tap(tests, "Draft Mock");
        assertEquals("This test is not published yet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tests).getNextStartedActivity());
    }

    @Test
    public void aTestLeftHalfDoneResumesAndOneWhoseTimeIsOverShowsItsResult() throws Exception {
        addTest("304", "Half-done Mock", "time", "30+20");
        addTest("305", "Closed Mock", "dateTime", "2025-01-01 10:00:00", "endDateTime", "2025-01-02 10:00:00 GMT");
        NewTestTitleActivity tests = openSeries();

        // started once, its paper kept on this device: its row resumes it
        tap(tests, "Half-done Mock");
        next(tests, TestActivity.class);
        tap(tests, "Half-done Mock");
        TestActivity attempt = next(tests, TestActivity.class);
        // the terms add up the test's parts, and say so when the server has no terms for the test
        String shown = texts(attempt);
        assertTrue(shown, shown.contains("Duration: 50 mins") && shown.contains("No data available"));

        tap(tests, "Closed Mock");
        next(tests, TestResultActivity.class);
    }

    /** From the home slider's "Free mock tests" to the tests of its series. */
    private NewTestTitleActivity openSeries() throws Exception {
        MainActivity main = run.signIn("9000000072");
        settle();
        AppRun.tapSlide(main, "Free mock tests");
        SliderTestSeriesActivity series = next(main, SliderTestSeriesActivity.class);
        ((RecyclerView) series.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        return next(series, NewTestTitleActivity.class);
    }

    /** Taps the start button of the test with the given title. */
    private static void tap(NewTestTitleActivity tests, String title) throws InterruptedException {
        RecyclerView list = tests.findViewById(R.id.test_titles_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.withText(list.getChildAt(i), title) != null) {
                list.getChildAt(i).findViewById(R.id.action_button).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no test " + title + " in " + texts(tests));
    }

    /** Adds a test to the sample series on the server: a published free 10-minute test whose result shows, but for the given fields. */
    private void addTest(String id, String title, String... fields) throws Exception {
        String[] base = {"id", id, "testSeriesId", "201", "title", title, "testQuestionUrl", "get/questions?testId=" + id,
                "time", "10", "marks", "4", "freeFlag", "1", "showResult", "1", "dateTime", "2026-12-01 10:00:00", "endDateTime", "2027-12-01 10:00:00"};
        StringBuilder form = new StringBuilder();
        for (String[] pairs : new String[][] {base, fields}) {
            for (int i = 0; i < pairs.length; i += 2) {
                form.append(form.length() == 0 ? "" : "&").append(pairs[i]).append('=')
                        .append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
            }
        }
        HttpURLConnection post = (HttpURLConnection) new URL(run.server.baseUrl() + "add/test_titles").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }
}
