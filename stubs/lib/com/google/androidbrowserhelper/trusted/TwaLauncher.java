// Stand-in for the trusted-web-activity helper (com.google.androidbrowserhelper, served by no registry):
// opens a URL in a browser custom tab, or through a fallback strategy when no browser can take it.
package com.google.androidbrowserhelper.trusted;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public class TwaLauncher {
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder builder, String providerPackage, Runnable completionCallback);
    }

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    public void launch(Uri url) {
        launch(new TrustedWebActivityIntentBuilder(url), null, null, (ctx, builder, pkg, done) -> {
            Intent intent = new Intent(ctx, WebViewFallbackActivity.class);
            intent.putExtra(WebViewFallbackActivity.LAUNCH_URL, builder.getUri());
            ctx.startActivity(intent);
            if (done != null) done.run();
        });
    }

    /**
     * Ignores the splash-screen strategy and binds no custom-tabs session, so any app that
     * resolves ACTION_VIEW gets the URL. The library first picks a browser that supports trusted
     * web activities.
     */
    public void launch(TrustedWebActivityIntentBuilder builder, Object splashScreenStrategy, Runnable completionCallback, FallbackStrategy fallback) {
        try {
            Intent view = new Intent(Intent.ACTION_VIEW, builder.getUri());
            view.putExtra("android.support.customtabs.extra.SESSION", (android.os.Bundle) null);
            if (!(context instanceof android.app.Activity)) view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context.getPackageManager().resolveActivity(view, 0) == null) throw new ActivityNotFoundException();
            context.startActivity(view);
            if (completionCallback != null) completionCallback.run();
        } catch (ActivityNotFoundException e) {
            fallback.launch(context, builder, null, completionCallback);
        }
    }

    public void destroy() {
    }
}
