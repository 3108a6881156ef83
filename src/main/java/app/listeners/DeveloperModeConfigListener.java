/*
 * Once a remote-config fetch succeeds, reads the developer PIN and timer values and opens a PIN
 * entry dialog built from the developer_mode_layout views. The submit button hands the PIN and
 * dialog to a PinVerifyClickListener, and the cancel icon gets a ClickDispatcher3. Both values are
 * then saved to the activity's shared preferences. A layout lacking any required view ends in an
 * exception naming that view.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.appx.core.activity.SettingActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

import in.aabhasjindal.otptextview.OtpTextView;

import app.binding.BottomNavBinding;

import java.util.Objects;

public final class DeveloperModeConfigListener implements OnSuccessListener {

    public final SettingActivity activity;
    public final FirebaseRemoteConfig remoteConfig;

    public DeveloperModeConfigListener(SettingActivity settingActivity, FirebaseRemoteConfig firebaseRemoteConfig) {
        this.activity = settingActivity;
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        SettingActivity settingActivity = this.activity;
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(settingActivity);
        long pin = firebaseRemoteConfig.getLong("screenshot_enable_code");
        long activationTime = firebaseRemoteConfig.getLong("timer");
        Dialog dialog = new Dialog(settingActivity);
        View inflate = settingActivity.getLayoutInflater().inflate(R.layout.developer_mode_layout, null, false);
        // Set to the ID about to be looked up before each lookup, so if a lookup returns null the
        // exception below names exactly that view.
        int missingId = R.id.cancel;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cancel);
        if (imageView != null) {
            missingId = R.id.developer_pin;
            OtpTextView otpTextView = (OtpTextView) ViewBindings.findChildViewById(inflate, R.id.developer_pin);
            if (otpTextView != null) {
                missingId = R.id.header;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.header);
                if (relativeLayout != null) {
                    missingId = R.id.submit;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.submit);
                    if (button != null) {
                        BottomNavBinding bottomNavBinding = new BottomNavBinding((CardView) inflate, imageView, otpTextView, relativeLayout, button, 0);
                        // A transparent window background leaves only the card's own shape
                        // visible.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setContentView(bottomNavBinding.getRoot());
                        // With outside taps ignored, the dialog closes only through the controls
                        // wired below or the back key.
                        dialog.setCanceledOnTouchOutside(false);
                        button.setOnClickListener(new PinVerifyClickListener(settingActivity, bottomNavBinding, pin, dialog));
                        imageView.setOnClickListener(new ClickDispatcher3(dialog, 7));
                        dialog.show();
                        // A timer of 0, which is also what getLong gives for an absent key, is
                        // stored as 60.
                        if (activationTime == 0) {
                            activationTime = 60;
                        }
                        // Both values are written after the dialog is shown, in two separate
                        // asynchronous commits, under SS_ACTIVATION_TIME and SS_PIN.
                        settingActivity.sharedPreferences.edit().putLong("SS_ACTIVATION_TIME", activationTime).apply();
                        settingActivity.sharedPreferences.edit().putLong("SS_PIN", pin).apply();
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
