package app.payment;

import com.google.android.gms.tasks.OnFailureListener;

import app.logging.AppLogger;

/**
 * Logs a topic subscription that failed, with its slug. The slug stays in the local lists, so the next
 * subscription pass tries it again.
 */
public final class SubscribeFailureListener implements OnFailureListener {
    public final String slug;

    public SubscribeFailureListener(String slug) {
        this.slug = slug;
    }

    @Override
    public final void onFailure(Exception e) {
        AppLogger.log("Firebase Subscription Failed - " + slug + " : " + e.getMessage());
    }
}
