/*
 * Robolectric tests of which course lessons stay locked and what a lesson hands to the PDF viewer.
 * Each test starts a screen straight from the intent extras a real screen would pass, or feeds
 * records into it, then settles the main looper. It then taps rows and checks the latest toast,
 * the lock view's visibility or the extras of the next started activity. A fresh AppRun is made
 * before every test and stopped after it, and its server log is read to count requests. The
 * lessons helper builds course 101's lesson list with a chosen purchase flag.
 */
package app;

import static app.AppRun.find;
import static app.AppRun.rowOf;
import static app.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AppSession;
import app.ui2.FolderCourseContentsFragment;
import app.ui2.PDFNotesFragment;

/** Job 4's rules: which lessons a course not bought keeps locked, and what the PDF viewer is handed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StudyRulesTest {

    /**
     * Created anew for every test; its server log holds one line per request, starting with the
     * method and path, such as "GET get/pdf_notes".
     */
    private AppRun run;

    @Before
    public void startServer() throws Exception {
        run = new AppRun();
        // the server's configuration, as the dashboard stores it, with free content marked apart
        AppSession.saveConfiguration("{\"basic\":{\"FREE_CONTENT_ENABLED\":\"1\"}}");
    }

    @After
    public void stopServer() {
        // JUnit runs this after every test, whether it passed or failed, so each test's AppRun is
        // stopped.
        run.stop();
    }

    @Test
    public void aPdfNotesListAsksForItsNextPageOnceAtItsEndAndNoMoreAfterAnEmptyPage() throws Exception {
        // The screen hosts its PDFNotesFragment in the content view, which is why the fragment is
        // looked up under android.R.id.content below; any other fragment there would fail the
        // cast.
        PDFNotesDynamicActivity screen = AppRun.started(Robolectric.buildActivity(PDFNotesDynamicActivity.class).setup());
        settle();
        PDFNotesFragment notes = (PDFNotesFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The baseline is taken after the screen's own first load has settled, so only requests
        // caused by the scrolling below are counted.
        long asked = pdfNotesAsked();
        // a page of two notes, laid out with the list's end in sight
        Gson gson = new Gson();
        // Two free notes (freeStatus "1") are handed straight to the fragment, so the list's end
        // is in sight once it is laid out.
        notes.showPdfNotes(new ArrayList<>(Arrays.asList(gson.fromJson("{\"title\":\"Ratio notes\",\"freeStatus\":\"1\"}",
                PDFNotesDynamicListDataModel.class), gson.fromJson("{\"title\":\"Profit notes\",\"freeStatus\":\"1\"}",
                PDFNotesDynamicListDataModel.class))));
        ShadowLooper.idleMainLooper();
        RecyclerView list = notes.binding.recyclerView;
        // The RecyclerView's private listener list is read so onScrolled can be driven directly,
        // without a real scroll; index 0 is taken to be the fragment's own listener.
        List<RecyclerView.OnScrollListener> scrolls = ReflectionHelpers.getField(list, "mScrollListeners");
        // scrolled on at the end before the next page comes: one request; that page empty, none after it
        for (int turn = 0; turn < 2; turn++) {
            // Three scroll events come before the looper settles: the first at the end asks for
            // the next page, and the other two arrive while that page is pending and must not ask
            // again. On the second turn the page has come back empty, so none of its scrolls ask.
            for (int i = 0; i < 3; i++) {
                scrolls.get(0).onScrolled(list, 0, 10);
            }
            settle();
        }
        // For example, with 1 request before the scrolling, exactly 2 are expected after both
        // turns.
        assertEquals(asked + 1, pdfNotesAsked());
    }

    private long pdfNotesAsked() {
        // Every query string after the path prefix counts as the same request.
        return run.server.log().stream().filter(line -> line.startsWith("GET get/pdf_notes")).count();
    }

    @Test
    public void aCourseNotBoughtKeepsItsPaidLessonsLockedAndABoughtOneOpensThem() throws Exception {
        // the server's lessons of course 101 are not free (freeFlag "0")
        PaidCourseRecordActivity notBought = lessons("0");
        // find locates the text on screen and rowOf walks up from it to its list row, whose lock
        // view is then checked.
        View row = rowOf(find(notBought.getWindow().getDecorView(), "Percentage formula sheet"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.lock).getVisibility());
        tap(row);
        assertEquals("You have to purchase the course to view this PDF", ShadowToast.getTextOfLatestToast());
        // A refused tap leaves no activity started.
        assertNull(shadowOf(notBought).getNextStartedActivity());

        // The same lessons of course 101, opened with isPurchased "1".
        PaidCourseRecordActivity bought = lessons("1");
        row = rowOf(find(bought.getWindow().getDecorView(), "Percentage formula sheet"));
        assertEquals(View.GONE, row.findViewById(R.id.lock).getVisibility());
        tap(row);
        assertEquals(PdfViewerActivity.class.getName(), shadowOf(bought).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEncryptedPdfReachesTheViewerWithItsKeyAndAPlainOneWithout() throws Exception {
        PaidCourseRecordActivity bought = lessons("1");
        tap(rowOf(find(bought.getWindow().getDecorView(), "Percentage formula sheet")));
        // The server's plain lesson reaches the viewer with its pdfLink as "url" and its saveFlag
        // as "save_flag", and with no "key" extra at all.
        Intent plain = shadowOf(bought).getNextStartedActivity();
        assertEquals("file/702", plain.getStringExtra("url"));
        assertEquals("1", plain.getStringExtra("save_flag"));
        assertFalse(plain.hasExtra("key"));

        // This record is marked not free (freeFlag "0") but still opens, because this screen's
        // course is bought. Its saveFlag "0" must come through as save_flag "0".
        AllRecordModel encrypted = new Gson().fromJson("{\"title\":\"Ratio notes\",\"materialType\":\"PDF\","
                + "\"pdfLink\":\"file/703\",\"isPdfEncrypted\":\"1\",\"pdfEncryptionKey\":\"k-703\",\"freeFlag\":\"0\","
                + "\"liveStatus\":\"0\",\"dateAndTime\":\"\",\"saveFlag\":\"0\"}", AllRecordModel.class);
        // The shown lessons are replaced by this single encrypted record.
        bought.showRecords(new ArrayList<>(Arrays.asList(encrypted)));
        settle();
        tap(rowOf(find(bought.getWindow().getDecorView(), "Ratio notes")));
        Intent opened = shadowOf(bought).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("k-703", opened.getStringExtra("key"));
        assertEquals("0", opened.getStringExtra("save_flag"));
    }

    @Test
    public void aFolderCourseNotBoughtOpensOnlyItsFreePdfsAndAnEncryptedOneWithItsKey() throws Exception {
        // The selected course is set before the contents screen is built, marked not paid (isPaid
        // "0").
        new FolderCourseViewModel(RuntimeEnvironment.getApplication()).setSelectedCourse(new Gson().fromJson(
                "{\"id\":\"101\",\"courseName\":\"SSC CGL Complete Course\",\"isPaid\":\"0\",\"isCombo\":0}", CourseModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderCoursesContentsActivity.class).putExtra("vod_course_id", "101");
        FolderCoursesContentsActivity contents = AppRun.started(Robolectric.buildActivity(FolderCoursesContentsActivity.class, intent).setup());
        settle();
        // the server's first folder is open; a paid PDF and a free encrypted one are its contents
        FolderCourseContentsFragment folder = (FolderCourseContentsFragment) contents.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The records are shown under the folder the fragment currently has open, so they list as
        // that folder's contents.
        folder.showFolderRecords(Arrays.asList(new Gson().fromJson("[{\"title\":\"Ratio notes\",\"materialType\":\"pdf\","
                + "\"pdfLink\":\"file/703\",\"freeFlag\":\"0\"},{\"title\":\"Free formula sheet\",\"materialType\":\"pdf\","
                + "\"pdfLink\":\"file/704\",\"isPdfEncrypted\":\"1\",\"pdfEncryptionKey\":\"k-704\",\"freeFlag\":\"1\"}]",
                AllRecordModel[].class)), folder.currentFolderId);
        settle();

        // The lock rule here reads each record's freeFlag, and the tap goes on the row's action
        // button rather than on the row.
        View paid = rowOf(find(contents.getWindow().getDecorView(), "Ratio notes"));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.lock_icon).getVisibility());
        paid.findViewById(R.id.action_button).performClick();
        assertEquals("You have to purchase the course to view this PDF", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(contents).getNextStartedActivity());

        // The free record is encrypted, so opening it must also carry its key, "k-704".
        View free = rowOf(find(contents.getWindow().getDecorView(), "Free formula sheet"));
        assertEquals(View.GONE, free.findViewById(R.id.lock_icon).getVisibility());
        free.findViewById(R.id.action_button).performClick();
        Intent opened = shadowOf(contents).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("k-704", opened.getStringExtra("key"));
    }

    /** The lessons of course 101's subject and topic, opened as the subject screen opens them. */
    private static PaidCourseRecordActivity lessons(String isPurchased) throws Exception {
        // The extras are all strings, including the purchase flag, as the subject screen passes
        // them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaidCourseRecordActivity.class)
                .putExtra("courseid", "101").putExtra("subjectid", "1").putExtra("topicid", "1")
                .putExtra("isPurchased", isPurchased);
        PaidCourseRecordActivity activity = AppRun.started(Robolectric.buildActivity(PaidCourseRecordActivity.class, intent).setup());
        settle();
        return activity;
    }

    private static void tap(View row) {
        // performClick returns true only when a click listener is attached, so a row that can't be
        // tapped fails here instead of doing nothing silently.
        assertTrue(row.performClick());
    }
}
