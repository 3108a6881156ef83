package com.appx.core.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.NotificationViewModel;
import com.qumfjx.qqfzms.R;

import app.listeners.DispatchRunnable;
import app.listeners.StartupActionRunnable;
import app.listeners.SwitchRunnable2;
import app.util.StringUtils;
import app.util.UserSession;

/**
 * The launcher: shows the logo, warns about a proxy or an emulator, then routes through
 * DispatchRunnable (kind 1): a signed-in user to MainActivity or a notification's screen, a new
 * user to OpeningActivity.
 */
public class SplashActivity extends AppCompatActivity {

    public Activity activity;
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public UserSession loginManager;
    public NotificationViewModel notificationViewModel;
    /** The launch intent's extras (a notification's item), read again by the routing. */
    public Bundle startupData;
    /** The routing that runs once the checks are done. */
    public Runnable nextTarget;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activity = this;
        sharedPreferences = StringUtils.getSharedPreferences(this);
        preferences = StringUtils.getPreferences(this);
        loginManager = new UserSession(this);
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        startupData = getIntent().getExtras();
        nextTarget = new DispatchRunnable(this, 1);
        if (!StringUtils.isBlank(System.getProperty("http.proxyHost"))) {
            handler.post(new StartupActionRunnable(this, 2));
        } else {
            continueStartup(startupData);
        }
    }

    /** Goes on after the proxy check: warns on an emulator, then routes. */
    public void continueStartup(Bundle data) {
        if (isEmulator()) {
            handler.post(new SwitchRunnable2(this, 1));
        } else {
            proceedToApp(nextTarget);
        }
    }

    /** Runs the routing once the splash screen is up. */
    public void proceedToApp(Runnable target) {
        handler.post(target);
    }

    /** Screenshots are off unless they were switched on with the pin (ACTIVATE_SCREENSHOT). */
    public void applyScreenshotSetting() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** A notification's title or body as plain text. */
    public String formatText(String text) {
        return text == null ? null : Html.fromHtml(text).toString().trim();
    }

    public void finishScreen() {
        finish();
    }

    private static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }
}
