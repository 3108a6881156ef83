package app;

import static app.AppRun.find;
import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.tap;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import app.ui2.QuizOverviewFragment;

/**
 * Job 7, quizzes: a quiz series and the daily quizzes from the home slides, a course lesson's quiz
 * attempted, its overview with the score from the answers and the rank among the server's scores,
 * the solutions by attempt type and the top scorers.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizJobTest {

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
    public void userReachesQuizzesAttemptsOneAndSeesScoreRankSolutionsAndTopScorers() throws Exception {
        // the server's data gives this user (Ravi Kumar) the SSC CGL course
        MainActivity main = run.signIn("9000000041");
        settle();

        // the "Quiz series" slide lists the quiz series; a series shows its tests
        AppRun.tapSlide(main, "Quiz series");
        QuizTestSeriesActivity series = next(main, QuizTestSeriesActivity.class);
        tap(series, "Daily GK Quiz");
        settle();
        assertTrue(texts(series), texts(series).contains("GK Quiz Test 1"));
        // the series' own page shares it and offers it on the payment sheet at its price
        tap(series, "Share");
        assertTrue(shadowOf(series).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).contains("\"Daily GK Quiz\""));
        tap(series, "Buy");
        assertTrue(find(AppRun.latestDialog().getWindow().getDecorView(), "149") != null);
        AppRun.latestDialog().dismiss();
        // a test's solution video plays in the player; a tap on a test's row starts it as its button does
        tap(series, "Solution video");
        assertEquals("file/603", ((com.appx.core.model.CustomExoPlayerBundle) next(series, com.appx.core.activity.CustomExoPlayerActivity.class).getIntent().getSerializableExtra("model")).getUrl());
        tap(series, "GK Quiz Test 1");
        settle();
        assertEquals(com.appx.core.activity.TestActivity.class.getName(), shadowOf(series).getNextStartedActivity().getComponent().getClassName());
        // a series that the user holds offers no Buy and starts its paid test; a test with a password asks for it first
        series.getSupportFragmentManager().popBackStackImmediate();
        settle();
        tap(series, "Maths Quiz Series");
        settle();
        assertTrue(texts(series), find(series.getWindow().getDecorView(), "Buy") == null);
        tap(series, "Maths Quiz Paid Test");
        settle();
        assertEquals("9201", shadowOf(series).getNextStartedActivity().getStringExtra("testId"));
        tap(series, "Maths Quiz Locked Test");
        Dialog password = AppRun.latestDialog();
        ((EditText) password.findViewById(R.id.password_input)).setText("maths9202");
        password.findViewById(R.id.password_submit).performClick();
        settle();
        assertEquals("9202", shadowOf(series).getNextStartedActivity().getStringExtra("testId"));
        // a series of sixteen quizzes shows fifteen, then, scrolled to its end, the sixteenth with no loading row left
        series.getSupportFragmentManager().popBackStackImmediate();
        settle();
        tap(series, "Weekly Reasoning Quiz");
        settle();
        RecyclerView sixteen = series.findViewById(R.id.test_titles_list);
        NestedScrollView page = (NestedScrollView) sixteen.getParent().getParent();
        page.scrollTo(0, page.getChildAt(0).getBottom() - page.getHeight());
        // the frame after a scroll tells the page's scroll listeners, as Robolectric, which draws no frames, does not
        ReflectionHelpers.callInstanceMethod(page.getViewTreeObserver(), "dispatchOnScrollChanged");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
        assertTrue(texts(series), texts(series).contains("Reasoning Quiz 16"));
        assertEquals(16, sixteen.getAdapter().getItemCount());

        // the "Daily quiz" slide shows a tab per quiz exam with its quizzes; a quiz opens its attempt
        AppRun.tapSlide(main, "Daily quiz");
        DailyQuizActivity daily = next(main, DailyQuizActivity.class);
        TextView quizRow = (TextView) find(daily.getWindow().getDecorView(), "Capitals of the world");
        ListView quizzes = (ListView) quizRow.getParent();
        quizzes.performItemClick(quizRow, quizzes.getPositionForView(quizRow), 0);
        assertEquals(VideoQuizAttemptActivity.class.getName(), shadowOf(daily).getNextStartedActivity().getComponent().getClassName());

        // a quiz among the lessons of the course is attempted
        PaidCourseRecordActivity lessons = AppRun.quantLessons(main);
        VideoQuizAttemptActivity quiz = openQuiz(lessons);
        assertTrue(texts(quiz), texts(quiz).contains("The capital of France is"));
        // its title and Start, then the questions: Next and Previous step through them, as do their numbers
        tap(quiz, "Start");
        tap(quiz, "Paris");
        settle();
        // left midway, it offers the answers again: Resume goes on after them, Start over drops them
        quiz.finish();
        quiz = openQuiz(lessons);
        tap(quiz, "Resume");
        assertTrue(texts(quiz), find(quiz.getWindow().getDecorView(), "The capital of Japan is") != null);
        tap(openQuiz(lessons), "Start over");
        quiz = openQuiz(lessons);
        assertTrue(find(quiz.getWindow().getDecorView(), "Resume") == null);
        tap(quiz, "Start");
        tap(quiz, "Paris");
        settle();
        tap(quiz, "Next");
        assertTrue(AppRun.find(quiz.getWindow().getDecorView(), "The capital of Japan is") != null);
        tap(quiz, "Previous");
        settle();
        assertTrue(AppRun.find(quiz.getWindow().getDecorView(), "The capital of France is") != null);
        tap(quiz, "2");
        settle();
        assertTrue(texts(quiz), texts(quiz).contains("The capital of Japan is"));

        // submitting asks first; "No" keeps the attempt, "Yes" ends it
        tap(quiz, "Submit");
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to submit the quiz?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(texts(quiz).contains("The capital of Japan is"));
        tap(quiz, "Submit");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        // one right (+5 of the quiz's 10), one unanswered; Asha Rao's 10 ranks above
        String overview = texts(quiz);
        assertTrue(overview, overview.contains("5/10\n") && overview.contains("50%") && overview.contains("2/2"));

        // the solutions by attempt type; a row opens its question's full solution
        quiz.findViewById(R.id.view_solutions).performClick();
        settle();
        assertTrue(texts(quiz), texts(quiz).contains("Correct (1)") && texts(quiz).contains("Unattempted (1)"));
        RecyclerView correct = quiz.findViewById(R.id.quiz_attempt_recycler);
        correct.getChildAt(0).findViewById(R.id.full_solution).performClick();
        settle();
        assertTrue(texts(quiz), texts(quiz).contains("Paris has been the capital of France since 987."));
        // made again by the system from its saved state (a rotation), the solution shows the same question
        FragmentManager screens = quiz.getSupportFragmentManager();
        Fragment shown = screens.findFragmentByTag("FullSolutionFragment");
        Fragment again = screens.getFragmentFactory().instantiate(quiz.getClassLoader(), shown.getClass().getName());
        again.setArguments(shown.getArguments());
        again.setInitialSavedState(screens.saveFragmentInstanceState(shown));
        screens.beginTransaction().replace(shown.getId(), again).addToBackStack(null).commit();
        settle();
        assertTrue(texts(quiz), texts(quiz).contains("Paris has been the capital of France since 987."));
        screens.popBackStackImmediate();

        // back on the overview, the top scorers from what the users submitted, best first
        screens.popBackStackImmediate();
        screens.popBackStackImmediate();
        ((QuizOverviewFragment) screens.findFragmentByTag("QuizOverviewFragment")).binding.topScorer.performClick();
        settle();
        assertTrue(texts(quiz), texts(quiz).contains("1. Asha Rao  10\n2. Ravi Kumar  5"));
    }

    @Test
    public void aScoreThatCannotBeSentEndsTheRanksProgress() throws Exception {
        MainActivity main = run.signIn("9000000041");
        settle();
        VideoQuizAttemptActivity quiz = openQuiz(AppRun.quantLessons(main));
        tap(quiz, "Start");
        tap(quiz, "Paris");
        settle();
        tap(quiz, "Submit");
        // the connection is gone as the quiz is submitted
        run.server.stop();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.untilQuiet();
        QuizOverviewFragment overview = (QuizOverviewFragment) quiz.getSupportFragmentManager().findFragmentByTag("QuizOverviewFragment");
        assertFalse(overview.progressDialog4.isShowing());
    }

    /** The course lesson's quiz, opened from its row. */
    private static VideoQuizAttemptActivity openQuiz(PaidCourseRecordActivity lessons) throws Exception {
        tap(lessons, "Capitals quiz");
        settle();
        return next(lessons, VideoQuizAttemptActivity.class);
    }
}
