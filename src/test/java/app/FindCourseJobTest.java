package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 2: find a course, from the home dashboard's course rows through the categories to one category's courses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class FindCourseJobTest {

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
    public void homeRowSeeAllShowsItsCategorysCoursesAndTheStudyHubsCategoriesEachCategorysOwn() throws Exception {
        MainActivity main = run.signIn("9000000021");
        // the first category row of the home dashboard, with its course; its "see all": the SSC courses only
        assertTrue(texts(main).contains("SSC CGL Complete Course"));
        main.findViewById(R.id.see_all).performClick();
        String shown = texts(next(main, CategorizedCourseActivity.class));
        assertTrue(shown, shown.contains("SSC CGL Complete Course") && shown.contains("SSC Free Starter"));
        assertFalse(shown, shown.contains("Banking"));

        // the study hub's Categories: every category, and one picked shows only its courses
        AppRun.tapSlide(main, "Study hub");
        MainActivity hub = next(main, MainActivity.class);
        AppRun.tap(hub, "Categories");
        CategorizedCourseActivity categories = next(hub, CategorizedCourseActivity.class);
        shown = texts(categories);
        assertTrue(shown, shown.contains("SSC") && shown.contains("Banking"));

        RecyclerView list = categories.findViewById(R.id.course_category_rv);
        list.getChildAt(1).performClick();
        settle();
        shown = texts(categories);
        assertTrue(shown, shown.contains("Banking PO Mains") && shown.contains("Banking Foundations"));
        assertFalse(shown, shown.contains("SSC CGL Complete Course"));
    }

    @Test
    public void theTeachersSlideListsTheTeachersAndATeachersPageShowsOnlyTheirCourses() throws Exception {
        MainActivity main = run.signIn("9000000021");
        settle();
        AppRun.tapSlide(main, "Teachers");
        TeachersActivity teachers = next(main, TeachersActivity.class);
        String shown = texts(teachers);
        assertTrue(shown, shown.contains("R. Mehta") && shown.contains("S. Iyer"));

        AppRun.tap(teachers, "R. Mehta");
        TeacherDetailsActivity page = next(teachers, TeacherDetailsActivity.class);
        // the teacher's video courses, pen-drive products and drive courses, in the tabs of TeacherCoursesFragment
        shown = texts(page);
        assertTrue(shown, shown.contains("SSC CGL Complete Course") && shown.contains("Quant practice book")
                && shown.contains("SSC CGL drive notes course"));
        assertFalse(shown, shown.contains("Banking PO Mains"));
    }
}
