// Stand-in for the trusted-web-activity helper's splash screen (androidbrowserhelper is not served): the
// activity it belongs to and the shared bar-colour predictor.
package com.google.androidbrowserhelper.trusted.splashscreens;

import android.app.Activity;

public class PwaWrapperSplashScreenStrategy {
    public final Activity a;

    public PwaWrapperSplashScreenStrategy(Activity activity) {
        this.a = activity;
    }
}
