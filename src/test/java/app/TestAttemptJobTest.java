package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.ui.TestAttemptAdapter;

import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestPassActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.service.PushMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.qumfjx.qqfzms.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 7: from the home slider to a test series, its test, the attempt, the score the server gives,
 * and its result screen: the questions, filtered, with their solutions, and a question's report.
 */
@RunWith(RobolectricTestRunner.class)
public class TestAttemptJobTest {

    private AppRun run;

    @Before
    public void startServer() throws Exception {
        run = new AppRun();
    }

    @After
    public void stopServer() throws Exception {
        run.stop();
    }

    @Test
    public void userAttemptsAFreeMockTestAndSeesTheServersScore() throws Exception {
        // a test pass push (type 25): its notification's tap opens the test pass as its slide does (the configuration's choice)
        Bundle payload = new Bundle();
        payload.putString("title", "Test pass");
        payload.putString("body", "Every test series in one pass");
        payload.putString("itemtype", "25");
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage(payload));
        NotificationManager tray = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(TestPassActivity.class.getName(), shadowOf(shadowOf(tray).getAllNotifications().get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        MainActivity main = run.signIn("9000000071");
        settle();

        // the "Test pass" slide (type 25): the server's pass, whose Buy Now shows it on the payment sheet, unpaid
        AppRun.tapSlide(main, "Test pass");
        TestPassActivity pass = next(main, TestPassActivity.class);
        assertTrue(texts(pass), texts(pass).contains("All Test Series Pass") && texts(pass).contains("₹399"));
        AppRun.tap(pass, pass.getString(R.string.buy_now));
        assertTrue(AppRun.find(AppRun.latestDialog().getWindow().getDecorView(), "399") != null);
        AppRun.latestDialog().dismiss();

        // the home slider's second slide, "Free mock tests", opens the test series
        AppRun.tapSlide(main, "Free mock tests");
        SliderTestSeriesActivity series = next(main, SliderTestSeriesActivity.class);
        assertTrue(texts(series).contains("SSC Mock Test Series"));

        RecyclerView seriesList = series.findViewById(R.id.recycler_view);
        seriesList.getChildAt(0).performClick();
        NewTestTitleActivity tests = next(series, NewTestTitleActivity.class);
        assertTrue(texts(tests).contains("SSC Mock 1"));

        RecyclerView testList = tests.findViewById(R.id.test_titles_list);
        // the second test asks for its password: a wrong one is refused, the right one starts it
        testList.getChildAt(1).findViewById(R.id.action_button).performClick();
        Dialog password = AppRun.latestDialog();
        ((EditText) password.findViewById(R.id.password_input)).setText("mock2");
        password.findViewById(R.id.password_submit).performClick();
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.password_input)).setText("mock2pass");
        password.findViewById(R.id.password_submit).performClick();
        assertFalse(password.isShowing());
        assertEquals("302", shadowOf(tests).getNextStartedActivity().getStringExtra("testId"));

