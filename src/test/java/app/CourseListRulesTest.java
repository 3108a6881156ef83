/*
 * Robolectric tests of a category's course screens, each signing in through a fresh AppRun.
 * openCategory walks from the home dashboard's category row to CategorizedCourseActivity. The
 * tests then look up fragments by their tags and read the adapters' course lists and the view
 * holders' bindings directly, not the drawn screen. withEmptyLiveCount rewrites one course through
 * Gson so it carries a value shaped as a server response could send it. The tall screen qualifier
 * lets more rows be laid out at once, and findViewHolderForAdapterPosition returns null for rows
 * that are not laid out.
 */
package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.CourseAdapter;
import app.ui.CourseCategoryAdapter4;
import app.ui.CourseListAdapter2;
import app.ui2.BookOrderFragment;
import app.ui2.CategoryCourseFragment;
import app.ui2.CourseSubCategoryFragment;
import app.ui2.HomeFragment;

/** A category's course list (CategoryCourseFragment, CourseSubCategoryFragment, CourseListAdapter2): what each tab keeps, a row's price and its Buy (the book sheet, then the payment). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CourseListRulesTest {

    /**
     * Made anew in startServer for each test and stopped in stopServer, which JUnit runs even when
     * the test fails.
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

    /** Taps the "see all" of the home dashboard's category row at {@code position} (0 SSC, 1 Banking): that category's courses. */
    private static CategorizedCourseActivity openCategory(MainActivity main, int position) throws Exception {
        // The dashboard fragment is found by its tag, and its leftContainer list holds the
        // category rows that position indexes.
        RecyclerView rows = (RecyclerView) ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.leftContainer;
        // Scrolling first makes sure the row is laid out; without it the view holder lookup can
        // return null and the click would throw a NullPointerException.
        rows.scrollToPosition(position);
        settle();
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.see_all).performClick();
        return next(main, CategorizedCourseActivity.class);
    }

    /** The list's first course bound again with an empty live class count, as a server may send it. */
    private static RecyclerView.ViewHolder withEmptyLiveCount(RecyclerView list, List<CourseModel> courses) throws Exception {
        Gson gson = new Gson();
        // The model becomes a JSON tree so that a field can be overwritten with a raw string, here
        // an empty liveClassCount, and parsed back by Gson as a response would be.
        JsonObject course = gson.toJsonTree(courses.get(0)).getAsJsonObject();
        course.addProperty("liveClassCount", "");
        // The caller passes the adapter's own list, so replacing the element changes what row 0
        // binds to; notifyItemChanged forces the rebind, and without it the old binding would
        // stay.
        courses.set(0, gson.fromJson(course, CourseModel.class));
        list.getAdapter().notifyItemChanged(0);
        settle();
        return list.findViewHolderForAdapterPosition(0);
    }

    /** The courses that the sub-category tab's list holds. */
    private static List<String> names(CourseSubCategoryFragment tab) {
        List<String> names = new ArrayList<>();
        // The names come from the adapter's model list in its order, whether or not each row is
        // drawn.
        for (CourseModel course : ((CourseListAdapter2) tab.recycler.getAdapter()).courses) {
            names.add(course.getCourseName());
        }
        return names;
    }

    @Test
    public void eachSubCategoryTabKeepsItsOwnCoursesAndALoneSubCategoryHasNoTabs() throws Exception {
        MainActivity main = run.signIn("9000000023");
        // Banking: All, PO and Clerk → tabs, each with the category's courses of its sub-category
        CategorizedCourseActivity banking = openCategory(main, 1);
        CategoryCourseFragment category = (CategoryCourseFragment) banking.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2");
        ViewPager pager = category.binding.viewPager;
        assertEquals(3, pager.getAdapter().getCount());
        List<List<String>> tabs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each tab is selected without smooth scrolling, so its page becomes current at once
            // before its fragment is looked up.
            pager.setCurrentItem(i, false);
            settle();
            for (Fragment page : category.getChildFragmentManager().getFragments()) {
                // Pages are matched by their sub_category argument against the tab title, not by
                // list index. A tab with no matching page adds nothing, and the assertion on three
                // lists then fails.
                if (page.getArguments().getString("sub_category").equals(pager.getAdapter().getPageTitle(i).toString())) {
                    tabs.add(names((CourseSubCategoryFragment) page));
                }
            }
        }
        // All and PO both give the two banking courses in the same order, while Clerk's page
        // exists but is empty.
        assertEquals(List.of(List.of("Banking Foundations", "Banking PO Mains"), List.of("Banking Foundations", "Banking PO Mains"), List.of()), tabs);

        // SSC: All and CGL → CGL's courses shown alone, without tabs
        CategorizedCourseActivity ssc = openCategory(main, 0);
        category = (CategoryCourseFragment) ssc.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2");
        // With one sub-category besides All, the frame that hosts a single list is shown and the
        // tabbed refresh layout is hidden.
        assertEquals(View.VISIBLE, category.binding.frame.getVisibility());
        assertEquals(View.GONE, category.binding.refreshLayout.getVisibility());
        // The lone list sits on the activity's own fragment manager under another tag, not among
        // the category fragment's children.
        CourseSubCategoryFragment only = (CourseSubCategoryFragment) ssc.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY");
        assertEquals("CGL", only.getArguments().getString("sub_category"));
        assertEquals(List.of("SSC CGL Complete Course", "SSC Free Starter", "SSC Folder Course"), names(only));
    }

    @Test
    public void aRowShowsItsPriceAgainstTheStruckMrpAndItsBuyOffersTheBookBeforeThePayment() throws Exception {
        MainActivity main = run.signIn("9000000024");
        CategorizedCourseActivity banking = openCategory(main, 1);
        CategoryCourseFragment category = (CategoryCourseFragment) banking.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2");
        // The first child fragment is taken as the All tab, the page shown first when the pager
        // opens.
        CourseSubCategoryFragment all = (CourseSubCategoryFragment) category.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = all.recycler;
        // row 0: Banking Foundations, free (price 0); row 1: Banking PO Mains, 799 against an MRP of 1299
        CourseListAdapter2.CourseViewHolder free = (CourseListAdapter2.CourseViewHolder) list.findViewHolderForAdapterPosition(0);
        CourseListAdapter2.CourseViewHolder discounted = (CourseListAdapter2.CourseViewHolder) list.findViewHolderForAdapterPosition(1);

        assertEquals(View.GONE, free.binding.mrpText.getVisibility());
        assertEquals(View.GONE, free.binding.discountText.getVisibility());
        assertEquals(banking.getString(R.string.view_course), free.binding.actionButton.getText().toString());
        assertEquals(View.GONE, free.binding.demoButton.getVisibility());

        assertEquals(View.VISIBLE, discounted.binding.mrpText.getVisibility());
        assertEquals("1299", discounted.binding.mrpText.getText().toString());
        // The cast holds only if the text was set with spans, and exactly one StrikethroughSpan
        // must lie within the MRP text.
        Spanned mrp = (Spanned) discounted.binding.mrpText.getText();
        assertEquals(1, mrp.getSpans(0, mrp.length(), StrikethroughSpan.class).length);
        assertEquals(View.VISIBLE, discounted.binding.discountText.getVisibility());
        // The discount is (1299 - 799) / 1299, which is 500 / 1299 or about 38.5%, shown as 38%
        // off.
        assertEquals("38% off", discounted.binding.discountText.getText().toString());
        // Only containment is checked, so a currency sign or other formatting may surround the
        // amount.
        assertTrue(discounted.binding.price.getText().toString().contains("799"));
        assertEquals(View.VISIBLE, discounted.binding.demoButton.getVisibility());
        // a live class count that comes empty shows no live badge, on this list and on the home's category row
        assertEquals(View.GONE, ((CourseListAdapter2.CourseViewHolder) withEmptyLiveCount(list, ((CourseListAdapter2) list.getAdapter()).courses))
                .binding.liveGif.getVisibility());
        // Position 1 of the dashboard's rows is the Banking row opened earlier. Its holder's
        // courses field is a nested RecyclerView with its own adapter.
        RecyclerView homeRow = ((CourseCategoryAdapter4.CategoryHolder) ((RecyclerView) ((HomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("HomeFragment")).binding.leftContainer).findViewHolderForAdapterPosition(1)).courses;
        assertEquals(View.GONE, ((CourseAdapter.CourseViewHolder) withEmptyLiveCount(homeRow, ((CourseAdapter) homeRow.getAdapter()).courses))
                .binding.liveGif.getVisibility());

        // its Buy offers the course's book: skipped, the payment sheet charges the course alone (unpaid);
        // taken, the book's delivery address replaces the list
        discounted.binding.actionButton.performClick();
        settle();
        Dialog book = AppRun.latestDialog();
        assertEquals("Banking PO practice book", ((TextView) book.findViewById(R.id.comboBookTitle)).getText().toString());
        book.findViewById(R.id.comboBookSkip).performClick();
        settle();
        // After skipping, the payable amount is 799, the course price with nothing added for the
        // book.
        assertEquals("799", ((TextView) AppRun.latestDialog().findViewById(R.id.payable_amount)).getText().toString());
        // Buy is tapped a second time to reach the book offer again and take the other branch.
        discounted.binding.actionButton.performClick();
        settle();
        AppRun.latestDialog().findViewById(R.id.comboBookProceed).performClick();
        settle();
        // Taking the book puts BookOrderFragment into the activity's layout container in place of
        // the list.
        assertTrue(banking.getSupportFragmentManager().findFragmentById(R.id.layout) instanceof BookOrderFragment);
    }
}
