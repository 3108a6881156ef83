// Stand-in for the trusted-web-activity helper's bar-colour predictor (androidbrowserhelper is not served).
package com.google.androidbrowserhelper.trusted.splashscreens;

public class SystemBarColorPredictor {
}
