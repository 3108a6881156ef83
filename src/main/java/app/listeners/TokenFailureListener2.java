/*
 * Logs a failed token-generation task using the exception's string form; the listener holds no
 * state, so a single shared instance serves every caller.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import app.logging.AppLogger;

public final class TokenFailureListener2 implements OnFailureListener {
    public static final TokenFailureListener2 instance = new TokenFailureListener2();
    /** The same shared instance, under the name SocialLinkCompleteListener uses. */
    public static final TokenFailureListener2 INSTANCE = instance;

    @Override
    public final void onFailure(Exception e) {
        AppLogger.log("Token Generation Error :%s", e.toString());
    }
}
