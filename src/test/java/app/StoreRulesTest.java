/*
 * Checks the store's product page and its searchable list against the server harness. The page
 * helper builds a product with Gson from JSON holding the given price and MRP, then starts
 * StoreActivity with it as the "data" extra, as a store card does. This lets each test pick any
 * price pair directly. The tests cover when the MRP is struck through with a discount, how the
 * chosen quantity sets the total and the order, and how the search list pages, with an empty next
 * page, and filters.
 */
package app;

import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.model.ProductDataItem;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui2.ProductOrderFragment;
import app.ui2.StoreFragment2;

/** Job 9's store rules: a short list's paging and search, when a product's page shows its MRP struck through, and what the chosen quantity orders. */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {

    /**
     * Server harness, made fresh before each test and stopped after it.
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
    public void anMrpAboveThePriceIsStruckThroughWithItsDiscountAndOneNotAboveIsHidden() throws Exception {
        // MRP 299 above price 199: the test expects the MRP shown and struck through, and "50%
        // off" shown.
        StoreActivity page = page("199", "299");
        TextView mrp = page.findViewById(R.id.mrp);
        assertEquals(View.VISIBLE, mrp.getVisibility());
        assertEquals("₹ 299", mrp.getText().toString());
        // Exactly one StrikethroughSpan covers the MRP's text.
        assertEquals(1, ((Spannable) mrp.getText()).getSpans(0, mrp.length(), StrikethroughSpan.class).length);
        assertEquals(View.VISIBLE, page.findViewById(R.id.discountPercentage).getVisibility());
        assertEquals("50% off", ((TextView) page.findViewById(R.id.discountPercentage)).getText().toString());

        // An MRP equal to the price hides the MRP, its label and the discount.
        page = page("199", "199");
        assertEquals(View.GONE, page.findViewById(R.id.mrp).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.mrp_title).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.discountPercentage).getVisibility());

        // a book without a price opens its page too, with no MRP struck through
        page = page("", "299");
        assertEquals(View.GONE, page.findViewById(R.id.mrp).getVisibility());
        assertTrue(texts(page).contains("Quant practice book"));
    }

    @Test
    public void theChosenQuantityTimesThePriceIsTheTotalThatTheBuyButtonOrders() throws Exception {
        StoreActivity page = page("199", "299");
        ((Spinner) page.findViewById(R.id.productQuantity)).setSelection(2);
        // settle() lets the spinner's selection reach the total before it is read.
        settle();
        assertEquals("₹ 597", ((TextView) page.findViewById(R.id.productTotal)).getText().toString());

        page.findViewById(R.id.buyBtn).performClick();
        settle();
        // Buy shows ProductOrderFragment in R.id.frame; its order carries the total as its price
        // and the product's id.
        ProductOrderFragment order = (ProductOrderFragment) page.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertEquals("597", order.order.getPrice());
        assertEquals("1", order.order.getId());
        assertTrue(texts(page).contains("₹ 597"));
    }

    @Test
    public void aListThatFitsOnOnePageStaysOpenAfterItsEmptyNextPageAndTheSearchFiltersIt() throws Exception {
        // The search screen starts with no extras; its list fragment sits in R.id.layout.
        StoreSearchActivity search = AppRun.started(Robolectric.buildActivity(StoreSearchActivity.class).setup());
        settle();
        StoreFragment2 list = (StoreFragment2) search.getSupportFragmentManager().findFragmentById(R.id.layout);
        // A scroll of 10000 pixels reaches the list's end whatever its length.
        list.binding.storeRecycler.scrollBy(0, 10000);
        settle();
        // at its end, the list's scroll listener asked for the next page, which is empty
        assertEquals(2, run.server.log().stream().filter(line -> line.startsWith("GET get/products")).count());
        // The empty next page leaves the screen open.
        assertFalse(search.isFinishing());
        assertTrue(texts(search).contains("Quant practice book"));

        search.searchInput.setText("nothing like it");
        // performSearch(0) is called directly rather than through a keyboard action.
        search.performSearch(0);
        settle();
        // With no match, the adapter is empty and the no-data layout is visible.
        assertTrue(list.storeAdapter.items.isEmpty());
        assertEquals(View.VISIBLE, list.binding.noDataLayout.getRoot().getVisibility());
        assertFalse(search.isFinishing());
    }

    /** The server's book, with the given price and MRP, opened on its page as its store card opens it. */
    private static StoreActivity page(String price, String mrp) throws Exception {
        // Product id 1 with empty image, sizes and colors; price and mrp are inserted exactly as
        // given.
        ProductDataItem product = new Gson().fromJson("{\"id\":\"1\",\"title\":\"Quant practice book\",\"description\":\"500 solved problems\","
                + "\"image\":\"\",\"price\":\"" + price + "\",\"mrp\":\"" + mrp + "\",\"priceWithoutShipping\":\"149\",\"shippingPrice\":\"50\","
                + "\"sizes\":\"\",\"colors\":\"\"}", ProductDataItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("data", product);
        // setup() runs create, start and resume, and settle() lets the page's calls finish.
        StoreActivity page = AppRun.started(Robolectric.buildActivity(StoreActivity.class, intent).setup());
        settle();
        return page;
    }
}
