/*
 * Robolectric tests that call SubscriptionManager, ApiVersionStore, PushMessagingService and
 * SplashActivity directly on the test application, then read back what they left behind:
 * FirebaseMessaging topics, stored version flags, posted notifications, the unread count and
 * window flags. No server is started here, so each test builds its own objects from
 * RuntimeEnvironment.getApplication() and needs no sign-in. The only shared step is
 * AppRun.closeScreens after every test. Expected topic names are built from PREFIX, so the
 * assertions compare whole topic strings, not parts of them.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.service.PushMessagingService;
import com.appx.core.viewmodel.NotificationViewModel;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.payment.ApiVersionStore;
import app.payment.SubscriptionManager;
import app.util.AppUtils;
import app.util.UserSession;

/**
 * Upkeep's decisions: which push topics are kept as the held courses change, when a cached server
 * list is fetched again, and what a received push becomes (a listed notification that opens its screen).
 */
@RunWith(RobolectricTestRunner.class)
public class UpkeepRulesTest {

    /**
     * Each expected topic name below is this string followed by a course slug or a fixed topic
     * name, such as PREFIX + "np-test-series-all".
     */
    private static final String PREFIX = "com.qumfjx.qqfzms-";

    /**
     * Builds a CourseModel with Gson from a JSON object that sets only courseSlug and id, so no
     * constructor of CourseModel is needed. For example, course("physics", "8") leads to the
     * topics PREFIX + "physics" and PREFIX + "physics-room_8" asserted below.
     */
    private static CourseModel course(String slug, String id) {
        return new Gson().fromJson("{\"courseSlug\":\"" + slug + "\",\"id\":\"" + id + "\"}", CourseModel.class);
    }

