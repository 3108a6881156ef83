/*
 * Signs in and opens SearchActivity, either from the main screen or from the folder-courses
 * screen. Types a word into search_text, taps search, then compares the whole list of course names
 * that listed reads from the adapter. Comparing full lists checks order and absence as well as
 * presence.
 */
package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import app.ui.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which courses the search screen's list (CourseListFragment2 through CourseAdapter) holds: all, then those a word finds, or the empty message. */
@RunWith(RobolectricTestRunner.class)
public class CourseSearchRulesTest {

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
    public void theSearchScreenListsEveryCourseThenThoseAWordOfTheirNameFinds() throws Exception {
        MainActivity main = run.signIn("9000000022");
        settle();
        main.findViewById(R.id.search_button).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        settle();
        // With no word typed, all six courses of the server's data are listed, in this order.
        assertEquals(List.of("SSC CGL Complete Course", "Banking Foundations", "Banking PO Mains", "SSC Free Starter", "SSC Folder Course", "Railway Free Folder Course"), listed(search));

        ((EditText) search.findViewById(R.id.search_text)).setText("banking");
        search.findViewById(R.id.search).performClick();
        settle();
        assertEquals(List.of("Banking Foundations", "Banking PO Mains"), listed(search));
        // isShown is false while the empty message or any of its ancestors is hidden.
        assertFalse(search.findViewById(R.id.no_data_text).isShown());

        ((EditText) search.findViewById(R.id.search_text)).setText("zoology");
        search.findViewById(R.id.search).performClick();
        settle();
        // A word that no course name holds empties the list and brings up the "No result found"
        // text somewhere in the window.
        assertEquals(List.of(), listed(search));
        assertNotNull(AppRun.find(search.getWindow().getDecorView(), "No result found"));
    }

    @Test
    public void aSearchFromTheFolderCoursesFindsOnlyFolderCourses() throws Exception {
        MainActivity main = run.signIn("9000000041");
        settle();
        AppRun.tapSlide(main, "Folder courses");
        // The folder courses open in another MainActivity, whose own search button leads to the
        // search screen.
        MainActivity folders = next(main, MainActivity.class);
        folders.findViewById(R.id.content_search_click).performClick();
        SearchActivity search = next(folders, SearchActivity.class);
        settle();
        ((EditText) search.findViewById(R.id.search_text)).setText("ssc");
        search.findViewById(R.id.search).performClick();
        settle();
        // "ssc" would match three courses from the main screen's search, but from here only the
        // folder course is found.
        assertEquals(List.of("SSC Folder Course"), listed(search));
    }

    private static List<String> listed(SearchActivity search) {
        List<String> names = new ArrayList<>();
        // Names come straight from the adapter's courses field, in its order.
        for (CourseModel course : ((CourseAdapter) ((RecyclerView) search.findViewById(R.id.recycler)).getAdapter()).courses) {
            names.add(course.getCourseName());
        }
        return names;
    }
}
