// Stand-in for the math view library (io.github.kexanie.library:MathView, served by no registry): a
// WebView that shows the text (HTML with TeX) as it is, without typesetting the TeX.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private String text = "";

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        loadDataWithBaseURL("about:blank", "<html><body>" + this.text + "</body></html>", "text/html", "utf-8", null);
    }
}
