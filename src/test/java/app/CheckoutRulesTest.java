package app;

import static app.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qumfjx.qqfzms.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ui2.CourseDetailFragment;

/**
 * Job 3's rules: what a coupon does to the price on the payment sheet of the course detail (the
 * server's coupon, a capped one, an unknown one, one that covers the price), the up-sell total and a
 * chosen plan: what the payment sheet charges; the installments picked in order: their sum, a coupon
 * drawn on that activity's sheet too, left unpaid.
 * The paid course 101 (499, the server's coupon SAVE10: 10% up to 100) for the user of 9000000031.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CheckoutRulesTest {

    private AppRun run;
    private MainActivity main;
    private CourseDetailFragment detail;

    @Before
    public void startServer() throws Exception {
        run = new AppRun();
    }

    @After
    public void stopServer() {
        run.stop();
    }

    /** Signs in and opens the detail of the home row's first course. */
    private void openDetail() throws Exception {
        main = run.signIn("9000000031");
        main.findViewById(R.id.card).performClick();
        settle();
        detail = (CourseDetailFragment) main.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL");
    }

    /** Buy Now: the payment sheet. */
    private Dialog buy() throws Exception {
        main.findViewById(R.id.buy_course).performClick();
        settle();
        return AppRun.latestDialog();
    }

    private static Dialog applyCoupon(Dialog sheet, String code) throws Exception {
        ((EditText) sheet.findViewById(R.id.coupon_code_input)).setText(code);
        sheet.findViewById(R.id.apply_coupon_button).performClick();
        settle();
        return sheet;
    }

    private static String text(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    @Test
    public void theServersCouponTakesItsPercentOffThePrice() throws Exception {
        openDetail();
        Dialog sheet = applyCoupon(buy(), "SAVE10");
        assertEquals(main.getString(R.string.coupon_applied_successfully) + " - 10% off, up to 100", text(sheet, R.id.coupon_status_text));
        // 10% of 499 is 49.9, rounded to 50
        assertEquals("₹ 50.00", text(sheet, R.id.discount_text));
        assertEquals("₹ 449.00", text(sheet, R.id.discounted_price_text));
        assertEquals("₹ 449.00", text(sheet, R.id.total_text));
    }

    @Test
    public void aPercentOffAboveTheCapTakesTheCapAndSaysSo() throws Exception {
        openDetail();
        Dialog sheet = buy();
        // the answer as the coupon check hands it on: 20% of 499 (100) is above the cap of 60
        detail.showDiscount(new Gson().fromJson("{\"percentOff\":\"20\",\"flatPrice\":\"0\",\"maxDiscount\":\"60\",\"couponMessage\":\"20% off\"}", DiscountModel.class));
        assertEquals(main.getString(R.string.coupon_applied_successfully) + " - Flat 60/- Off", text(sheet, R.id.coupon_status_text));
        assertEquals("₹ 439.00", text(sheet, R.id.total_text));
    }

    @Test
    public void anUnknownCouponSaysInvalidAndTheSheetStaysUsable() throws Exception {
        openDetail();
        Dialog sheet = applyCoupon(buy(), "NOSUCHCODE");
        assertEquals(main.getString(R.string.invalid_coupon), text(sheet, R.id.coupon_status_text));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.payment_layout).getVisibility());
        // no "please wait" left over it
        Dialog latest = AppRun.latestDialog();
        assertTrue(latest == sheet || !latest.isShowing());
        sheet.findViewById(R.id.pay_button).performClick();
        settle();
        assertEquals("Billing is not available in this build.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCouponThatCoversThePriceEnrolsFreeInsteadOfGoingToBilling() throws Exception {
        openDetail();
        post("add/coupons", "couponCode=ALLFREE&flatPrice=499&percentOff=0&couponMessage=Free");
        Dialog sheet = applyCoupon(buy(), "ALLFREE");
        assertEquals("₹ 0.00", text(sheet, R.id.total_text));
        sheet.findViewById(R.id.pay_button).performClick();
        settle();
        String log = run.server.log().toString();
        assertTrue(log, log.contains("POST purchase/free"));
        assertFalse(log, log.contains("purchase/order"));
    }

    @Test
    public void theUpSellTotalIsThePricePlusTheCheckedItems() throws Exception {
        openDetail();
        detail.course = withList("upSellModelList", "[{\"id\":\"u1\",\"title\":\"Notes\",\"price\":\"300\",\"discountPrice\":\"200\"},"
                + "{\"id\":\"u2\",\"title\":\"Tests\",\"price\":\"150\",\"discountPrice\":\"100\"}]");
        Dialog upSell = buy();
        assertEquals("Total Price : ₹ 499", text(upSell, R.id.final_price));
        RecyclerView items = upSell.findViewById(R.id.up_sell_recycler);
        CheckBox notes = items.getChildAt(0).findViewById(R.id.check_box);
        CheckBox tests = items.getChildAt(1).findViewById(R.id.check_box);
        notes.setChecked(true);
        tests.setChecked(true);
        assertEquals("Total Price : ₹ 799", text(upSell, R.id.final_price));
        notes.setChecked(false);
        assertEquals("Total Price : ₹ 599", text(upSell, R.id.final_price));
        // Proceed: the payment sheet charges the course with the checked up-sell
        upSell.findViewById(R.id.proceed).performClick();
        settle();
        assertEquals("599", text(AppRun.latestDialog(), R.id.payable_amount));
    }

    @Test
    public void theChosenPlansPriceIsWhatTheSheetCharges() throws Exception {
        openDetail();
        detail.course = withList("pricingPlans", "[{\"id\":\"p1\",\"price\":\"299\",\"mrp\":\"499\",\"validity\":\"3\"},"
                + "{\"id\":\"p2\",\"price\":\"399\",\"mrp\":\"0\",\"validity\":\"6\",\"validity_type\":\"months\"}]");
        Dialog plans = buy();
        RecyclerView rows = plans.findViewById(R.id.pricing_plans_list);
        assertEquals("₹ 399", ((TextView) rows.getChildAt(1).findViewById(R.id.price)).getText().toString());
        rows.getChildAt(1).performClick();
        settle();
        Dialog sheet = AppRun.latestDialog();
        assertEquals("399", text(sheet, R.id.payable_amount));
        // a coupon takes its share of the plan's price: 10% of 399, rounded
        applyCoupon(sheet, "SAVE10");
        assertEquals("₹ 359.00", text(sheet, R.id.total_text));
    }

    @Test
    public void theInstallmentsPickedInOrderAreChargedAndStayUnpaid() throws Exception {
        openDetail();
        detail.course = withList("showEmiPay", "1");
        detail.course = withList("upSellModelList", "[{\"id\":\"u1\",\"title\":\"Notes\",\"price\":\"300\",\"discountPrice\":\"200\"}]");
        detail.onCourseLoaded(withList("installationModels", "[{\"insNo\":1,\"insPrice\":200,\"insIspaid\":1,\"insCanselect\":0},"
                + "{\"insNo\":2,\"insPrice\":150,\"insIspaid\":0,\"insCanselect\":1,\"insValidity\":\"1\"},"
                + "{\"insNo\":3,\"insPrice\":149,\"insIspaid\":0,\"insCanselect\":1,\"insValidity\":\"3\"}]"));
        detail.binding.courseInstallment.performClick();
        CourseInstallmentActivity screen = AppRun.next(main, CourseInstallmentActivity.class);
        RecyclerView rows = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.buy_course).getParent()).getChildAt(1);
        // the third before the second is refused; the second, then the third, are taken
        rows.getChildAt(2).performClick();
        assertEquals("Only consecutive installments can be selected", ShadowToast.getTextOfLatestToast());
        rows.getChildAt(1).performClick();
        rows.getChildAt(2).performClick();
        screen.findViewById(R.id.buy_course).performClick();
        settle();
        // the course's up-sell is offered first: checked, it joins the installments' sum; unchecked, it leaves
        Dialog upSell = AppRun.latestDialog();
        CheckBox notes = ((RecyclerView) upSell.findViewById(R.id.up_sell_recycler)).getChildAt(0).findViewById(R.id.check_box);
        notes.setChecked(true);
        assertEquals("Total Price : ₹ 499", text(upSell, R.id.final_price));
        notes.setChecked(false);
        upSell.findViewById(R.id.proceed).performClick();
        settle();
        Dialog sheet = AppRun.latestDialog();
        assertEquals("299", text(sheet, R.id.payable_amount));
        // a coupon on an activity's sheet is drawn as on the detail's: 10% of 299, rounded
        applyCoupon(sheet, "SAVE10");
        assertEquals("₹ 269.00", text(sheet, R.id.total_text));
        sheet.findViewById(R.id.pay_button).performClick();
        settle();
        assertEquals("Billing is not available in this build.", ShadowToast.getTextOfLatestToast());
        assertFalse(run.server.log().toString(), run.server.log().toString().contains("purchase/"));
    }

    /** The detail's course with a list added, as the server would send it. */
    private CourseModel withList(String name, String json) {
        JsonObject course = new Gson().toJsonTree(detail.course).getAsJsonObject();
        course.add(name, JsonParser.parseString(json));
        return new Gson().fromJson(course, CourseModel.class);
    }

    /** Adds the test's own data to the server, as a client would. */
    private void post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(run.server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }
}
