/*
 * End-to-end Robolectric tests that sign in a user through AppRun against its local server and
 * follow each path from the home screen to a video player. Every test starts a fresh AppRun in
 * @Before and stops it in @After, so server state and its request log never carry over between
 * tests. The tests check what the players load (media item URIs, WebView URLs), what they send
 * back to the server (read through its log and query endpoints) and which screens they start
 * (through the next started Intent). Two helpers support them: find, which searches a popup's
 * views for its ListView, and assertCommentsOf, which consumes the Intent that a Comments button
 * starts.
 */
package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.VideoView;


import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.PreviousLiveActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.AllRecordModel;
import com.google.gson.Gson;
import app.binding.VideoPlayerBinding;
import app.ui.AllRecordAdapter;
import app.ui.ShortsAdapter;
import app.ui2.ShortsFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.exoplayer2.MediaItem;
import com.qumfjx.qqfzms.R;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** Job 5: watch a class: the home slider's special class opens in the video player; the free classes tab opens an exam's classes and a subject's topics. */
@RunWith(RobolectricTestRunner.class)
public class WatchVideoJobTest {

    /**
     * The running app and server for the current test; tests read run.server for its base URL and
     * request log.
     */
    private AppRun run;

    /**
     * A new AppRun, with its own server, is made before every test.
     */
    @Before
    public void startServer() throws Exception {
        run = new AppRun();
    }

    @After
    public void stopServer() {
        run.stop();
    }

    /**
     * A single session runs the whole flow: the live player from the slider, its live quiz, speed,
     * buttons and rebuffering, then the free classes tab down to a topic's classes.
     */
    @Test
    public void specialClassOfTheHomeSliderPlaysInThePlayerAndTheFreeClassesTabOpensAnExam() throws Exception {
        MainActivity main = run.signIn("9000000051");
        settle();
        // the user swipes to the special class, the server's third slide, and taps it
        AppRun.tapSlide(main, "Special class: Percentages");
        ExoLiveActivity player = next(main, ExoLiveActivity.class);

        assertTrue(texts(player).contains("Special class: percentages shortcuts"));
        // The player field is the activity's own player, and the expected URI is the
        // server-relative link "file/601".
        assertEquals("file/601", player.player.getCurrentMediaItem().localConfiguration.uri.toString());

        // the class's live quiz asks its questions over the player; each tapped option is sent as that question's answer
        android.app.Dialog quiz = AppRun.latestDialog();
        View box = quiz.getWindow().getDecorView();
        assertTrue(AppRun.find(box, "20% of 50 is") != null);
        AppRun.find(box, "10").performClick();
        settle();
        // The server stores the answer to question 8011 as "2", not as the tapped option's text
        // "10", together with the live id 601.
        String answers = new String(new java.net.URL(run.server.baseUrl() + "get/live_quiz_answers?questionid=8011").openStream().readAllBytes());
        assertTrue(answers.contains("\"answer\":\"2\"") && answers.contains("\"liveid\":\"601\""));
        assertTrue(AppRun.find(box, "25% of 40 is") != null);
        AppRun.find(box, "4").performClick();
        // Answering the second question closes the quiz dialog, so this quiz has two questions.
        assertFalse(quiz.isShowing());

        // the user opens the speed choice and picks 1.5x
        View spinner = player.findViewById(R.id.option_spinner);
        // A down then up touch at (1, 1) acts as a tap on the spinner, which opens its dropdown as
        // a popup window. That popup is read back from the application shadow as the latest popup
        // window.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 1, 1, 0));
        ListView speeds = find(shadowOf(player.getApplication()).getLatestPopupWindow().getContentView());
        // Picks the entry whose text is "1.5x"; performItemClick is given a null view and uses the
        // index as both position and id.
        for (int i = 0; i < speeds.getAdapter().getCount(); i++) {
            if (speeds.getAdapter().getItem(i).toString().equals("1.5x")) {
                speeds.performItemClick(null, i, i);
            }
        }
        settle();
        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0.001f);

