package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.texts;

import com.appx.core.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: find a course. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
public class FindCourseJobTest {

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
        MainActivity main = run.signIn("9000000021");
        settle();
        androidx.recyclerview.widget.RecyclerView r = main.findViewById(com.qumfjx.qqfzms.R.id.courses_recycler);
        System.out.println("RV>> " + r + " " + r.getAdapter() + " h=" + r.getHeight() + " vis=" + r.getVisibility() + " kids=" + r.getChildCount());
        System.out.println("TEXTS>>\n" + texts(main));
        System.out.println("LOG>>\n" + run.server.log());
    }
}
