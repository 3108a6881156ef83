package com.appx.core.model;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable span whose link underline is on or off. */
public class MySpannable extends ClickableSpan {
    private final boolean underline;

    public MySpannable(boolean underline) {
        this.underline = underline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(underline);
    }

    /** A tap does nothing here: each subclass (ExpandCollapseSpan) says what it does. */
    @Override
    public void onClick(View widget) {
    }
}
