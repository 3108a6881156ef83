package app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * The "Read More" link of a trimmed course description: the view shows the whole description, which
 * DescriptionTextHelper left in its tag.
 */
public final class DescriptionLinkHandler implements View.OnClickListener {
    public final Context context;
    public final TextView textView;

    public DescriptionLinkHandler(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        Object full = textView.getTag();
        if (full != null) {
            textView.setText(HtmlCompat.fromHtml(full.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }
}
