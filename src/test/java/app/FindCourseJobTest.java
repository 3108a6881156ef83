package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.config.AppSession;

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
        // turned, the page keeps the teacher's own tabs
        page = AppRun.recreated(page);
        assertEquals(shown, texts(page));
        // a pull on the video courses fetches the teacher's courses again (MultiListener 3)
        long asked = run.server.log().stream().filter(line -> line.contains("teacherId")).count();
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(page.findViewById(R.id.swipe_refresh), "mListener").onRefresh();
        settle();
        assertEquals(asked + 1, run.server.log().stream().filter(line -> line.contains("teacherId")).count());

        // a drive course's Buy: the page's payment sheet, whose Apply coupon opens the entry (ViewClickHandler 7), takes
        // the server's coupon (DiscountClickListener2) and places an order left unpaid (PaymentClickListener2)
        View row = AppRun.find(page.getWindow().getDecorView(), "SSC CGL drive notes course");
        while (row.findViewById(R.id.course_button) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.course_button).performClick();
        Dialog sheet = AppRun.latestDialog();
        sheet.findViewById(R.id.apply_coupon).performClick();
        assertTrue(sheet.findViewById(R.id.coupon_text).isShown());
        ((TextView) sheet.findViewById(R.id.coupon_text)).setText("SAVE10");
        sheet.findViewById(R.id.submit_coupon).performClick();
        settle();
        assertEquals("Coupon applied successfully - 10% off, up to 100", ((TextView) sheet.findViewById(R.id.coupon_message)).getText().toString());
        sheet.findViewById(R.id.razorpay_layout).performClick();
        settle();
        assertTrue(run.server.log().toString(), run.server.log().stream().anyMatch(line -> line.startsWith("POST purchase/order")));
        // its detail's Request demo is the page's own request dialog: a number of ten digits (ActionClickListener10 2)
        row.findViewById(R.id.view_details).performClick();
        settle();
        page.findViewById(R.id.request_demo).performClick();
        Dialog request = AppRun.latestDialog();
        request.findViewById(R.id.submit_request).performClick();
        assertEquals("Please Enter your phone number to continue", ShadowToast.getTextOfLatestToast());
        ((TextView) request.findViewById(R.id.number)).setText("9876543210");
        request.findViewById(R.id.submit_request).performClick();
        assertFalse(request.isShowing());
    }

    @Test
    public void sharedLinksOpenTheirScreensWithTheirIdsAndACourseLinkTheCourseTabs() throws Exception {
        // a new user: the opening screen
        assertEquals(OpeningActivity.class, next(open("101", "course"), OpeningActivity.class).getClass());

        run.signIn("9000000021");
        Object[][] links = {{"101", "course", CourseActivity.class}, {"201", "test_series", TestSeriesActivity.class},
                {"601", "daily_quiz", DailyQuizActivity.class}, {"1901", "exterior_books", StudyMaterialActivity.class},
                {"1", "book", StoreActivity.class}, {"105", "folder_course", FolderNewCourseDetailActivity.class}};
        for (Object[] link : links) {
            @SuppressWarnings("unchecked")
            Activity screen = next(open((String) link[0], (String) link[1]), (Class<Activity>) link[2]);
            assertEquals(link[0], screen.getIntent().getStringExtra("id"));
            assertTrue(screen.getIntent().getBooleanExtra("IS_DEEP_LINK", false));
        }
        // the linked course's detail over the course screen
        CourseActivity course = next(open("101", "course"), CourseActivity.class);
        assertTrue(course.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL") != null);

        // the configuration's EXAMPUR_STYLE_COURSE: the course tabs with their home, the linked course over them
        AppSession.saveConfiguration("{\"basic\":{\"EXAMPUR_STYLE_COURSE\":\"1\"}}");
        ExampurStyleCourseActivity courses = next(open("103", "course"), ExampurStyleCourseActivity.class);
        settle();
        assertFalse(courses.loadingDialog.isShowing());
        assertTrue(courses.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL") != null);
        courses.getSupportFragmentManager().popBackStackImmediate();
        settle();
        String shown = texts(courses);
        // the Home tab's featured courses and exam categories
        assertTrue(shown, shown.contains("Home") && shown.contains("SSC CGL Complete Course") && shown.contains("Banking"));
    }

    /** The app's own link, as its share builds it, resolved by the manifest's filter and opened. */
    private static Activity open(String id, String type) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.qumfjx.qqfzms://link?id=" + id + "&type=" + type));
        assertEquals(DynamicLinksActivity.class.getName(), link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        Activity links = AppRun.started(Robolectric.buildActivity(DynamicLinksActivity.class, link).setup());
        settle();
        return links;
    }
}
