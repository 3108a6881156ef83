/*
 * Chart marker that shows "Value: " followed by the highlighted entry's y value, drawn centered
 * above the touched point.
 */
package app.util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.qumfjx.qqfzms.R;

public final class ValueLabelView extends MarkerView {
    /**
     * The field initializer runs after the super constructor has inflated value_label_view, so
     * tvContent can already be found.
     */
    public TextView contentText = (TextView) findViewById(R.id.tvContent);

    public ValueLabelView(Context context) {
        super(context, R.layout.value_label_view);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height centers the marker above the
        // point.
        return new MPPointF(-(((float) getWidth()) / 2.0f), (float) (-getHeight()));
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        TextView textView = this.contentText;
        textView.setText("Value: " + entry.getY());
        super.refreshContent(entry, highlight);
    }
}
