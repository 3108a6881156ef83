/*
 * Checks a pin typed into an OTP view against an expected number. On a match, it stores a
 * screenshot-enabled flag and an expiry time, closes the dialog and restarts the app from the
 * splash screen. On a mismatch, it shows a toast and changes nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SplashActivity;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Locale;
import java.util.Objects;

/** Verifies the entered pin and, if it matches, enables screenshots for a while and restarts the app. */
public final class PinVerifyClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final app.binding.BottomNavBinding binding;
    /**
     * Compared as its decimal string. For example, 1234 matches only the entry "1234".
     */
    public final long expectedPin;
    public final Dialog dialog;

    public PinVerifyClickListener(SettingActivity activity, app.binding.BottomNavBinding binding,
                                  long expectedPin, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.expectedPin = expectedPin;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(activity);
        if (binding.otpView.getOTP().equals(String.valueOf(expectedPin))) {
            Toast.makeText(activity,
                    String.format(Locale.ENGLISH, "Enabled Screenshot for Next %ds. Restarting the app",
                            Long.valueOf(activity.sharedPreferences.getLong("SS_ACTIVATION_TIME", 60L))), Toast.LENGTH_SHORT).show();
            activity.sharedPreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
            dialog.dismiss();
            long now = System.currentTimeMillis();
            // The expiry is the activation time in seconds × 1000 plus the current millis. With
            // the default of 60, it is now + 60,000 ms.
            long expiryTime = activity.sharedPreferences.getLong("SS_ACTIVATION_TIME", 60L) * 1000L + now;
            activity.sharedPreferences.edit().putLong("SS_EXPIRED_TIME", expiryTime).apply();
            Appx.appState.reset();
            Intent intent = new Intent(activity, SplashActivity.class);
            // CLEAR_TOP plus NEW_TASK start the splash screen as a fresh entry point.
            // finishAffinity then closes this activity and the ones below it in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finishAffinity();
        } else {
            Toast.makeText(activity, "Invalid pin", Toast.LENGTH_SHORT).show();
        }
    }
}
