package app;

import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.activity.MainActivity;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.DownloadFragment;

/** Job 6: the downloads for offline use, from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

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
    public void downloadsTabShowsThatNothingIsDownloadedAndSearchesTheDownloads() throws Exception {
        MainActivity main = run.signIn("9000000061");
        settle();
        // the bottom navigation's places go to other tabs; the drawer's "Downloads" row opens them
        main.findViewById(R.id.menu_button).performClick();
        settle();
        ViewGroup drawer = main.findViewById(R.id.drawer_list);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView title = drawer.getChildAt(i).findViewById(R.id.title);
            if ("Downloads".contentEquals(title.getText())) {
                drawer.getChildAt(i).performClick();
            }
        }
        settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof DownloadFragment);
        assertTrue(texts(main).contains(main.getString(R.string.no_videos_downloaded)));

        // a search among the downloads finds nothing
        ((EditText) main.findViewById(R.id.search_text)).setText("percentages");
        settle();
        assertTrue(texts(main).contains(main.getString(R.string.no_result_found)));
    }
}
