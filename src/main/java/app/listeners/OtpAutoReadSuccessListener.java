/*
 * When the task succeeds, installs a fresh OtpReceivedListener for this activity in
 * AutoReadOTPReceiver's static otpListener field, replacing any earlier one; the task's Void
 * result carries nothing and is ignored.
 */
package app.listeners;

import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.receiver.AutoReadOTPReceiver;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

public final class OtpAutoReadSuccessListener implements OnSuccessListener {

    public final OTPAuthenticationActivity activity;

    public OtpAutoReadSuccessListener(OTPAuthenticationActivity oTPAuthenticationActivity) {
        this.activity = oTPAuthenticationActivity;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        OTPAuthenticationActivity oTPAuthenticationActivity = this.activity;
        Void result = (Void) obj;
        Objects.requireNonNull(oTPAuthenticationActivity);
        // The static field keeps the activity reachable until another listener replaces it.
        AutoReadOTPReceiver.otpListener = new OTPAuthenticationActivity.OtpReceivedListener(oTPAuthenticationActivity);
    }
}
