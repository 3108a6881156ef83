package app;

import static app.AppRun.next;
import static app.AppRun.rowOf;
import static app.AppRun.settle;
import static app.AppRun.withText;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.DoubtCommentActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SplashActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.database.FirebaseDatabase;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.ui2.DoubtsFragment;

/**
 * Job 8: a signed-in user opens "My doubts" from the drawer, posts a doubt, sees it listed and replies to it; the help
 * chat's unread replies show on the main screen's badge.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubtsJobTest {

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
    public void aPostedDoubtIsListedBackAndTakesAReply() throws Exception {
        MainActivity main = run.signIn("9000000081");
        settle();
        AppRun.openDrawerRow(main, "My doubts");

        View doubts = main.findViewById(R.id.content);
        ((EditText) doubts.findViewById(R.id.ask_question)).setText("Why is 20% of 50 equal to 10?");
        doubts.findViewById(R.id.post_doubt).performClick();
        settle();

        assertTrue(run.server.log().stream().anyMatch(line -> line.startsWith("POST add/doubts")));
        // the question box is emptied for the next doubt
        assertEquals("", ((EditText) doubts.findViewById(R.id.ask_question)).getText().toString());
        // the list is fetched on opening and once more after the post, not again and again
        assertEquals(2, run.server.log().stream().filter(line -> line.startsWith("GET get/doubts")).count());
        TextView listed = withText(doubts.findViewById(R.id.doubt_recycler), "Why is 20% of 50 equal to 10?");
        assertNotNull(listed);

        // the doubt's row opens its comments, where a reply is posted and listed under it
        rowOf(listed).performClick();
        DoubtCommentActivity comments = next(main, DoubtCommentActivity.class);
        ((EditText) comments.findViewById(R.id.comment)).setText("Because 50 / 10 = 5 and 100 / 20 = 5.");
        comments.findViewById(R.id.post_reply).performClick();
        settle();
        assertTrue(texts(comments).contains("Why is 20% of 50 equal to 10?"));
        assertNotNull(withText(comments.findViewById(R.id.comments_recycler), "Because 50 / 10 = 5 and 100 / 20 = 5."));
        // a picture for the next doubt goes to the cropper, whose crop the doubt will carry
        DoubtsFragment doubtsScreen = (DoubtsFragment) main.getSupportFragmentManager().findFragmentByTag("DoubtsFragment");
        Uri picked = Uri.parse("content://media/external/images/media/7");
        doubtsScreen.pickImageLauncher.launch("image/*");
        ShadowActivity screen = shadowOf(main);
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        Uri cropped = Uri.parse("file:///data/cache/cropped.jpg");
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(picked, cropped, null)));
        assertEquals(cropped, doubtsScreen.imageUri);
        // turned, the main screen still lists the user's own doubts
        main = AppRun.recreated(main);
        assertEquals(main.getString(R.string.my_doubts_title), ((TextView) main.findViewById(R.id.doubts_heading)).getText().toString());
    }

    @Test
    public void theHelpChatsUnreadRepliesShowOnTheMainScreensBadgeUntilRead() throws Exception {
        String user = run.signIn("9000000084").loginManager.getUserId();
        // the admin's side (no part of the app) has answered the user's help chat twice
        FirebaseDatabase.getInstance().getReference("helpChats").child(user).child("unread").child("user").setValue(2L);

        // the app started again: the main screen's badge counts the two replies
        Activity splash = AppRun.started(Robolectric.buildActivity(SplashActivity.class).setup());
        settle();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        AppRun.started(home);
        settle();
        BadgeDrawable badge = home.get().navigationView.getBadge(R.id.navigation_notifications);
        assertTrue(badge.isVisible());
        assertEquals(2, badge.getNumber());

        // read in the help chat, back on the main screen the badge goes
        AppRun.openDrawerRow(home.get(), "Help chat");
        home.pause();
        next(home.get(), AdminUserChatActivity.class);
        home.resume();
        settle();
        assertFalse(badge.isVisible());
    }
}
