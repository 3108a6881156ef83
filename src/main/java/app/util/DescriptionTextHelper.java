package app.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * Shows a course description (HTML) in a TextView, cut to a length with a "Read More" link when it is longer.
 * The full text stays in the view's tag, where the link's handler finds it.
 */
public final class DescriptionTextHelper {

    private DescriptionTextHelper() {
    }

    /**
     * Shows the first visibleLength characters of text, followed by "... Read More" when trimmed; a click on it
     * goes to onReadMore. Untrimmed text is shown whole.
     */
    public static void setTrimmedText(TextView textView, String text, int visibleLength, boolean trimmed, View.OnClickListener onReadMore) {
        textView.setTag(text);
        if (!trimmed) {
            textView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(
                HtmlCompat.fromHtml(text.substring(0, visibleLength), HtmlCompat.FROM_HTML_MODE_LEGACY));
        builder.append("... ");
        int start = builder.length();
        builder.append("Read More");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onReadMore.onClick(widget);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
