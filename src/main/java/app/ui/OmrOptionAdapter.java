/*
 * Shows the choices of an OMR question as text tiles. Each bind sets the option text and picks the
 * selected or unselected background from the option's own selected flag. When a listener is given,
 * a tap on a tile goes to an OmrOptionClickListener that receives the listener, the option, this
 * adapter, the position and the holder. selectedIndex holds the position of a selected option met
 * while binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardInfoBinding;

import com.appx.core.model.TestOmrOptionModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class OmrOptionAdapter
extends RecyclerView.Adapter {
    public final OmrOptionListener listener;
    public final List<TestOmrOptionModel> options;
    /**
     * Starts at -1 for no selection and is only changed when a selected option is bound; nothing
     * here sets it back to -1.
     */
    public int selectedIndex;

    public OmrOptionAdapter(List<TestOmrOptionModel> list, OmrOptionListener omrOptionListener) {
        this.options = list;
        this.listener = omrOptionListener;
        this.selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n10) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TestOmrOptionModel testOmrOptionModel = this.options.get(n10);
        CardInfoBinding cardInfoBinding = viewHolder.binding;
        cardInfoBinding.title.setText(testOmrOptionModel.getOption());
        if (testOmrOptionModel.isSelected()) {
            // Rows are bound in display order, so when several options are flagged selected the
            // one bound last decides the value.
            this.selectedIndex = viewHolder.getAdapterPosition();
        }
        // The background always follows the model's flag, so a recycled tile never keeps an old
        // highlight.
        if (testOmrOptionModel.isSelected()) {
            cardInfoBinding.title.setBackground(ResourcesCompat.getDrawable(cardInfoBinding.root.getResources(), R.drawable.omr_option_item_selected, cardInfoBinding.root.getContext().getTheme()));
        } else {
            cardInfoBinding.title.setBackground(ResourcesCompat.getDrawable(cardInfoBinding.root.getResources(), R.drawable.omr_option_item_unselected, cardInfoBinding.root.getContext().getTheme()));
        }
        OmrOptionListener listener = this.listener;
        // With a null listener no click handler is set, and the tiles stay read-only.
        if (listener != null) {
            cardInfoBinding.title.setOnClickListener(new OmrOptionClickListener(listener, testOmrOptionModel, this, n10, viewHolder));
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n10) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.omr_option_item_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    public static interface OmrOptionListener {
        public void onOptionSelected(String option);
    }

    public final class ViewHolder
    extends RecyclerView.ViewHolder {
        public final CardInfoBinding binding;

        public ViewHolder(View view) {
            super(view);
            // The row layout's root is the TextView itself, so it serves as both root and title in
            // the binding.
            TextView textView = (TextView)view;
            this.binding = new CardInfoBinding(textView, textView);
        }
    }

}
