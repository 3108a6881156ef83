package app;

import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.appx.core.activity.MainActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.appx.core.activity.SplashActivity;
import com.qumfjx.qqfzms.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 10: account; the profile's edit saves a new name to the server, and the profile shows it; an
 * opened push notification is listed under notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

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
    public void aNameEditedOnTheProfileIsSavedAndAnOpenedNotificationIsListed() throws Exception {
        // a device has an id; Robolectric's has none until one is set
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device101");
        MainActivity main = run.signIn("9000000101");
        settle();
        main.findViewById(R.id.navigation_profile).performClick();
        settle();
        assertTrue(texts(main).contains("9000000101"));

        main.findViewById(R.id.update_profile).performClick();
        settle();
        ((EditText) main.findViewById(R.id.general_name)).setText("Ravi Kumar");
        main.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        assertTrue(run.server.log().stream().anyMatch(line -> line.startsWith("POST update/users")));
        // the profile, loaded again from the server, shows the saved name
        assertTrue(texts(main).contains("Ravi Kumar"));

        // a push notification that the user opens starts the app, which keeps it in the notifications list
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("itemid", "0").putExtra("itemtype", "0").putExtra("title", "Mock test tonight")
                .putExtra("body", "Join at 8 pm");
        Activity splash = AppRun.started(Robolectric.buildActivity(SplashActivity.class, push).setup());
        settle();
        MainActivity again = AppRun.next(splash, MainActivity.class);
        again.findViewById(R.id.navigation_notifications).performClick();
        settle();
        assertTrue(texts(again).contains("Mock test tonight"));
        assertTrue(texts(again).contains("Join at 8 pm"));
        // from home, the top bar's Notifications shows the same list
        again.findViewById(R.id.navigation_home).performClick();
        settle();
        assertFalse(texts(again).contains("Mock test tonight"));
        again.findViewById(R.id.notification_button).performClick();
        settle();
        assertTrue(texts(again).contains("Mock test tonight"));
    }

    @Test
    public void anUpdateDownloadedInTheBackgroundIsInstalledFromItsRestart() throws Exception {
        run.signIn("9000000101");
        // the app again from its launcher, with the Play store's fake in place of the real one: the main screen's start registers on it
        Activity splash = AppRun.started(Robolectric.buildActivity(SplashActivity.class).setup());
        settle();
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        FakeAppUpdateManager store = new FakeAppUpdateManager(splash);
        store.setUpdateAvailable(2);
        start.get().appUpdateManager = store;
        MainActivity main = AppRun.started(start.setup());
        settle();
        // the user takes the flexible update, which downloads while the app runs
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        settle();
        AppRun.tap(main, "Restart");
        assertTrue(store.isInstallSplashScreenVisible());
    }
}
