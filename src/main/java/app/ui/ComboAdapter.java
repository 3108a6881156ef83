/*
 * Lists combo offers as cards, one per ComboModel. Each holder looks up its views once by id.
 * Binding fills the texts, loads the thumbnail and wires two clicks. The card goes to
 * ClickListener with kind 0, which starts payment when the host activity is a CourseActivity. The
 * buy button goes to ClickDispatcher2 with the holder.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher2;
import app.util.AppUtils;

import com.appx.core.model.ComboModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class ComboAdapter extends RecyclerView.Adapter {
    /**
     * Used both as the image-loading context and by the card click, which chooses the payment path
     * by this activity's type.
     */
    public Activity activity;
    public List<ComboModel> combos;

    public ComboAdapter(Activity activity, List combos) {
        this.combos = combos;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_combo, parent, false);
        return new ComboViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComboViewHolder comboHolder = (ComboViewHolder) holder;
        ComboModel combo = combos.get(position);
        comboHolder.name.setText(combo.getTitle());
        comboHolder.feature1.setText(combo.getFeature1());
        comboHolder.feature2.setText(combo.getFeature2());
        comboHolder.feature3.setText(combo.getFeature3());
        comboHolder.description.setText(combo.getDescription());
        AppUtils.loadImage(activity, comboHolder.thumbnail, combo.getImageLink());
        // A new listener on each bind carries this adapter and the current combo, so a reused card
        // acts for the row now shown. The price check below calls equals on the price, so a null
        // price throws NullPointerException.
        comboHolder.comboCardView.setOnClickListener(new ClickListener(this, combo, 0));
        // A price of "-3" hides the buy button.
        if (combo.getPrice().equals("-3")) {
            // The hidden button takes no space. The other branch sets VISIBLE
            // again because holders are reused across rows.
            comboHolder.comboButton.setVisibility(View.GONE);
        } else {
            comboHolder.comboButton.setVisibility(View.VISIBLE);
        }
        // The dispatcher gets the holder, not the combo, and is set even while the button is
        // hidden.
        comboHolder.comboButton.setOnClickListener(new ClickDispatcher2(comboHolder, 11));
    }

    @Override
    public final int getItemCount() {
        return combos.size();
    }

    public final class ComboViewHolder extends RecyclerView.ViewHolder {
        public CardView comboCardView;
        public Button comboButton;
        public ImageView thumbnail;
        public TextView name;
        public TextView feature1;
        public TextView feature2;
        public TextView feature3;
        public TextView description;

        /**
         * findViewById returns null for an id absent from the layout, and nothing checks it here,
         * so a missing view that binding uses fails only when the row is bound.
         */
        public ComboViewHolder(View view) {
            super(view);
            this.comboCardView = (CardView) view.findViewById(R.id.combo_cardview);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.name = (TextView) view.findViewById(R.id.name);
            TextView viewDetails = (TextView) view.findViewById(R.id.view_details);
            this.feature1 = (TextView) view.findViewById(R.id.feature_1);
            this.feature2 = (TextView) view.findViewById(R.id.feature_2);
            this.feature3 = (TextView) view.findViewById(R.id.feature_3);
            this.description = (TextView) view.findViewById(R.id.description);
            this.comboButton = (Button) view.findViewById(R.id.combo_button);
        }
    }
}
