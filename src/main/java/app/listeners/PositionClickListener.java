/*
 * Forwards a click at a fixed list position either to the live web player activity or to a quality
 * adapter's listener, chosen by the type given at construction: 0 means the activity and any other
 * value the adapter.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import app.ui.QualityAdapter2;

public final class PositionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    public PositionClickListener(Object obj, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WebViewPlayerActivityLiveNew activity = (WebViewPlayerActivityLiveNew) this.target;
                int clickedPosition = this.position;
                activity.onItemClicked(clickedPosition);
                return;
            default:
                QualityAdapter2 adapter = (QualityAdapter2) this.target;
                int itemPosition = this.position;
                // Looks up the quality at the stored position only when clicked, so the list must
                // still hold that index then; the adapter's record is passed along with it.
                adapter.listener.onQualitySelected(adapter.qualities.get(itemPosition), adapter.record);
                return;
        }
    }
}
