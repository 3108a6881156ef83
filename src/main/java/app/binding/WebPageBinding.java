/*
 * Holds a web page screen's views: a WebView, a progress bar and a nested toolbar binding under a
 * LinearLayout root. Constructor arguments map to fields by position, and their names do not
 * describe what they hold.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class WebPageBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolbarBinding;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebPageBinding(LinearLayout linearLayout, ProgressBar account_setting_card_visa_icon, ToolbarBinding account_setting_main, WebView account_settings_help_title) {
        this.root = linearLayout;
        this.progressBar = account_setting_card_visa_icon;
        this.toolbarBinding = account_setting_main;
        this.webView = account_settings_help_title;
    }
}
