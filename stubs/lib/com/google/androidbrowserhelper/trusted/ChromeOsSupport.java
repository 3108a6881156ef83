// Stand-in for the trusted-web-activity helper's ChromeOS check (androidbrowserhelper is not served).
package com.google.androidbrowserhelper.trusted;

import android.content.pm.PackageManager;

public class ChromeOsSupport {
    public static boolean isRunningOnArc(PackageManager pm) {
        return pm.hasSystemFeature("org.chromium.arc");
    }
}
