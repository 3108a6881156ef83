package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.DoubtCommentActivity;
import com.appx.core.activity.MainActivity;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** What "My doubts" (DoubtsFragment) and a doubt's comments (DoubtCommentsFragment) post and show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DoubtsRulesTest {

    private AppRun run;
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        run = new AppRun();
    }

    @After
    public void stopServer() {
        run.stop();
    }

    @Test
    public void aBlankDoubtOrReplyIsNotPosted() throws Exception {
        View doubts = openMyDoubts();
        post(doubts, "   ");
        assertEquals("Please enter doubt", ShadowToast.getTextOfLatestToast());
        assertFalse(logged("POST add/doubts"));

        post(doubts, "What is 5% of 80?");
        DoubtCommentActivity comments = openComments(doubts, "What is 5% of 80?");
        ((EditText) comments.findViewById(R.id.comment)).setText("  ");
        comments.findViewById(R.id.post_reply).performClick();
        settle();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertFalse(logged("POST add/doubt_comments"));
    }

    @Test
    public void eachDoubtOpensItsOwnComments() throws Exception {
        View doubts = openMyDoubts();
        post(doubts, "Doubt A");
        post(doubts, "Doubt B");

        DoubtCommentActivity first = openComments(doubts, "Doubt A");
        ((EditText) first.findViewById(R.id.comment)).setText("A reply to A");
        first.findViewById(R.id.post_reply).performClick();
        settle();
        assertTrue(texts(first).contains("A reply to A"));
        first.finish();

        String second = texts(openComments(doubts, "Doubt B"));
        assertTrue(second, second.contains("Doubt B"));
        assertFalse(second, second.contains("Doubt A") || second.contains("A reply to A"));
    }

    private View openMyDoubts() throws Exception {
        main = run.signIn("9000000082");
        settle();
        main.findViewById(R.id.menu_button).performClick();
        settle();
        ((View) withText(main.findViewById(R.id.drawer_list), "My doubts").getParent()).performClick();
        settle();
        return main.findViewById(R.id.content);
    }

    private static void post(View doubts, String text) throws InterruptedException {
        ((EditText) doubts.findViewById(R.id.ask_question)).setText(text);
        doubts.findViewById(R.id.post_doubt).performClick();
        settle();
    }

    private DoubtCommentActivity openComments(View doubts, String doubt) throws Exception {
        View view = withText(doubts.findViewById(R.id.doubt_recycler), doubt);
        if (view == null) {
            throw new AssertionError("no doubt " + doubt + " in " + texts(main));
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        return next(main, DoubtCommentActivity.class);
    }

    private boolean logged(String request) {
        return run.server.log().stream().anyMatch(line -> line.startsWith(request));
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
