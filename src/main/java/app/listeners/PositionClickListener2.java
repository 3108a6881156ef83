/*
 * Turns a click at a list position into navigation, picked by kind. Kind 0 tells a live player
 * screen to open that position. Any other kind reads the eligibility item at that position and
 * opens the course slider or the test series slider.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;

import app.ui.EligibilityAdapter;

public final class PositionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;

    /**
     * The argument order is owner, position, then kind.
     */
    public PositionClickListener2(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((LivePlayer1Activity) this.owner).openPosition(this.position);
                return;
            default:
                EligibilityAdapter eligibilityAdapter = (EligibilityAdapter) this.owner;
                int i = this.position;
                // Type 1 opens the course slider and also sends the item's url. Every other type
                // opens the test series slider without a url.
                if (eligibilityAdapter.items.get(i).getType() == 1) {
                    Intent intent = new Intent(eligibilityAdapter.context, SliderCourseActivity.class);
                    intent.putExtra("type", eligibilityAdapter.items.get(i).getType());
                    intent.putExtra("id", eligibilityAdapter.items.get(i).getId());
                    intent.putExtra("url", eligibilityAdapter.items.get(i).getUrl());
                    intent.putExtra("previous", "Eligibility");
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the adapter's
                    // context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    eligibilityAdapter.context.startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(eligibilityAdapter.context, SliderTestSeriesActivity.class);
                intent2.putExtra("type", eligibilityAdapter.items.get(i).getType());
                intent2.putExtra("id", eligibilityAdapter.items.get(i).getId());
                intent2.putExtra("previous", "Eligibility");
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                eligibilityAdapter.context.startActivity(intent2);
                return;
        }
    }
}
