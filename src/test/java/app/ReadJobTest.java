package app;

import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;


import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StoreActivity;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 9: read and follow; the drawer's "My books" opens the store, which lists the server's books,
 * and a book's card opens its page; the home slider's current-affairs tile opens current affairs.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadJobTest {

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
    public void theDrawersBooksRowListsTheStoresBooksAndABooksCardOpensItsPage() throws Exception {
        MainActivity main = run.signIn("9000000091");
        settle();
        AppRun.openDrawerRow(main, "My books");
        assertTrue(texts(main).contains("Quant practice book"));
        assertTrue(run.server.log().stream().anyMatch(line -> line.startsWith("GET get/products")));

        // the book's card opens its page in the store
        View card = main.findViewById(R.id.cardLayout);
        card.performClick();
        StoreActivity store = AppRun.next(main, StoreActivity.class);
        assertTrue(texts(store).contains("500 solved problems"));

        // back home, the slider's current-affairs tile opens current affairs: the day's items and the blog
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        AppRun.tapSlide(main, 3);
        CurrentAffairsActivity affairs = AppRun.next(main, CurrentAffairsActivity.class);
        assertTrue(texts(affairs).contains("Budget highlights"));
        assertTrue(texts(affairs).contains("How to plan your preparation"));
    }
}
