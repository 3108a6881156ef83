/*
 * Shows FAQ entries as rows: the constructor copies the given entries into the adapter's own list,
 * and each bind sets a row's question and answer, folds the answer and shows the drop-down arrow.
 * Opening and closing are left to DispatchingClickListener, which gets the row's holder and kind
 * 11.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchingClickListener;

import com.appx.core.model.FAQDataModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Question and answer rows whose answer starts folded: a tap on the question shows or hides it
 * (DispatchingClickListener kind 11).
 */
public final class ExpandableAdapter extends RecyclerView.Adapter<ExpandableAdapter.ViewHolder> {
    /**
     * Later adds or removes on the caller's list do not reach this copy.
     */
    public final List<FAQDataModel> items = new ArrayList<>();

    public ExpandableAdapter(List<FAQDataModel> items) {
        this.items.addAll(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FAQDataModel item = items.get(position);
        holder.titleView.setText(item.getQuestion());
        holder.detailsView.setText(item.getAnswer());
        // Holders are recycled, so an answer opened at another position would stay visible;
        // folding it here makes each bound row start closed.
        holder.detailsView.setVisibility(View.GONE);
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
        holder.titleView.setOnClickListener(new DispatchingClickListener(holder, 11));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView detailsView;

        public ViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.faq_question);
            this.detailsView = view.findViewById(R.id.faq_answer);
        }
    }
}
