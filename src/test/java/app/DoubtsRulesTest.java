/*
 * Robolectric tests that drive the doubts screens and the help chat against a fresh AppRun per
 * test. They check both the views and what reached the server log or the Firebase database.
 * openMyDoubts signs in and opens the doubts screen, and post types and submits a doubt.
 * openComments finds a doubt's row and opens its DoubtCommentActivity; it needs main, which
 * openMyDoubts sets. The help chat test writes admin entries straight into the database under the
 * user's helpChats node, then reads them back once to see which were marked read.
 */
package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.withText;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AdminUserChatFragment;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.DoubtCommentActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.AUUIChatModel;
import com.appx.core.model.AdminUserChatModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.qumfjx.qqfzms.R;

import com.stfalcon.chatkit.messages.MessageInput;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * What "My doubts" (DoubtsFragment), a doubt's comments (DoubtCommentsFragment) and the help chat
 * (AdminUserChatFragment, AdminChatSnapshotHandler) post and show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DoubtsRulesTest {

    private AppRun run;
    /**
     * Set by openMyDoubts or by the help chat test. openComments uses it to open a row and to list
     * the screen's texts when a doubt is missing.
     */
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
        // A doubt of only spaces is refused: a toast asks for a doubt and no POST add/doubts line
        // reaches the server log.
        post(doubts, "   ");
        assertEquals("Please enter doubt", ShadowToast.getTextOfLatestToast());
        assertFalse(logged("POST add/doubts"));

        // A real doubt is needed before its comments can be opened.
        post(doubts, "What is 5% of 80?");
        DoubtCommentActivity comments = openComments(doubts, "What is 5% of 80?");
        ((EditText) comments.findViewById(R.id.comment)).setText("  ");
        comments.findViewById(R.id.post_reply).performClick();
        settle();
        // A blank reply gets its own toast and sends no POST add/doubt_comments.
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
        // The second screen must hold neither the first doubt nor its reply, so each doubt opens
        // comments of its own.
        assertFalse(second, second.contains("Doubt A") || second.contains("A reply to A"));
    }

    @Test
    public void theHelpChatSendsTrimmedTextOnceAndMarksTheAdminsRepliesRead() throws Exception {
        main = run.signIn("9000000083");
        AppRun.openDrawerRow(main, "Help chat");
        AdminUserChatActivity chat = next(main, AdminUserChatActivity.class);
        AdminUserChatFragment fragment = (AdminUserChatFragment) chat.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // A blank message is sent first and the padded one second. The database read below must
        // hold the padded text once, trimmed, and nothing for the blank.
        send((MessageInput) fragment.binding.input, "   ");
        send((MessageInput) fragment.binding.input, "  Where are my notes?  ");

        // the admin's side answers, next to an entry that is not for the user's list
        DatabaseReference chats = FirebaseDatabase.getInstance().getReference("helpChats").child(fragment.userSession.getUserId()).child("chats");
        // The two entries differ only in the fourth constructor argument, and the second is
        // expected to stay out of the user's list.
        chats.push().setValue(new AdminUserChatModel("1", "Admin", "In Study", "0", "", ServerValue.TIMESTAMP, "", "", "0", null, "text", null));
        chats.push().setValue(new AdminUserChatModel("1", "Admin", "note for admins", "1", "", ServerValue.TIMESTAMP, "", "", "0", null, "text", null));
        settle();

        List<String> shown = new ArrayList<>();
        for (AUUIChatModel message : fragment.adapter.getMessages()) {
            shown.add(message.getText());
        }
        // Exactly two messages are shown: the trimmed user text and the admin's reply.
        assertEquals(2, shown.size());
        assertTrue(shown.toString(), shown.contains("Where are my notes?") && shown.contains("In Study"));
        List<String> read = new ArrayList<>();
        // A single read of the chats node collects each entry as userComment:readStatus.
        chats.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    read.add(child.child("userComment").getValue() + ":" + child.child("readStatus").getValue());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        settle();
        // Entries come back in push order. The user's own message stays 0, the admin reply shown
        // to the user becomes 1, and the entry kept out of the list stays 0.
        assertEquals(List.of("Where are my notes?:0", "In Study:1", "note for admins:0"), read);
    }

    private View openMyDoubts() throws Exception {
        main = run.signIn("9000000082");
        AppRun.openDrawerRow(main, "My doubts");
        return main.findViewById(R.id.content);
    }

    private static void send(MessageInput input, String text) throws InterruptedException {
        input.getInputEditText().setText(text);
        // The MessageInput's third child is clicked as its send button, so this depends on that
        // view's child order.
        input.getChildAt(2).performClick();
        settle();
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
        // Climbs from the matched text to the direct child of the RecyclerView, the row's item
        // view, which is what gets clicked.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        return next(main, DoubtCommentActivity.class);
    }

    private boolean logged(String request) {
        // Matches by prefix on the server's request log, so any request starting with the given
        // method and path counts.
        return run.server.log().stream().anyMatch(line -> line.startsWith(request));
    }
}