        // the player's buttons: details hidden and shown, fullscreen, back to live, a report, the class's course
        AppRun.tap(player, "Hide");
        assertFalse(player.findViewById(R.id.details_layout).isShown());
        AppRun.tap(player, "Show");
        AppRun.tap(player, "Fullscreen");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        // Moving the live bar back to 10 lets the test check that "Live" sets it to 100 again.
        player.liveProgressBar.setProgress(10);
        AppRun.tap(player, "Live");
        assertEquals(100, player.liveProgressBar.getProgress());
        AppRun.tap(player, "Report");
        View report = AppRun.latestDialog().getWindow().getDecorView();
        AppRun.find(report, "Submit").performClick();
        assertEquals(player.getString(R.string.select_an_issue), ShadowToast.getTextOfLatestToast());
        // the issue picked last is the one marked
        AppRun.find(report, "Report user").performClick();
        AppRun.find(report, "Report video").performClick();
        // After a second issue is picked, the first one's background is plain white again, so only
        // the last pick is marked.
        assertEquals(Color.WHITE, ((ColorDrawable) AppRun.find(report, "Report user").getBackground()).getColor());
        AppRun.find(report, "Submit").performClick();
        assertEquals(player.getString(R.string.report_content_moderator), ShadowToast.getTextOfLatestToast());
        // Submitting with an issue picked shows the moderator toast and closes the report dialog.
        assertFalse(AppRun.latestDialog().isShowing());
        AppRun.tap(player, "Course");
        Intent course = shadowOf(player).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        // The Course button opens the class's course by its id extra, "101".
        assertEquals("101", course.getStringExtra("id"));
        // a stream still buffering after eight seconds is started again
        MediaItem buffering = player.player.getCurrentMediaItem();
        // Advances the main looper by eight seconds. assertNotSame compares identity, so a new
        // MediaItem instance means the stream was loaded again, even if it has the same URI.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertNotSame(buffering, player.player.getCurrentMediaItem());

        // the free classes tab lists the server's exams; the exam's card opens its classes and subjects
        main.findViewById(R.id.navigation_free_course).performClick();
        settle();
        assertTrue(texts(main).contains("Bank PO"));
        // findViewById returns the first matching card, which is the "Bank PO" exam's card.
        main.findViewById(R.id.cardviewrow).performClick();
        FreeCourseActivity exam = next(main, FreeCourseActivity.class);
        assertTrue(texts(exam).contains("Bank PO: number series live"));
        assertTrue(texts(exam).contains("Quantitative aptitude"));

