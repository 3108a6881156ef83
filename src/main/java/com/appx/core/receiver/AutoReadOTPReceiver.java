package com.appx.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the sign-in code out of an incoming SMS (the SMS retriever's broadcast) and hands it to the
 * listener that the OTP screen installs in {@link #otpListener}.
 */
public class AutoReadOTPReceiver extends BroadcastReceiver {
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final Companion Companion = new Companion();
    public static OtpListener otpListener;

    public interface OtpListener {
        void onOtpReceived(String otp);
    }

    public static final class Companion {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(EXTRA_SMS_MESSAGE);
        if (message == null || otpListener == null) {
            return;
        }
        Matcher matcher = Pattern.compile("\\d{4,8}").matcher(message);
        if (matcher.find()) {
            otpListener.onOtpReceived(matcher.group());
        }
    }
}