    /**
     * Runs after each test to close the screens started through AppRun, such as the SplashActivity
     * instances built in the screenshot test.
     */
    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /**
     * The second save under the same "MY_COURSES" key replaces the first list. Each course maps to
     * two topics, its slug and slug + "-room_" + id, in that order. Algebra (id 7) is in the first
     * list only, so both of its topics must be gone from FirebaseMessaging, while physics (id 8)
     * keeps both.
     */
    @Test
    public void aDroppedCourseLosesItsTopicsAndAKeptCourseKeepsThem() {
        SubscriptionManager manager = new SubscriptionManager(RuntimeEnvironment.getApplication());
        manager.saveCourseSlugs(Arrays.asList(course("algebra", "7"), course("physics", "8")), "MY_COURSES");
        manager.saveCourseSlugs(Arrays.asList(course("physics", "8")), "MY_COURSES");

        List<String> kept = Arrays.asList(PREFIX + "physics", PREFIX + "physics-room_8");
        assertEquals(kept, manager.getSubscribedFirebaseSlugs());
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(kept));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(PREFIX + "algebra"));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(PREFIX + "algebra-room_7"));
    }

    /**
     * Subscribing "BOOK" adds no topic, while "TEST_SERIES" adds exactly one. Unsubscribing
     * "COURSE" leaves that topic in place, which shows that removal is keyed by item type rather
     * than clearing every non-paid topic.
     */
    @Test
    public void onlyCoursesAndTestSeriesHaveANonPaidTopic() {
        SubscriptionManager manager = new SubscriptionManager(RuntimeEnvironment.getApplication());
        manager.subscribeNonPaidItem("BOOK");
        assertTrue(manager.getSubscribedFirebaseSlugs().isEmpty());

        manager.subscribeNonPaidItem("TEST_SERIES");
        assertEquals(Arrays.asList(PREFIX + "np-test-series-all"), manager.getSubscribedFirebaseSlugs());
        manager.unsubscribeNonPaidItem("COURSE");
        assertEquals(Arrays.asList(PREFIX + "np-test-series-all"), manager.getSubscribedFirebaseSlugs());
        manager.unsubscribeNonPaidItem("TEST_SERIES");
        assertTrue(manager.getSubscribedFirebaseSlugs().isEmpty());
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(PREFIX + "np-test-series-all"));
    }

    /**
     * isVersionChanged stays true until markVersionSynced is called. After that, only a different
     * non-empty version makes it true again. resetAllApiVersions makes it true again as well, even
     * with no new version recorded.
     */
    @Test
    public void aCachedListIsReusedUntilTheServerNamesAnotherVersion() {
        ApiVersionStore store = new ApiVersionStore(RuntimeEnvironment.getApplication());
        String key = "NORMAL_COURSE_LIST_API_VERSION";
        // never fetched: fetch
        assertTrue(store.isVersionChanged(key));
        store.updateApiVersion(key, "3");
        // Recording a version does not clear the changed state on its own; only markVersionSynced
        // does.
        assertTrue(store.isVersionChanged(key));
        store.markVersionSynced(key);
        assertFalse(store.isVersionChanged(key));
        // the same version again, or none: the cached list is used
        store.updateApiVersion(key, "3");
        store.updateApiVersion(key, "");
        // Neither "3" (already synced) nor the empty string counts as a new version, so both leave
        // the state unchanged.
        assertFalse(store.isVersionChanged(key));
        store.updateApiVersion(key, "4");
        assertTrue(store.isVersionChanged(key));
        store.markVersionSynced(key);
        // a reset (after an enquiry is sent) fetches every list again
        store.resetAllApiVersions();
        assertTrue(store.isVersionChanged(key));
    }

    /**
     * The payload carries itemtype "8" and tile_type "CURRENT_AFFAIRS", and the notification's
     * content intent is expected to target CurrentAffairsActivity. The body's "{name}" placeholder
     * is replaced; with this test's session it becomes empty, which leaves the trailing space in
     * "Ten items for ".
     */
    @Test
    public void aReceivedPushIsListedCountedAndOpensItsTile() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle payload = new Bundle();
        payload.putString("title", "Today's news");
        payload.putString("body", "Ten items for {name}");
        payload.putString("itemtype", "8");
        payload.putString("tile_type", "CURRENT_AFFAIRS");
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        service.onMessageReceived(new RemoteMessage(payload));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Today's news", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Ten items for ", shadowOf(shown.get(0)).getContentText().toString());
        // getSavedIntent reads back the Intent wrapped inside the notification's PendingIntent
        // without sending it.
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(CurrentAffairsActivity.class.getName(), opens.getComponent().getClassName());
        // The same push is also counted as unread in the UserSession singleton and stored as the
        // first entry read through NotificationViewModel.
        assertEquals(1, UserSession.getInstance().unreadCount());
        assertEquals("Today's news", new NotificationViewModel(app).getNotificationEntityList().get(0).title);
    }

    /**
     * The remote config default "screenshot_enable_code" (2222) is compared with the stored
     * "SS_PIN". Screenshots stay allowed only while the two are equal; on a mismatch the flag is
     * cleared and the splash screen is started again.
     */
    @Test
    public void screenshotsStayAllowedOnlyWhileTheRemoteCodeMatchesThePin() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = AppUtils.getSharedPreferences(app);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("screenshot_enable_code", 2222L));
        preferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).putLong("SS_PIN", 2222L).apply();
        SplashActivity splash = AppRun.started(Robolectric.buildActivity(SplashActivity.class).setup());
        ShadowLooper.idleMainLooper();
        // The FLAG_SECURE bit is clear, so the splash window allows screenshots while the PIN
        // matches.
        assertEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertTrue(preferences.getBoolean("ACTIVATE_SCREENSHOT", false));

        // the code was changed remotely: screenshots go off and the app starts again
        preferences.edit().putLong("SS_PIN", 1111L).apply();
        splash = AppRun.started(Robolectric.buildActivity(SplashActivity.class).setup());
        ShadowLooper.idleMainLooper();
        assertEquals("Screenshot Disabled. Restarting app", ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.getBoolean("ACTIVATE_SCREENSHOT", true));
        // The restart shows up as the next activity started by the splash screen: a new
        // SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