        // a test whose result the server withholds (showResult 0), submitted: it says so in place of the score
        AppRun.tap(tests, "SSC Mock Withheld");
        TestActivity withheld = next(tests, TestActivity.class);
        withheld.findViewById(R.id.testTerms_agree_btn).performClick();
        settle();
        withheld.findViewById(R.id.start_button).performClick();
        settle();
        withheld.findViewById(R.id.submit_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(tests.getString(R.string.show_result_error), ShadowToast.getTextOfLatestToast());
        // and its row's button says so too, in place of its result screen
        testList.getChildAt(2).findViewById(R.id.action_button).performClick();
        assertNull(shadowOf(tests).getNextStartedActivity());
        // the list again: the server has the test as this user's, finished (Result), whose title offers View Results, which says so
        seriesList.getChildAt(0).performClick();
        NewTestTitleActivity again = next(series, NewTestTitleActivity.class);
        RecyclerView againList = again.findViewById(R.id.test_titles_list);
        assertEquals("Result", ((TextView) againList.getChildAt(2).findViewById(R.id.action_button)).getText().toString());
        AppRun.tap(again, "SSC Mock Withheld");
        AppRun.latestDialog().findViewById(R.id.view_result).performClick();
        assertEquals(tests.getString(R.string.show_result_error), ShadowToast.getTextOfLatestToast());

        testList.getChildAt(0).findViewById(R.id.action_button).performClick();
        TestActivity attempt = next(tests, TestActivity.class);
        assertTrue(texts(attempt).contains("SSC Mock 1"));

        attempt.findViewById(R.id.testTerms_agree_btn).performClick();
        settle();
        attempt.findViewById(R.id.start_button).performClick();
        settle();
        assertTrue(texts(attempt).contains("2 + 2 = ?"));
        // the language button shows the paper's question in its second language, as the server has it, and back
        attempt.findViewById(R.id.language_button).performClick();
        assertTrue(texts(attempt), texts(attempt).contains("2 और 2 का योग = ?"));
        // the next one's option rows show its own options alone, none of the first question's
        attempt.findViewById(R.id.next_button).performClick();
        settle();
        assertTrue(texts(attempt), texts(attempt).contains("50 का 10% = ?") && AppRun.find(attempt.findViewById(R.id.options_recycler), "3") == null);
        attempt.findViewById(R.id.previous_button).performClick();
        attempt.findViewById(R.id.language_button).performClick();
        // a long press on the question is taken, so no text is selected to copy
        assertTrue(attempt.findViewById(R.id.question_text).performLongClick());
        choose(attempt, "4");
        attempt.findViewById(R.id.next_button).performClick();
        assertTrue(texts(attempt).contains("10% of 50 = ?"));
        choose(attempt, "10");
        // marked for review, the third shows; the navigator stars the second and opens the first
        attempt.findViewById(R.id.mark_button).performClick();
        assertTrue(texts(attempt).contains("3 / 3"));
        attempt.findViewById(R.id.questions_button).performClick();
        settle();
        RecyclerView navigator = AppRun.latestDialog().findViewById(R.id.nav_recycler);
        assertEquals(View.VISIBLE, navigator.getChildAt(1).findViewById(R.id.image).getVisibility());
        navigator.getChildAt(0).performClick();
        assertTrue(texts(attempt).contains("1 / 3"));
        // back asks first; its No closes the dialog and the test goes on
        attempt.onBackPressed();
        Dialog leave = AppRun.latestDialog();
        leave.findViewById(R.id.dialog_no).performClick();
        assertFalse(leave.isShowing() || attempt.isFinishing());
        attempt.findViewById(R.id.submit_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        // one right (+2), one wrong (-0.5), the third left out, as the server scored them
        assertEquals("Score: 1.5 / 6.0", ShadowToast.getTextOfLatestToast());
        assertTrue(run.server.log().contains("POST test/submit [testid, answers]"));

        // back in the list, the submitted test opens its result screen with the server's score
        testList.getChildAt(0).findViewById(R.id.action_button).performClick();
        TestResultActivity result = next(tests, TestResultActivity.class);
        assertTrue(texts(result).contains("1.5/6.0"));

        // its questions, filtered to the wrong and the left-out ones, each with its solution
        RecyclerView questions = result.findViewById(R.id.test_result_questions);
        assertEquals("123", numbers(questions));
        AppRun.tap(result, "Wrong");
        settle();
        assertEquals("2", numbers(questions));
        AppRun.tap(result, "Unattempted");
        settle();
        assertEquals("3", numbers(questions));
        questions.getChildAt(0).performClick();
        settle();
        assertTrue(texts(result).contains("Question 3") && texts(result).contains("Multiplication"));

        // the question is reported to the server
        result.findViewById(R.id.test_report).performClick();
        Dialog report = AppRun.latestDialog();
        report.findViewById(R.id.test_report_wrong_ques).performClick();
        report.findViewById(R.id.test_report_submit_btn).performClick();
        settle();
        assertTrue(run.server.log().stream().anyMatch(line -> line.startsWith("POST add/question_reports")));

        // back to every question: the first one, then the next, with their solutions
        result.getSupportFragmentManager().popBackStackImmediate();
        settle();
        AppRun.tap(result, "All");
        settle();
        questions = result.findViewById(R.id.test_result_questions);
        questions.getChildAt(0).performClick();
        settle();
        assertTrue(texts(result).contains("Question 1") && texts(result).contains("Addition"));
        result.findViewById(R.id.next).performClick();
        assertTrue(texts(result).contains("Question 2") && texts(result).contains("Percentages"));
    }

    /** The numbers of the listed questions, in order. */
    private static String numbers(RecyclerView questions) {
        StringBuilder all = new StringBuilder();
        for (NewTestQuestionCombinedModel question : ((TestAttemptAdapter) questions.getAdapter()).questions) {
            all.append(question.getQuestionModel().getQuestionNumber());
        }
        return all.toString();
    }

    private static void choose(TestActivity attempt, String option) throws InterruptedException {
        settle();
        RecyclerView options = attempt.findViewById(R.id.options_recycler);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (AppRun.withText(options.getChildAt(i), option) != null) {
                options.getChildAt(i).findViewById(R.id.layout).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no option " + option + " in " + texts(attempt));
    }

    @Test
    public void aFolderCoursesTestWithSectionsShowsThemAndStartsTheAttempt() throws Exception {
        MainActivity main = run.signIn("9000000073");
        settle();
        AppRun.tapSlide(main, "Free folder courses");
        MainActivity courses = next(main, MainActivity.class);
        courses.findViewById(R.id.view_course_button).performClick();
        FolderCourseTabContentsActivity contents = next(courses, FolderCourseTabContentsActivity.class);
        // the course's folder: a free video's test, whose paper has sections
        View row = AppRun.withText(contents.getWindow().getDecorView(), "Train timings sectional test");
        while (row.findViewById(R.id.attemptTest) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.attemptTest).performClick();
        settle();
        TestSectionActivity sections = next(contents, TestSectionActivity.class);
        String shown = texts(sections);
        assertTrue(shown, shown.contains("SSC Sectional Mock") && shown.contains("Quantitative aptitude") && shown.contains("English"));
        AppRun.tap(sections, "Quantitative aptitude");
        assertEquals(sections.getString(R.string.mandatory_section_cannot_be_deselected), ShadowToast.getTextOfLatestToast());

        // the optional English is left out: the attempt's tabs hold the mandatory section alone
        AppRun.tap(sections, "English");
        sections.findViewById(R.id.start_button).performClick();
        assertTrue(sections.isFinishing());
        TestActivity attempt = next(sections, TestActivity.class);
        attempt.findViewById(R.id.testTerms_agree_btn).performClick();
        settle();
        attempt.findViewById(R.id.start_button).performClick();
        TabLayout tabs = attempt.findViewById(R.id.section_tabs);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Quantitative aptitude", tabs.getTabAt(0).getText().toString());
        // and the attempt's questions are that section's two: English's are left out with it
        assertTrue(texts(attempt), texts(attempt).contains("1 / 2"));
    }
}
