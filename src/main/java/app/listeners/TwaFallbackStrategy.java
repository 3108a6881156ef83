/*
 * Provides a fallback for trusted web activity launches that opens the URL in a WebView activity
 * instead, plus a permission callback that shows a toast when the camera is denied. launch takes
 * the builder's URI, two colours and an optional list of origins from the app's launcher metadata
 * and puts them into the intent extras. It then starts the activity and runs the completion
 * callback if one was given.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.core.content.ContextCompat;

import com.appx.core.Appx;
import com.google.androidbrowserhelper.trusted.LauncherActivityMetadata;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.google.androidbrowserhelper.trusted.WebViewFallbackActivity;
import com.google.crypto.tink.internal.KeySerializer;

import java.util.ArrayList;

public final class TwaFallbackStrategy implements ActivityResultCallback, TwaLauncher.FallbackStrategy {
    /**
     * All three shared instances hold no state and behave the same.
     */
    public static final TwaFallbackStrategy primaryInstance = new TwaFallbackStrategy();
    public static final TwaFallbackStrategy secondaryInstance = new TwaFallbackStrategy();
    public static final TwaFallbackStrategy tertiaryInstance = new TwaFallbackStrategy();

    @Override
    public final void launch(Context context, TrustedWebActivityIntentBuilder builder, String str, Runnable runnable) {
        Uri uri = builder.getUri();
        LauncherActivityMetadata launcherActivityMetadata = LauncherActivityMetadata.a(context);
        Intent intent = new Intent(context, WebViewFallbackActivity.class);
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.LAUNCH_URL", uri);
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_STATUS_BAR_COLOR", ContextCompat.getColor(context, launcherActivityMetadata.b));
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_NAVIGATION_BAR_COLOR", ContextCompat.getColor(context, launcherActivityMetadata.d));
        // The origins extra is added only when that list is non-null, and it is copied into a new
        // ArrayList because putStringArrayListExtra needs that type.
        if (launcherActivityMetadata.l != null) {
            intent.putStringArrayListExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_EXTRA_ORIGINS", new ArrayList(launcherActivityMetadata.l));
        }
        context.startActivity(intent);
        // The completion callback runs as soon as startActivity returns, not when the fallback
        // activity finishes.
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Unlike the sign-up branch of CallbackDispatcher, this only reports the denial through
        // the application context and does not ask again.
        if (!((Boolean) obj).booleanValue()) {
            Toast.makeText(Appx.appContext, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }
}
