package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.MainActivity;
import com.qumfjx.qqfzms.R;
import com.smarteist.autoimageslider.SliderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: watch a class: the home slider's special class opens in the video player. */
@RunWith(RobolectricTestRunner.class)
public class WatchVideoJobTest {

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
    public void specialClassOfTheHomeSliderPlaysInThePlayer() throws Exception {
        MainActivity main = run.signIn("9000000051");
        settle();
        ViewPager slides = pager(main.findViewById(R.id.content));
        // the user swipes to the special class, the server's third slide, and taps it
        slides.setCurrentItem(2, false);
        settle();
        View slide = null;
        for (int i = 0; i < slides.getChildCount(); i++) {
            if (slides.getChildAt(i).hasOnClickListeners() && slides.getChildAt(i).getLeft() == slides.getScrollX()) {
                slide = slides.getChildAt(i);
            }
        }
        slide.performClick();
        ExoLiveActivity player = next(main, ExoLiveActivity.class);

        assertTrue(texts(player).contains("Special class: percentages shortcuts"));
        assertEquals("file/601", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    private static ViewPager pager(View view) {
        if (view instanceof SliderView) {
            return (ViewPager) ((ViewGroup) view).getChildAt(0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
