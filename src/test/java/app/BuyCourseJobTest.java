package app;

import static app.AppRun.rowOf;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.EmiActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import androidx.viewpager.widget.ViewPager;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.config.AppSession;
import app.payment.ApiVersionStore;
import app.ui.CourseCategoryAdapter4;
import app.ui2.BookOrderFragment;
import app.ui2.HomeFragment;

/**
 * Job 3: open a course from the home dashboard, see its detail and offers, buy it (the store stand-in
 * leaves it unpaid), then enrol in a free course through the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class BuyCourseJobTest {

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
    public void courseDetailPaidCheckoutStaysUnpaidAndTheFreeButtonEnrols() throws Exception {
        MainActivity main = run.signIn("9000000031");
        main.findViewById(R.id.card).performClick();
        settle();
        String shown = texts(main);
        // the course's description and the server's coupon, on the detail over the home screen
        assertTrue(shown, shown.contains("Quant, reasoning, English and GK.") && shown.contains("SAVE10"));

        main.findViewById(R.id.buy_course).performClick();
        settle();
        Dialog sheet = AppRun.latestDialog();
        assertEquals("499", ((TextView) sheet.findViewById(R.id.payable_amount)).getText().toString());

        sheet.findViewById(R.id.pay_button).performClick();
        settle();
        assertEquals("Billing is not available in this build.", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        assertFalse(run.server.log().toString(), run.server.log().toString().contains("purchase/"));

        // back home, the row's folder course, its Buy on the home screen: its plans → the second (399) → its up-sell
        // checked (100) → the payment sheet charges both, unpaid
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        RecyclerView row = main.findViewById(R.id.courses);
        row.scrollToPosition(2);
        settle();
        buyOnRow(main, "SSC Folder Course");
        ((RecyclerView) AppRun.latestDialog().findViewById(R.id.pricing_plans_list)).getChildAt(1).performClick();
        settle();
        Dialog upSell = AppRun.latestDialog();
        ((CheckBox) ((RecyclerView) upSell.findViewById(R.id.up_sell_recycler)).getChildAt(0).findViewById(R.id.check_box)).setChecked(true);
        assertEquals("Total Price : \u20B9 499", ((TextView) upSell.findViewById(R.id.final_price)).getText().toString());
        upSell.findViewById(R.id.proceed).performClick();
        settle();
        sheet = AppRun.latestDialog();
        assertEquals("499", ((TextView) sheet.findViewById(R.id.payable_amount)).getText().toString());
        sheet.findViewById(R.id.pay_button).performClick();
        settle();
        assertEquals("Billing is not available in this build.", ShadowToast.getTextOfLatestToast());
        assertFalse(run.server.log().toString(), run.server.log().toString().contains("purchase/"));
        row.scrollToPosition(0);
        settle();

        // with EXAMPUR_STYLE_COURSE, a course link → the course tabs' featured courses: a course without up-sells costs its
        // price alone (the up-sell of the home's unpaid purchase stays with that one); a course's Buy → its up-sell checked →
        // the payment sheet charges it with the course's price (299 + 100)
        AppSession.saveConfiguration("{\"basic\":{\"EXAMPUR_STYLE_COURSE\":\"1\"}}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.qumfjx.qqfzms://link?id=101&type=course"));
        ExampurStyleCourseActivity tabs = AppRun.next(AppRun.started(Robolectric.buildActivity(DynamicLinksActivity.class, link).setup()), ExampurStyleCourseActivity.class);
        settle();
        tabs.getSupportFragmentManager().popBackStackImmediate();
        settle();
        buyOnRow(tabs, "SSC CGL Complete Course");
        assertEquals("499", ((TextView) AppRun.latestDialog().findViewById(R.id.payable_amount)).getText().toString());
        buyOnRow(tabs, "SSC Folder Course");
        upSell = AppRun.latestDialog();
        ((CheckBox) ((RecyclerView) upSell.findViewById(R.id.up_sell_recycler)).getChildAt(0).findViewById(R.id.check_box)).setChecked(true);
        upSell.findViewById(R.id.proceed).performClick();
        settle();
        assertEquals("399", ((TextView) AppRun.latestDialog().findViewById(R.id.payable_amount)).getText().toString());

        // the row's free course: its free button enrols at once
        row.getChildAt(1).findViewById(R.id.card).performClick();
        settle();
        assertTrue(texts(main).contains("A free first week of SSC practice."));
        ApiVersionStore versions = new ApiVersionStore(main);
        versions.updateApiVersion("NORMAL_COURSE_LIST_API_VERSION", "2");
        versions.markVersionSynced("NORMAL_COURSE_LIST_API_VERSION");
        main.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL").requireView().findViewById(R.id.free).performClick();
        settle();
        assertEquals(main.getString(R.string.transaction_successful), ShadowToast.getTextOfLatestToast());
        assertTrue(run.server.log().toString(), run.server.log().contains("POST purchase/free [itemid, itemtype, coupon, userid]"));
        // the kept course list no longer counts as current: it holds the course before its enrolment
        assertTrue(versions.isVersionChanged("NORMAL_COURSE_LIST_API_VERSION"));
    }

    /** Taps the Buy of the course's card in a list of the activity, scrolled to it (the list's first card is SSC CGL Complete Course's). */
    private static void buyOnRow(android.app.Activity activity, String course) throws Exception {
        View decor = activity.getWindow().getDecorView();
        View card = AppRun.find(decor, course);
        RecyclerView list = card == null ? (RecyclerView) rowOf(AppRun.find(decor, "SSC CGL Complete Course")).getParent() : null;
        for (int i = 1; card == null && i < 10; i++) {
            list.scrollToPosition(i);
            settle();
            card = AppRun.find(decor, course);
        }
        rowOf(card).findViewById(R.id.buy_button).performClick();
        settle();
    }

    @Test
    public void aFolderCoursesSlideOpensItsTabsAndItsBuyNowThePaymentSheet() throws Exception {
        MainActivity main = run.signIn("9000000034");
        settle();
        AppRun.tapSlide(main, "SSC Folder Course");
        FolderNewCourseDetailActivity course = AppRun.next(main, FolderNewCourseDetailActivity.class);
        // the overview, the recorded videos (the free ones) and the live classes, each from the server
        assertTrue(texts(course).contains("Folders of SSC videos, notes and tests."));
        ViewPager tabs = course.findViewById(R.id.course_pager);
        tabs.setCurrentItem(1, false);
        settle();
        assertTrue(AppRun.find(course.getWindow().getDecorView(), "Number system demo") != null);
        tabs.setCurrentItem(3, false);
        settle();
        assertTrue(AppRun.find(course.getWindow().getDecorView(), "Number system live") != null);
        // the overview's Buy Now opens the payment sheet; nothing is paid
        tabs.setCurrentItem(0, false);
        settle();
        course.findViewById(R.id.course_detail_buy).performClick();
        settle();
        assertTrue(AppRun.latestDialog().isShowing());
        assertFalse(run.server.log().stream().anyMatch(line -> line.contains("purchase/")));
    }

    @Test
    public void withCourseExploreACourseCardOpensTheVideoCourseDetailAndItsBuyNowStaysUnpaid() throws Exception {
        run.signIn("9000000035");
        settle();
        // the configuration's COURSE_EXPLORE, as the server would send it; the app's next start reads it
        AppSession.saveConfiguration("{\"basic\":{\"COURSE_EXPLORE\":\"1\"}}");
        MainActivity main = AppRun.next(AppRun.started(Robolectric.buildActivity(SplashActivity.class).setup()), MainActivity.class);
        main.findViewById(R.id.card).performClick();
        settle();
        CourseExploreActivity course = AppRun.next(main, CourseExploreActivity.class);
        // the course's description, its count of PDFs and the server's coupon
        String shown = texts(course);
        assertTrue(shown, shown.contains("Quant, reasoning, English and GK.") && shown.contains("SAVE10"));
        assertEquals("3", ((TextView) course.findViewById(R.id.dpps_count)).getText().toString());

        course.findViewById(R.id.course_detail_buy).performClick();
        settle();
        Dialog sheet = AppRun.latestDialog();
        assertEquals("499", ((TextView) sheet.findViewById(R.id.payable_amount)).getText().toString());
        sheet.findViewById(R.id.pay_button).performClick();
        settle();
        assertEquals("Billing is not available in this build.", ShadowToast.getTextOfLatestToast());
        assertFalse(run.server.log().toString(), run.server.log().toString().contains("purchase/"));
    }

    @Test
    public void aGoogleDriveCourseOfACategoryShowsItsDetailAndItsBuyEndsUnpaid() throws Exception {
        MainActivity main = run.signIn("9000000031");
        settle();
        AppRun.tapSlide(main, "Google Drive courses");
        GoogleDriveCourseActivity drive = AppRun.next(main, GoogleDriveCourseActivity.class);
        // the server's category → its sub-category tabs → its course → the course's detail
        AppRun.tap(drive, "SSC");
        waitOutTheCategorysPage();
        assertTrue(texts(drive), texts(drive).contains("CGL"));
        // turned, the page keeps the category's own tabs
        String tabs = texts(drive);
        drive = AppRun.recreated(drive);
        waitOutTheCategorysPage();
        assertEquals(tabs, texts(drive));
        AppRun.tap(drive, "SSC CGL drive notes");
        settle();
        String shown = texts(drive);
        assertTrue(shown, shown.contains("SSC CGL drive notes") && shown.contains("299") && shown.contains("Ravi Mehta"));
        // Buy Now → the payment sheet → the server's coupon → the gateway: an order, left unpaid
        drive.findViewById(R.id.buy_course).performClick();
        settle();
        Dialog sheet = AppRun.latestDialog();
        sheet.findViewById(R.id.apply_coupon).performClick();
        ((TextView) sheet.findViewById(R.id.coupon_text)).setText("SAVE10");
        sheet.findViewById(R.id.submit_coupon).performClick();
        settle();
        assertEquals("Coupon applied successfully - 10% off, up to 100", ((TextView) sheet.findViewById(R.id.coupon_message)).getText().toString());
        sheet.findViewById(R.id.razorpay_layout).performClick();
        settle();
        assertTrue(run.server.log().toString(), run.server.log().stream().anyMatch(line -> line.startsWith("POST purchase/order")));
        assertEquals("The payment was not completed", ShadowToast.getTextOfLatestToast());
        // back in the list, the course's own Buy: the list's payment sheet, whose Apply coupon opens the entry (ClickDispatcher6 2)
        drive.getOnBackPressedDispatcher().onBackPressed();
        waitOutTheCategorysPage();
        drive.findViewById(R.id.course_button).performClick();
        sheet = AppRun.latestDialog();
        assertFalse(sheet.findViewById(R.id.coupon_layout).isShown());
        sheet.findViewById(R.id.apply_coupon).performClick();
        assertTrue(sheet.findViewById(R.id.coupon_layout).isShown());
    }

    /** The Google Drive category's page shows its "Please wait" for a second of its own (TeacherCourseFragment), waited out. */
    private static void waitOutTheCategorysPage() throws InterruptedException {
        AppRun.untilQuiet();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        settle();
    }

    @Test
    public void theCourseSlideShowsTheServersCourseAndItsBuyNowThePaymentSheet() throws Exception {
        MainActivity main = run.signIn("9000000031");
        settle();
        AppRun.tapSlide(main, "New batch for SSC");
        SliderCourseActivity course = AppRun.next(main, SliderCourseActivity.class);
        String shown = texts(course);
        // the slide hands only the id: the course itself comes from the server
        assertTrue(shown, shown.contains("SSC CGL Complete Course") && shown.contains("Quant, reasoning, English and GK."));
        course.findViewById(R.id.buy_course).performClick();
        settle();
        assertEquals("499", ((TextView) AppRun.latestDialog().findViewById(R.id.payable_amount)).getText().toString());
    }

    @Test
    public void aBookCoursesBuyOpensItsBookOrderWhoseAddressGoesOnToThePaymentSheetUnpaid() throws Exception {
        // the user of 9000000001 (an e-mail, which the order needs), with COURSE_EXPLORE
        run.signIn("9000000001");
        settle();
        AppSession.saveConfiguration("{\"basic\":{\"COURSE_EXPLORE\":\"1\"}}");
        MainActivity main = AppRun.next(AppRun.started(Robolectric.buildActivity(SplashActivity.class).setup()), MainActivity.class);
        // the Banking row's "Banking PO Mains", which comes with a book (optional) → its Buy → the book taken
        RecyclerView rows = (RecyclerView) ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.leftContainer;
        rows.scrollToPosition(1);
        settle();
        ((CourseCategoryAdapter4.CategoryHolder) rows.findViewHolderForAdapterPosition(1)).courses.getChildAt(1).findViewById(R.id.card).performClick();
        settle();
        CourseExploreActivity course = AppRun.next(main, CourseExploreActivity.class);
        course.findViewById(R.id.course_detail_buy).performClick();
        settle();
        AppRun.latestDialog().findViewById(R.id.comboBookProceed).performClick();
        settle();
        BookOrderDetailActivity order = AppRun.next(course, BookOrderDetailActivity.class);
        String shown = texts(order);
        assertTrue(shown, shown.contains("Banking PO Mains\n\u20B9 799\nBanking PO practice book: \u20B9 199"));

        // the pincode opens the address; the order → the payment sheet of the course, which stays unpaid
        placeOrder(order, (BookOrderFragment) order.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        Dialog sheet = AppRun.latestDialog();
        assertEquals("799", ((TextView) sheet.findViewById(R.id.payable_amount)).getText().toString());
        sheet.findViewById(R.id.pay_button).performClick();
        settle();
        assertEquals("Billing is not available in this build.", ShadowToast.getTextOfLatestToast());
        assertFalse(run.server.log().toString(), run.server.log().toString().contains("purchase/"));

        // back home, the same card's Buy: the book taken → its address on the main screen → the payment sheet,
        // where a coupon that covers the price orders the course with its book's address (unpaid)
        order.finish();
        course.finish();
        settle();
        ((CourseCategoryAdapter4.CategoryHolder) rows.findViewHolderForAdapterPosition(1)).courses.getChildAt(1).findViewById(R.id.buy_button).performClick();
        settle();
        AppRun.latestDialog().findViewById(R.id.comboBookProceed).performClick();
        settle();
        placeOrder(main, (BookOrderFragment) main.getSupportFragmentManager().findFragmentById(R.id.content));
        // the order form gone, the home is back under the payment sheet
        assertTrue(((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).isVisible());
        // the payment sheet over it (the home's loading may show after it)
        sheet = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.coupon_code_input) != null)
                .reduce((first, last) -> last).get();
        ((EditText) sheet.findViewById(R.id.coupon_code_input)).setText("FULL799");
        sheet.findViewById(R.id.apply_coupon_button).performClick();
        settle();
        assertEquals("\u20B9 0.00", ((TextView) sheet.findViewById(R.id.total_text)).getText().toString());
        sheet.findViewById(R.id.pay_button).performClick();
        settle();
        assertTrue(run.server.log().toString(), run.server.log().stream().anyMatch(line -> line.startsWith("POST purchase/order")));
        assertEquals("The payment was not completed", ShadowToast.getTextOfLatestToast());

        // the sheet closed with Back; the study hub's Categories → Banking → the course's Buy → the book taken → its
        // address in the list's place → Place order: the form gone, the list is back under the payment sheet
        sheet.onBackPressed();
        AppRun.tapSlide(main, "Study hub");
        MainActivity hub = AppRun.next(main, MainActivity.class);
        AppRun.tap(hub, "Categories");
        CategorizedCourseActivity categories = AppRun.next(hub, CategorizedCourseActivity.class);
        ((RecyclerView) categories.findViewById(R.id.course_category_rv)).getChildAt(1).performClick();
        settle();
        rowOf(AppRun.find(categories.getWindow().getDecorView(), "Banking PO Mains")).findViewById(R.id.action_button).performClick();
        settle();
        AppRun.latestDialog().findViewById(R.id.comboBookProceed).performClick();
        settle();
        placeOrder(categories, (BookOrderFragment) categories.getSupportFragmentManager().findFragmentById(R.id.layout));
        assertNotNull(texts(categories), AppRun.find(categories.getWindow().getDecorView(), "Banking PO Mains"));
        assertEquals("799", ((TextView) AppRun.latestDialog().findViewById(R.id.payable_amount)).getText().toString());
    }

    /** Fills the book's address (the pincode checked first) and places the order. */
    private static void placeOrder(android.app.Activity screen, BookOrderFragment address) throws Exception {
        address.binding.pincodeInput.setText("570001");
        AppRun.tap(screen, "Check");
        EditText[] fields = {address.binding.nameInput, address.binding.phoneInput, address.binding.phone2Input, address.binding.careOfInput,
                address.binding.addressInput, address.binding.postInput, address.binding.cityInput, address.binding.landmarkInput, address.binding.stateInput};
        String[] values = {"Asha Rao", "9000000001", "9000000002", "R. Rao", "12 Temple Road", "Mysuru", "Mysuru", "Near the temple", "Karnataka"};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
        AppRun.tap(screen, "Place order");
        settle();
    }

    @Test
    public void theAllCoursesSlidesBuyRunsThePurchaseOnTheListAndADetailsBuyNowOffersTheCoursesBook() throws Exception {
        MainActivity main = run.signIn("9000000031");
        settle();
        AppRun.tapSlide(main, "All courses");
        CourseActivity courses = AppRun.next(main, CourseActivity.class);
        // a row's Buy runs the purchase over the list: its plans → the first (249) → its up-sell checked (100) → the payment
        buyOnRow(courses, "SSC Folder Course");
        ((RecyclerView) AppRun.latestDialog().findViewById(R.id.pricing_plans_list)).getChildAt(0).performClick();
        settle();
        Dialog upSell = AppRun.latestDialog();
        ((CheckBox) ((RecyclerView) upSell.findViewById(R.id.up_sell_recycler)).getChildAt(0).findViewById(R.id.check_box)).setChecked(true);
        upSell.findViewById(R.id.proceed).performClick();
        settle();
        assertEquals("349", ((TextView) AppRun.latestDialog().findViewById(R.id.payable_amount)).getText().toString());
        // a course with an optional book: its Buy offers the book, skipped → the course's payment
        buyOnRow(courses, "Banking PO Mains");
        AppRun.latestDialog().findViewById(R.id.comboBookSkip).performClick();
        settle();
        assertEquals("799", ((TextView) AppRun.latestDialog().findViewById(R.id.payable_amount)).getText().toString());
        // its card → the detail's Buy Now offers the book too: skipped → the payment; taken → the book's order form
        rowOf(AppRun.find(courses.getWindow().getDecorView(), "Banking PO Mains")).findViewById(R.id.card).performClick();
        settle();
        courses.findViewById(R.id.buy_course).performClick();
        settle();
        AppRun.latestDialog().findViewById(R.id.comboBookSkip).performClick();
        settle();
        assertEquals("799", ((TextView) AppRun.latestDialog().findViewById(R.id.payable_amount)).getText().toString());
        courses.findViewById(R.id.buy_course).performClick();
        settle();
        AppRun.latestDialog().findViewById(R.id.comboBookProceed).performClick();
        settle();
        assertTrue(courses.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof BookOrderFragment);
    }

    @Test
    public void theDetailsEmiListsTheCoursesInstallmentsFromTheServerAndPaysThePickedOnesUnpaid() throws Exception {
        MainActivity main = run.signIn("9000000031");
        main.findViewById(R.id.card).performClick();
        settle();
        main.findViewById(R.id.request_emi).performClick();
        EmiActivity emi = AppRun.next(main, EmiActivity.class);
        // the course 101 that the server has for the item: its two installments, the first picked
        String shown = texts(emi);
        assertTrue(shown, shown.contains("SSC CGL Complete Course") && shown.contains("Price : \u20B9250.00") && shown.contains("Price : \u20B9249.00"));
        RecyclerView installments = (RecyclerView) ((ViewGroup) emi.findViewById(R.id.buy_course).getParent()).getChildAt(1);
        installments.getChildAt(0).performClick();
        emi.findViewById(R.id.buy_course).performClick();
        settle();
        Dialog sheet = AppRun.latestDialog();
        assertEquals("250", ((TextView) sheet.findViewById(R.id.payable_amount)).getText().toString());
        sheet.findViewById(R.id.pay_button).performClick();
        settle();
        assertEquals("Billing is not available in this build.", ShadowToast.getTextOfLatestToast());
        assertFalse(run.server.log().toString(), run.server.log().toString().contains("purchase/"));
    }
}
