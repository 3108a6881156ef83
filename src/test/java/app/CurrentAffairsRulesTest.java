/*
 * Each test stores a configuration string through AppSession.saveConfiguration, builds
 * CurrentAffairsActivity with Robolectric and checks which tabs, heading or empty message the
 * screen shows. open nests the given members under a "basic" object and saves them before the
 * activity is built.
 */
package app;

import static app.AppRun.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.CurrentAffairsActivity;
import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.AppSession;

/** Job 9's current-affairs rules: the settings' flags choose the tabs, their orders place them, and none leaves a message. */
@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsRulesTest {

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
    public void theEnabledSectionsAreTheTabsInTheirConfiguredOrder() throws Exception {
        // daily, monthly and PDF on (monthly under its own title), the PDF tab placed first
        TabLayout tabs = open("\"DAILY_CA_ENABLED\":\"1\",\"MONTHLY_CA_ENABLED\":\"1\",\"MONTHLY_CA_TITLE\":\"This month\","
                + "\"CA_PDF_ENABLED\":\"1\",\"CA_PDF_ORDER\":\"0\"").findViewById(R.id.tabs);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(3, tabs.getTabCount());
        assertEquals("PDF", tabs.getTabAt(0).getText().toString());
        assertEquals("Daily", tabs.getTabAt(1).getText().toString());
        assertEquals("This month", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void oneSectionShowsItsHeadingWithoutTabsAndNoneShowsTheMessage() throws Exception {
        CurrentAffairsActivity one = open("\"DAILY_CA_ENABLED\":\"1\"");
        // With one section on, the tab strip is hidden and the title heading is shown over the
        // content.
        assertEquals(View.GONE, one.findViewById(R.id.tabs).getVisibility());
        assertEquals(View.VISIBLE, one.findViewById(R.id.title).getVisibility());
        assertEquals(View.VISIBLE, one.findViewById(R.id.main_layout).getVisibility());

        // Only an unrelated flag is set, so no section is enabled: the content is hidden and the
        // no_data view says "No Current Affairs".
        CurrentAffairsActivity none = open("\"LIVE_EXAM_ENABLED\":\"0\"");
        assertEquals(View.GONE, none.findViewById(R.id.main_layout).getVisibility());
        View noData = none.findViewById(R.id.no_data);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals("No Current Affairs", ((TextView) noData.findViewById(R.id.no_data_text)).getText().toString());
    }

    /** Current affairs under the given settings of the server's configuration. */
    private static CurrentAffairsActivity open(String basic) throws Exception {
        // The argument must be comma-separated JSON members; for example "DAILY_CA_ENABLED":"1"
        // becomes {"basic":{"DAILY_CA_ENABLED":"1"}}.
        AppSession.saveConfiguration("{\"basic\":{" + basic + "}}");
        CurrentAffairsActivity affairs = AppRun.started(Robolectric.buildActivity(CurrentAffairsActivity.class).setup());
        settle();
        return affairs;
    }
}