        // a subject lists its topics; a topic lists its own classes
        AppRun.tap(exam, "Quantitative aptitude");
        FreeCourseTopicActivity topics = next(exam, FreeCourseTopicActivity.class);
        assertTrue(texts(topics).contains("Simplification"));
        AppRun.tap(topics, "Number series");
        String classes = texts(next(topics, FreeCourseRecordActivity.class));
        assertTrue(classes.contains("Number series: the missing term"));
        // The topic screen lists only the classes of the picked topic ("Number series"); a class
        // of the "Simplification" topic must be absent.
        assertFalse(classes.contains("Simplification: BODMAS"));
    }

    /**
     * Depth-first, pre-order search from the given view. It returns the first ListView found, or
     * null if the tree has none; the speed choice above relies on the popup holding a single list.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The "Shorts" slide opens another MainActivity whose current fragment is ShortsFragment. Its
     * first page holds a VideoView set to the server's "file/601".
     */
    @Test
    public void theShortsSlidePlaysTheServersShort() throws Exception {
        MainActivity main = run.signIn("9000000052");
        settle();
        AppRun.tapSlide(main, "Shorts");
        MainActivity shorts = next(main, MainActivity.class);
        assertTrue(shorts.currentFragment instanceof ShortsFragment);
        // The pager's first child is the RecyclerView that holds its pages; child 0 of that
        // RecyclerView is the page on screen.
        RecyclerView pages = (RecyclerView) ((ViewGroup) shorts.findViewById(R.id.pager)).getChildAt(0);
        VideoPlayerBinding shown = ((ShortsAdapter.ShortViewHolder) pages.getChildViewHolder(pages.getChildAt(0))).binding;
        VideoView video = (VideoView) shown.videoView;
        assertEquals("file/601", shadowOf(video).getVideoURIString());
        assertTrue(shown.thumbImage.isShown() && shown.progressBar.isShown());
        // the media framework (which Robolectric does not run) has a portrait short ready: the page plays it in its shape
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("file/601"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("file/601");
        player.prepare();
        // The shadow's video size fields are set by reflection, so the player reports a 720 x 1280
        // portrait video.
        ReflectionHelpers.setField(shadowOf(player), "videoWidth", 720);
        ReflectionHelpers.setField(shadowOf(player), "videoHeight", 1280);
        // Calls the page's own prepared listener with this player, as the framework would once the
        // video is ready. After that call the thumbnail and progress bar are hidden and the player
        // is started.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        assertFalse(shown.thumbImage.isShown() || shown.progressBar.isShown());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        // The scaled width over the scaled height must equal 720 / 1280 = 0.5625, the video's own
        // shape.
        assertEquals(720f / 1280f, video.getWidth() * video.getScaleX() / (video.getHeight() * video.getScaleY()), 0.001f);
    }

    /**
     * A past class in the course holds the same mock test, so that test is started first to leave
     * a kept attempt on the device. The final assertion relies on that attempt.
     */
    @Test
    public void aCoursesLiveTabsViewMoreListsItsPastClasses() throws Exception {
        MainActivity main = run.signIn("9000000053");
        settle();
        // the mock test that one past class holds is started from its series first
        AppRun.tapSlide(main, "Free mock tests");
        SliderTestSeriesActivity series = next(main, SliderTestSeriesActivity.class);
        ((RecyclerView) series.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        NewTestTitleActivity tests = next(series, NewTestTitleActivity.class);
        ((RecyclerView) tests.findViewById(R.id.test_titles_list)).getChildAt(0).findViewById(R.id.action_button).performClick();
        // the folder course's live tab lists its ten past classes, enough for "View more"
        AppRun.tapSlide(main, "SSC Folder Course");
        FolderNewCourseDetailActivity course = next(main, FolderNewCourseDetailActivity.class);
        ((ViewPager) course.findViewById(R.id.course_pager)).setCurrentItem(3, false);
        settle();
        assertTrue(AppRun.find(course.getWindow().getDecorView(), "Number system past class 1") != null);
        AppRun.tap(course, "View more");
        PreviousLiveActivity past = next(course, PreviousLiveActivity.class);
        // every past class of the course that the server holds; a pull asks the server for them again
        RecyclerView classes = past.findViewById(R.id.recycler_view);
        assertEquals(10, classes.getAdapter().getItemCount());
        // Counts the logged requests that start with "GET get/folder_contents" and mention "live".
        // Comparing the count before and after the refresh shows whether the pull caused a
        // request.
        java.util.function.LongSupplier asked = () -> run.server.log().stream().filter(line -> line.startsWith("GET get/folder_contents") && line.contains("live")).count();
        long before = asked.getAsLong();
        // Reads the SwipeRefreshLayout's private "mListener" field and calls it directly, which
        // has the same effect as a pull-to-refresh gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(past.findViewById(R.id.swipe_refresh), "mListener").onRefresh();
        settle();
        // Exactly one more request, and the list still has the same 10 classes, so refreshing does
        // not duplicate rows.
        assertEquals(before + 1, asked.getAsLong());
        assertEquals(10, classes.getAdapter().getItemCount());
        // a class tapped: its details from the server
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        classes.getChildAt(0).findViewById(R.id.layout).performClick();
        settle();
        // The newest log line must be the details request; the whole log is the failure message.
        assertTrue(run.server.log().toString(), run.server.log().get(run.server.log().size() - 1).startsWith("GET get/folder_contents [id]"));
        // the past class's test kept on this device is resumed, not attempted anew
        assertTrue(texts(past), texts(past).contains(past.getString(R.string.resume_test)));
    }

    /**
     * One recording is opened in each kind of player, and every player must open comments with
     * that recording's key ("v105d", "v105t", "v105e") and title.
     */
    @Test
    public void aCoursesRecordingsOpenInTheirPlayersWithTheirLinkAndComments() throws Exception {
        MainActivity main = run.signIn("9000000054");
        settle();
        FolderNewCourseDetailActivity course = AppRun.folderCourseRecordings(main);

        // a recording that offers a choice of players: the first plays its download link
        AppRun.tap(course, "Number system: factors");
        settle();
        // "player1" in the player-choice dialog opens VideoDownloadActivity on the download link
        // "file/603".
        AppRun.latestDialog().findViewById(R.id.player1).performClick();
        VideoDownloadActivity downloadPlayer = next(course, VideoDownloadActivity.class);
        assertTrue(texts(downloadPlayer).contains("Number system: factors"));
        assertEquals("file/603", downloadPlayer.player.getCurrentMediaItem().localConfiguration.uri.toString());
        downloadPlayer.findViewById(R.id.comments_button).performClick();
        assertCommentsOf(downloadPlayer, "v105d", "Number system: factors");

        // one with a player token: the web player loads its link; a comment is posted
        AppRun.tap(course, "Number system: divisibility");
        settle();
        WebViewPlayerActivityNew tokenPlayer = next(course, WebViewPlayerActivityNew.class);
        assertTrue(texts(tokenPlayer).contains("Number system: divisibility"));
        // The web player resolves the recording's relative link against the server base URL.
        assertEquals(run.server.baseUrl() + "file/601", shadowOf((WebView) tokenPlayer.findViewById(R.id.webView)).getLastLoadedUrl());
        ((EditText) tokenPlayer.findViewById(R.id.comment_input)).setText("Clear explanation");
        // In the web player, action_button posts the typed comment; the comment then appears on
        // the screen.
        tokenPlayer.findViewById(R.id.action_button).performClick();
        settle();
        assertTrue(texts(tokenPlayer).contains("Clear explanation"));
        tokenPlayer.findViewById(R.id.comments_button).performClick();
        assertCommentsOf(tokenPlayer, "v105t", "Number system: divisibility");

        // one with an embed URL, further down the list
        View row = AppRun.find(course.getWindow().getDecorView(), "Number system: divisibility");
        // Climbs from the title's view to the enclosing RecyclerView. Scrolling it to the last
        // position binds the "Number system: remainders" row so that it can be tapped.
        while (!(row instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ((RecyclerView) row).scrollToPosition(((RecyclerView) row).getAdapter().getItemCount() - 1);
        settle();
        AppRun.tap(course, "Number system: remainders");
        settle();
        WebViewPlayerActivity embedPlayer = next(course, WebViewPlayerActivity.class);
        assertTrue(texts(embedPlayer).contains("Number system: remainders"));
        assertEquals(run.server.baseUrl() + "file/601", shadowOf((WebView) embedPlayer.findViewById(R.id.web_view)).getLastLoadedUrl());
        embedPlayer.findViewById(R.id.comments_button).performClick();
        assertCommentsOf(embedPlayer, "v105e", "Number system: remainders");

        // a recording played from its media id, whose qualities come once another row was tapped: it plays itself
        AllRecordAdapter recordings = (AllRecordAdapter) ((RecyclerView) row).getAdapter();
        AllRecordModel remainders = null;
        // Entries in the adapter's records may be null, and those are skipped. The loop keeps the
        // last record titled "Number system: remainders".
        for (AllRecordModel record : recordings.records) {
            if (record != null && "Number system: remainders".equals(record.getTitle())) {
                remainders = record;
            }
        }
        // This record has a mediaId, so selecting it starts no screen until its qualities arrive.
        recordings.onRecordSelected(new Gson().fromJson("{\"id\":\"v105m\",\"title\":\"Number system: media\",\"mediaId\":\"m105\","
                + "\"fileLink\":\"file/603\",\"downloadLink\":\"file/603\"}", AllRecordModel.class));
        // the other row starts its own player at once
        recordings.onRecordSelected(remainders);
        // Consumes the intent that the remainders row started at once. That way the next
        // StreamingActivity found after settle() is the media record's player.
        assertNotNull(shadowOf(course).getNextStartedActivity());
        settle();
        assertTrue(texts(next(course, StreamingActivity.class)).contains("Number system: media"));
    }

    /**
     * Both remaining choices in the player dialog are checked: "player3" (StreamingActivity) and
     * "player2" (PlayerRecordYoutube2Activity). Each shows the download size label "Download Video
     * (1K)" and opens the same comments key, "v105d".
     */
    @Test
    public void aRecordingsOtherPlayersPlayItWithItsButtons() throws Exception {
        MainActivity main = run.signIn("9000000055");
        settle();
        FolderNewCourseDetailActivity course = AppRun.folderCourseRecordings(main);

        // the third player streams the download link, with its size on the download button
        AppRun.tap(course, "Number system: factors");
        settle();
        AppRun.latestDialog().findViewById(R.id.player3).performClick();
        StreamingActivity streaming = next(course, StreamingActivity.class);
        assertTrue(texts(streaming).contains("Number system: factors"));
        assertTrue(texts(streaming).contains("Download Video (1K)"));
        assertEquals("file/603", streaming.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Settings → Playback speed → 1.25x; a comment posted is listed; Comments opens the record's
        streaming.findViewById(R.id.settings_button).performClick();
        ((View) streaming.settingsBinding.optionLayout).performClick();
        settle();
        View speed = AppRun.withText(streaming.optionsSheetBinding.getRoot(), "1.25x");
        // The "1.25x" label itself may not be clickable, so the loop climbs to its nearest
        // clickable ancestor, the row that handles the tap.
        while (!speed.isClickable()) {
            speed = (View) speed.getParent();
        }
        speed.performClick();
        settle();
        assertEquals(1.25f, streaming.player.getPlaybackParameters().speed, 0.001f);
        ((EditText) streaming.findViewById(R.id.comment_input)).setText("Well explained");
        streaming.findViewById(R.id.send_button).performClick();
        settle();
        assertTrue(texts(streaming).contains("Well explained"));
        streaming.findViewById(R.id.comments_button).performClick();
        assertCommentsOf(streaming, "v105d", "Number system: factors");
        streaming.findViewById(R.id.fullscreen_button).performClick();
        assertTrue(streaming.isInFullscreen);

        // the second player is the YouTube player: its comments, and mark complete
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppRun.tap(course, "Number system: factors");
        settle();
        AppRun.latestDialog().findViewById(R.id.player2).performClick();
        PlayerRecordYoutube2Activity youtube = next(course, PlayerRecordYoutube2Activity.class);
        assertTrue(texts(youtube).contains("Number system: factors"));
        assertTrue(texts(youtube).contains("Download Video (1K)"));
        youtube.findViewById(R.id.mark_complete_button).performClick();
        // Marking the recording complete hides the button.
        assertEquals(View.GONE, youtube.findViewById(R.id.mark_complete_button).getVisibility());
        youtube.findViewById(R.id.comments_button).performClick();
        assertCommentsOf(youtube, "v105d", "Number system: factors");
    }

    /**
     * Takes the next started Intent from the player's shadow, so it must run right after the
     * Comments click with no other activity started in between. The Intent must target
     * AllCommentsActivity with the recording's key and title as extras.
     */
    private static void assertCommentsOf(android.app.Activity player, String key, String title) {
        Intent comments = shadowOf(player).getNextStartedActivity();
        assertEquals(AllCommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(key, comments.getStringExtra("key"));
        assertEquals(title, comments.getStringExtra("title"));
    }
}
