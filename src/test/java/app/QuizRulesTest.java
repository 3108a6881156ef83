/*
 * Checks that a quiz among a folder course's contents starts its attempt screen only when the
 * selected course is marked as bought. The contents helper parses a course with Gson, hands it to
 * a new FolderCourseViewModel, then builds the contents activity for course 101 with Robolectric.
 * The test calls it twice, with isPaid "0" and then "1", and compares what the same tap on the
 * quiz row does.
 */
package app;

import static app.AppRun.settle;
import static app.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 7's rules: a quiz among a folder course's contents stays locked until the course is bought. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class QuizRulesTest {

    /**
     * Server harness for this test, made fresh in startServer and stopped in stopServer.
     */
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
    public void aFolderQuizOpensItsAttemptOnlyOnceTheCourseIsBought() throws Exception {
        FolderCoursesContentsActivity notBought = contents("0");
        tap(notBought, "Capitals quiz");
        settle();
        // Unbought course: the tap only shows this toast.
        assertEquals("You have to purchase the course to attempt this quiz", ShadowToast.getTextOfLatestToast());
        // assertNull proves the tap started no screen at all.
        assertNull(shadowOf(notBought).getNextStartedActivity());

        // A second activity, built after the selected course is replaced by one with isPaid "1".
        FolderCoursesContentsActivity bought = contents("1");
        tap(bought, "Capitals quiz");
        settle();
        Intent attempt = shadowOf(bought).getNextStartedActivity();
        assertEquals(VideoQuizAttemptActivity.class.getName(), attempt.getComponent().getClassName());
        // The attempt receives the quiz as the serializable extra "quizTitleModel", and its title
        // is checked.
        assertEquals("Capitals of the world", ((QuizTitleModel) attempt.getSerializableExtra("quizTitleModel")).getTitle());
    }

    /** The contents of course 101 (its first folder opens), for a user who has bought it or not. */
    private static FolderCoursesContentsActivity contents(String isPaid) throws Exception {
        // The course is set before the activity exists, and the two calls differ only in isPaid.
        new FolderCourseViewModel(RuntimeEnvironment.getApplication()).setSelectedCourse(new Gson().fromJson(
                "{\"id\":\"101\",\"courseName\":\"SSC CGL Complete Course\",\"isPaid\":\"" + isPaid + "\",\"isCombo\":0}", CourseModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderCoursesContentsActivity.class).putExtra("vod_course_id", "101");
        // setup() runs create, start and resume before the activity is returned.
        FolderCoursesContentsActivity activity = AppRun.started(Robolectric.buildActivity(FolderCoursesContentsActivity.class, intent).setup());
        settle();
        return activity;
    }
}
