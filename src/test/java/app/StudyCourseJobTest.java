package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.tap;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.pm.ActivityInfo;


import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.model.QuizTitleModel;
import com.qumfjx.qqfzms.R;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: open a course the user holds and study it, subject by subject. */
@RunWith(RobolectricTestRunner.class)
public class StudyCourseJobTest {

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
    public void heldCourseOpensFromMyCoursesThroughSubjectAndLessonsToThePdfViewer() throws Exception {
        // the server's data gives this user the SSC CGL course
        MainActivity main = run.signIn("9000000041");
        // the mock test that one of the course's lessons is, started from its series first
        AppRun.tapSlide(main, "Free mock tests");
        SliderTestSeriesActivity series = next(main, SliderTestSeriesActivity.class);
        ((RecyclerView) series.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        NewTestTitleActivity tests = next(series, NewTestTitleActivity.class);
        ((RecyclerView) tests.findViewById(R.id.test_titles_list)).getChildAt(0).findViewById(R.id.action_button).performClick();
        next(tests, TestActivity.class).finish();
        main.findViewById(R.id.navigation_my_courses).performClick();
        settle();
        tap(main, "SSC CGL Complete Course");
        MyCourseActivity course = next(main, MyCourseActivity.class);
        assertTrue(texts(course), texts(course).contains("Quant"));

        // its one topic and one concept are skipped: the subject opens on the concept's lessons
        tap(course, "Quant");
        settle();
        PaidCourseRecordActivity lessons = next(course, PaidCourseRecordActivity.class);
        assertTrue(texts(lessons), texts(lessons).contains("Percentage shortcuts"));
        // the test lesson's Resume Test goes on with that test (RecordHost: its paper kept on this device)
        RecyclerView rows = lessons.findViewById(R.id.recycler_view);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        settle();
        tap(lessons, lessons.getString(R.string.resume_test));
        TestActivity resumed = next(lessons, TestActivity.class);
        assertEquals("301", resumed.getIntent().getStringExtra("testId"));
        assertEquals(2, resumed.testViewModel.getTestMode());
        // a test lesson never started opens as its series' row opens it: its password asked first
        tap(lessons, "Mock test: averages");
        settle();
        Dialog password = AppRun.latestDialog();
        ((EditText) password.findViewById(R.id.password_input)).setText("mock2pass");
        password.findViewById(R.id.password_submit).performClick();
        assertEquals("302", next(lessons, TestActivity.class).getIntent().getStringExtra("testId"));
        // a quiz lesson (the fourth row) opens its quiz, not the listed test of the same id (321)
        rows.scrollToPosition(3);
        settle();
        tap(lessons, "Zones quiz in lessons");
        settle();
        QuizTitleModel quiz = (QuizTitleModel) next(lessons, VideoQuizAttemptActivity.class).getIntent().getSerializableExtra("quizTitleModel");
        assertEquals("Zones of India", quiz.getTitle());
        rows.scrollToPosition(0);
        settle();

        // a PDF lesson opens in the PDF viewer under its title
        tap(lessons, "Percentage shortcuts");
        PdfViewerActivity viewer = next(lessons, PdfViewerActivity.class);
        assertEquals("Percentage shortcuts", viewer.getTitle().toString());

        // its page is bookmarked and listed under the PDF; the bookmark's open closes the list on that page
        viewer.findViewById(R.id.bookmarks_button).performClick();
        Dialog bookmarks = AppRun.latestDialog();
        bookmarks.findViewById(R.id.add_bookmark).performClick();
        settle();
        assertNotNull(AppRun.withText(bookmarks.getWindow().getDecorView(), "Page: 1"));
        bookmarks.findViewById(R.id.view).performClick();
        assertFalse(bookmarks.isShowing());
        // Rotate turns the page to landscape; Back leaves the viewer
        viewer.findViewById(R.id.orientation_button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, viewer.getRequestedOrientation());
        viewer.findViewById(R.id.back_button).performClick();
        assertTrue(viewer.isFinishing());
        // the course's Request form (ViewActionClickListener3 12) in place of its pages, sent for the course
        tap(course, "Request form");
        settle();
        for (int id : new int[] {R.id.requestFromExam, R.id.requestFromSubject, R.id.requestFromTopic, R.id.requestFromComment}) {
            ((TextView) course.findViewById(id)).setText("Percentages");
        }
        tap(course, "Submit");
        settle();
        assertTrue(run.server.log().toString(), run.server.log().stream().anyMatch(line -> line.startsWith("POST add/requests") && line.contains("courseId")));
    }

    @Test
    public void aSubjectOfSeveralTopicsListsThemAndATopicOfSeveralConceptsItsConcepts() throws Exception {
        MainActivity main = run.signIn("9000000041");
        main.findViewById(R.id.navigation_my_courses).performClick();
        settle();
        tap(main, "SSC CGL Complete Course");
        MyCourseActivity course = next(main, MyCourseActivity.class);
        tap(course, "Reasoning");
        settle();
        // the server's two topics of the subject, each row under its name
        PaidCourseTopicActivity topics = next(course, PaidCourseTopicActivity.class);
        assertEquals(2, ((RecyclerView) topics.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(texts(topics), texts(topics).contains("Coding"));
        tap(topics, "Series");
        settle();
        PaidCourseConceptActivity concepts = next(topics, PaidCourseConceptActivity.class);
        assertTrue(texts(concepts), texts(concepts).contains("Number series") && texts(concepts).contains("Letter series"));
        tap(concepts, "Number series");
        PaidCourseRecordActivity lessons = next(concepts, PaidCourseRecordActivity.class);
        // the concept's own lessons only, not its sibling's
        assertTrue(texts(lessons), texts(lessons).contains("Number series practice") && !texts(lessons).contains("Letter series"));
    }
}
