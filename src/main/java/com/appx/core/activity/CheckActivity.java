/*
 * Declares nothing, so it behaves exactly as a plain DashboardActivity.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class CheckActivity extends DashboardActivity {

}
