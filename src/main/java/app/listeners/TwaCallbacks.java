/*
 * Groups four unrelated callbacks in one class: a trusted web activity launcher, a storage
 * permission result, a reader that rebuilds ExoPlayer track groups from bundles, and a DRM
 * keys-loaded notifier. Each of the four static instances implements every interface and holds no
 * state, so the field name only suggests which method a caller uses.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.appx.core.Appx;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Consumer;
import com.google.androidbrowserhelper.trusted.ChromeOsSupport;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.google.common.base.MoreObjects;
import com.google.crypto.tink.internal.ParametersParser;

import java.util.Objects;

// One shared callback object serving several library callback interfaces.
public final class TwaCallbacks implements ActivityResultCallback,
        Bundleable.Creator,
        Consumer,
        TwaLauncher.FallbackStrategy {

    public static final TwaCallbacks launcher = new TwaCallbacks();
    public static final TwaCallbacks permissionToast = new TwaCallbacks();
    public static final TwaCallbacks bundleCreator = new TwaCallbacks();
    public static final TwaCallbacks eventDispatcher = new TwaCallbacks();

    // Opens the URL as a custom tab, flagged as a trusted web activity on ChromeOS.
    @Override
    public final void launch(Context context, androidx.browser.trusted.TrustedWebActivityIntentBuilder builder, String packageName, Runnable fallback) {
        androidx.browser.customtabs.CustomTabsIntent intent = builder.buildCustomTabsIntent();
        // A null package name leaves the intent unrestricted, so the system chooses which browser
        // handles it.
        if (packageName != null) {
            intent.intent.setPackage(packageName);
        }
        if (ChromeOsSupport.isRunningOnArc(context.getPackageManager())) {
            intent.intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true);
        }

        intent.launchUrl(context, builder.getUri());

        if (fallback != null) {
            fallback.run();
        }
    }

    @Override
    public final void onActivityResult(Object o) {
        // The result is cast to Boolean, so it must come from a launcher that yields one; a denial
        // shows a toast on the application context, and a grant does nothing.
        boolean granted = ((Boolean) o).booleanValue();
        if (!granted) {
            Toast.makeText(Appx.appContext, "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Bundleable.Creator<TrackGroup> trackCreator = TrackGroup.CREATOR;
        // The track group bundle is required, and requireNonNull throws if it is absent; the
        // support and selection arrays fall back to zero-filled arrays of the group's length and
        // the adaptive flag to false, so a bundle holding only the group still builds a
        // Tracks.Group.
        TrackGroup group = trackCreator.fromBundle(Objects.requireNonNull(bundle.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0))));
        int count = group.length;
        int[] support = MoreObjects.firstNonNull(bundle.getIntArray(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1)), new int[count]);
        boolean[] selected = MoreObjects.firstNonNull(bundle.getBooleanArray(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3)), new boolean[count]);
        boolean adaptive = bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4), false);
        return new Tracks.Group(group, adaptive, support, selected);
    }

    @Override
    public final void accept(Object o) {
        // The argument must be a DRM event dispatcher; this only tells its listeners that keys
        // were loaded.
        DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) o;
        dispatcher.drmKeysLoaded();
    }
}
