package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.io.IOException;

/**
 * Sets the typeface that a question or option names: the font file fonts/NAME.ttf in the app's
 * assets where it has one, else the system family of that name. An empty name changes nothing.
 */
public final class FontHelper {

    public void apply(String fontFamily, TextView textView, Context context) {
        if (fontFamily == null || fontFamily.trim().isEmpty() || textView == null) {
            return;
        }
        String asset = "fonts/" + fontFamily.trim() + ".ttf";
        Typeface typeface;
        try {
            context.getAssets().open(asset).close();
            typeface = Typeface.createFromAsset(context.getAssets(), asset);
        } catch (IOException e) {
            typeface = Typeface.create(fontFamily.trim(), Typeface.NORMAL);
        }
        textView.setTypeface(typeface);
    }

    public void applyFont(String fontFamily, TextView textView, Context context) {
        apply(fontFamily, textView, context);
    }

    public void setFont(String fontFamily, TextView textView, Context context) {
        apply(fontFamily, textView, context);
    }
}
