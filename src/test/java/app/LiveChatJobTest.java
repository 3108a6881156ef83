package app;

import static app.AppRun.find;
import static app.AppRun.next;
import static app.AppRun.rowOf;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.FolderCourseChatModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.service.PushMessagingService;
import com.appx.core.utils.CustomIncomingMessageViewHolder;
import com.appx.core.utils.CustomOutgoingMessageViewHolder;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.messaging.RemoteMessage;
import com.qumfjx.qqfzms.R;

import app.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Job 5 and 8: a live class's chat: the player's Chat posts a comment that its chat panel lists; its menu sets the speed; a recording's comments. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatJobTest {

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
    public void theLiveClassChatPostsACommentThatIsListedAndItsMenuSetsTheSpeed() throws Exception {
        MainActivity main = run.signIn("9000000051");
        settle();
        AppRun.tapSlide(main, "Special class: Percentages");
        ExoLiveActivity player = next(main, ExoLiveActivity.class);

        // the player's Chat opens the chat box; an empty comment is refused, a comment is posted and listed
        AppRun.tap(player, "Chat");
        View chat = AppRun.latestDialog().getWindow().getDecorView();
        find(chat, "Send").performClick();
        settle();
        assertTrue(AppRun.latestDialog().isShowing());
        ((EditText) chat.findViewById(R.id.message_input)).setText("Is 20% of 50 ten?");
        find(chat, "Send").performClick();
        settle();
        assertFalse(AppRun.latestDialog().isShowing());
        assertTrue(texts(player).contains("Is 20% of 50 ten?"));

        // the chat panel's own box posts too
        ((EditText) player.findViewById(R.id.comment_input)).setText("Yes, and 25% of 40 too");
        AppRun.tap(player, "Send");
        settle();
        String shown = texts(player);
        assertTrue(shown.indexOf("Is 20% of 50 ten?") < shown.indexOf("Yes, and 25% of 40 too"));

        // the menu's Speed row lists the speeds; 0.5x plays at half the speed
        AppRun.tap(player, "Menu");
        Dialog menu = AppRun.latestDialog();
        ((View) find(menu.getWindow().getDecorView(), "Speed").getParent()).performClick();
        settle();
        Dialog speeds = AppRun.latestDialog();
        find(speeds.getWindow().getDecorView(), "0.5x").performClick();
        settle();
        assertEquals(0.5f, player.player.getPlaybackParameters().speed, 0.001f);
    }

    @Test
    public void aRecordingsCommentsAreListedNewestFirstAndANewOneIsPosted() throws Exception {
        MainActivity main = run.signIn("9000000052");
        settle();
        // a viewer's earlier comment on the recording, under its node in the cloud database
        FirebaseDatabase.getInstance().getReference("allComments").child("v105t").push()
                .setValue(new RecordedCommentModel("41", "Asha", "Which rule gives the next term?", ServerValue.TIMESTAMP, new ArrayList<>()));
        // the folder course's recording in its player, whose Comments opens the comments screen
        FolderNewCourseDetailActivity course = AppRun.folderCourseRecordings(main);
        AppRun.tap(course, "Number system: divisibility");
        settle();
        WebViewPlayerActivityNew player = next(course, WebViewPlayerActivityNew.class);
        player.findViewById(R.id.comments_button).performClick();
        AllCommentsActivity comments = next(player, AllCommentsActivity.class);
        assertTrue(texts(comments).contains("Which rule gives the next term?"));

        // a blank comment is refused; a comment is posted, listed first and kept for the next visit
        AppRun.tap(comments, "Send");
        assertEquals(comments.getString(R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.comment_edit_text)).setText("The differences grow by two");
        AppRun.tap(comments, "Send");
        settle();
        player.findViewById(R.id.comments_button).performClick();
        AllCommentsActivity again = next(player, AllCommentsActivity.class);
        String shown = texts(again);
        int posted = shown.indexOf("The differences grow by two");
        assertTrue(posted >= 0 && posted < shown.indexOf("Which rule gives the next term?"));
    }

    @Test
    public void aCourseChatPushListsItsRoomsARoomsTapOpensItsChatAndARoomsPushOpensThatRoom() throws Exception {
        // (a push opens its screen for a user not signed in: NotificationHelper routes only then)
        // the room's message and pinned message in the cloud database
        DatabaseReference room = FirebaseDatabase.getInstance().getReference("CourseInteractive").child("ssc-batch");
        room.child("chats").push().setValue(new FolderCourseChatModel("Mock 3 is live tonight", "text", null, null, "teacher-7", "Ravi", System.currentTimeMillis()));
        room.child("pinned").setValue(new FolderCourseChatModel("Syllabus", "pdf", "file/900"));

        // a push of type 16 naming the course lists its rooms; a room's tap opens that room's chat
        FolderCourseChatActivity rooms = openPush("101", null).get();
        AppRun.tap(rooms, "SSC batch room");
        FolderCourseChatActivity chat = next(rooms, FolderCourseChatActivity.class);
        assertTrue(texts(chat).contains("SSC batch room"));
        assertTrue(texts(chat).contains("Mock 3 is live tonight"));

        // an empty message is refused; a message is sent and listed; the pinned message opens its PDF
        AppRun.tap(chat, "Send");
        assertEquals(chat.getString(R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.edit_text)).setText("See you there");
        AppRun.tap(chat, "Send");
        settle();
        assertTrue(texts(chat).contains("See you there"));
        // each message kept as a plain record: its sender's id and name and its time as a number
        for (DataSnapshot kept : room.child("chats").get().getResult().getChildren()) {
            assertTrue(kept.toString(), kept.child("userName").exists() && kept.child("postedAt").getValue() instanceof Long && !kept.hasChild("user"));
        }
        // the send box around the Send button sends too (ViewActionClickListener2 3)
        View box = chat.binding.chatInputLayout.commentBoxLayout;
        assertTrue(box.isShown() && box.getHeight() > chat.binding.chatInputLayout.sendButton.getHeight());
        ((EditText) chat.findViewById(R.id.edit_text)).setText("Bring the formula sheet");
        box.performClick();
        settle();
        assertTrue(texts(chat).contains("Bring the formula sheet"));
        // another member's message on the other side, the user's own on the user's (the room's sender id)
        RecyclerView list = chat.binding.chatInputLayout.recycler;
        assertTrue(list.getChildViewHolder(rowOf(find(list, "Mock 3 is live tonight"))) instanceof CustomIncomingMessageViewHolder);
        assertTrue(list.getChildViewHolder(rowOf(find(list, "See you there"))) instanceof CustomOutgoingMessageViewHolder);
        AppRun.tap(chat, "Syllabus");
        assertEquals("file/900", shadowOf(chat).getNextStartedActivity().getStringExtra("url"));

        // Attach first asks to read storage; once allowed, a picked PDF is uploaded and sent as a message
        AppRun.tap(chat, "Attach");
        assertEquals(AppUtils.storagePermission(), shadowOf(chat).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppUtils.storagePermission());
        AppRun.tap(chat, "Attach");
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(java.io.File.createTempFile("notes", ".pdf"))));
        settle();
        assertTrue(texts(chat).contains("PDF"));
        // the PDF message's tap opens it in the PDF viewer (ChatItemClickListener)
        AppRun.tap(chat, "PDF");
        Intent viewer = shadowOf(chat).getNextStartedActivity();
        assertEquals(new ComponentName(chat, PdfViewerActivity.class), viewer.getComponent());
        assertEquals(chat.chatAdapter.getMessages().get(0).getUrl(), viewer.getStringExtra("url"));

        // a push of type 16 naming the room opens its chat; closed, the room listens no more
        ActivityController<FolderCourseChatActivity> again = openPush("101", "ssc-batch");
        String shown = texts(again.get());
        assertTrue(shown.contains("See you there") && shown.contains("Bring the formula sheet"));
        again.pause().stop().destroy();
        int listed = again.get().chatAdapter.getItemCount();
        room.child("chats").push().setValue(new FolderCourseChatModel("No class tomorrow", "text", null, null, "teacher-7", "Ravi", System.currentTimeMillis()));
        settle();
        assertEquals(listed, again.get().chatAdapter.getItemCount());
    }

    /** The screen that a course chat's push (type 16), tapped in the tray, opens. */
    private static ActivityController<FolderCourseChatActivity> openPush(String courseId, String roomId) throws Exception {
        Bundle payload = new Bundle();
        payload.putString("title", "New message");
        payload.putString("body", "In your course's room");
        payload.putString("itemtype", "16");
        payload.putString("courseid", courseId);
        payload.putString("roomid", roomId);
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage(payload));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        manager.cancelAll();
        ActivityController<FolderCourseChatActivity> screen = Robolectric.buildActivity(FolderCourseChatActivity.class, opens).setup();
        AppRun.started(screen);
        settle();
        return screen;
    }
}
