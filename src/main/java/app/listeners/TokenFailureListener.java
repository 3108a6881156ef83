/*
 * Provides one shared failure listener that logs the exception's toString after a "Token
 * Generation Error :" prefix and does nothing else.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import app.logging.AppLogger;

public final class TokenFailureListener implements OnFailureListener {
    public static final TokenFailureListener INSTANCE = new TokenFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        AppLogger.log(new StringBuilder("Token Generation Error :").append(exc.toString()).toString());
    }
}
