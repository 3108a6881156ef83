// Stand-in for the math view library (io.github.kexanie.library:MathView, served by no registry): a
// WebView that shows the text (HTML with TeX) as it is, without typesetting the TeX; the engine and the
// engine's config script are kept as set.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    public static final int ENGINE_KATEX = 0;
    public static final int ENGINE_MATHJAX = 1;
    private String text = "";
    private int engine = ENGINE_KATEX;
    private String config = "";

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getEngine() {
        return engine;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    /** The engine's configuration script, written into the page before the text. */
    public void config(String config) {
        this.config = config == null ? "" : config;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        loadDataWithBaseURL("about:blank", "<html><head><script type=\"text/x-mathjax-config\">" + config + "</script></head><body>" + this.text + "</body></html>", "text/html", "utf-8", null);
    }
}
