// Stand-in for the trusted-web-activity helper's launcher settings (androidbrowserhelper is not served):
// the colours and extra origins read from the launching activity's meta-data, with the platform's
// white and black as defaults.
package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

public class LauncherActivityMetadata {
    /** Status-bar colour resource. */
    public final int b;
    /** Navigation-bar colour resource. */
    public final int d;
    /** Origins trusted besides the launch URL's, or null. */
    public final List<String> l;

    private LauncherActivityMetadata(Bundle meta, Context context) {
        Bundle m = meta == null ? new Bundle() : meta;
        this.b = m.getInt("android.support.customtabs.trusted.STATUS_BAR_COLOR", android.R.color.white);
        this.d = m.getInt("android.support.customtabs.trusted.NAVIGATION_BAR_COLOR", android.R.color.white);
        int origins = m.getInt("android.support.customtabs.trusted.ADDITIONAL_TRUSTED_ORIGINS", 0);
        this.l = origins == 0 ? null : Arrays.asList(context.getResources().getStringArray(origins));
    }

    public static LauncherActivityMetadata a(Context context) {
        Bundle meta = null;
        if (context instanceof Activity) {
            try {
                ActivityInfo info = context.getPackageManager().getActivityInfo(
                        new ComponentName(context, context.getClass()), PackageManager.GET_META_DATA);
                meta = info.metaData;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return new LauncherActivityMetadata(meta, context);
    }
}
