/*
 * Handles item taps for two kinds of target, chosen by the kind code. Kind 0 tells a live player
 * activity to select the item at the stored position. Any other kind reads the item at that
 * position from a quiz test series adapter: when the adapter allows dynamic links, the item's id,
 * title and logo go to the listener as a test series link, and otherwise only the title goes to
 * the listener's error handler.
 */
package app.listeners;

import android.view.View;

import app.ui.QuizTestSeriesAdapter;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.QuizTestSeriesDataModel;

public final class ItemClickListener5 implements View.OnClickListener {
    public final Object target;
    public final int position;
    /**
     * kind must match the type of target, since each branch casts target with no check and a
     * mismatch throws ClassCastException.
     */
    public final int kind;

    public ItemClickListener5(Object object, int position, int kind) {
        this.kind = kind;
        this.target = object;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 0, not just 1, takes the adapter branch.
        switch (this.kind) {
            case 0: {
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity)this.target;
                int itemPosition = this.position;
                livePlayer1Activity.selectItem(itemPosition);
                return;
            }
            default: {
                QuizTestSeriesAdapter adapter = (QuizTestSeriesAdapter)this.target;
                int itemPosition = this.position;
                QuizTestSeriesDataModel quizTestSeriesDataModel = adapter.items.get(itemPosition);
                if (adapter.useDynamicLink) {
                    String id = quizTestSeriesDataModel.getId();
                    String title = quizTestSeriesDataModel.getTitle();
                    String logo = quizTestSeriesDataModel.getLogo();
                    adapter.listener.openDynamicLink(new DynamicLinkModel(id, title, AppLinkType.TestSeries, logo));
                    return;
                }
                adapter.listener.showLinkError(quizTestSeriesDataModel.getTitle());
                return;
            }
        }
    }
}
