package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 3: look at a course and buy it. */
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
    public void explore() throws Exception {
        MainActivity main = run.signIn("9000000031");
        main.findViewById(R.id.card).performClick();
        settle();
        System.out.println("DETAIL>>\n" + texts(main));
        System.out.println("TOAST>> " + ShadowToast.getTextOfLatestToast());
        System.out.println("LOG>> " + run.server.log());
    }
}
