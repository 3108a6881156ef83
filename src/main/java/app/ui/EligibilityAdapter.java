/*
 * Shows eligibility entries in a RecyclerView, one row per list element, each with a title and a
 * prepare button. Rows are inflated from a single layout, bound by position and striped with
 * alternating background colours. The list is held as given, so later changes to it show only
 * after the adapter is notified.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PositionClickListener2;

import com.appx.core.model.EligibilityListModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class EligibilityAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<EligibilityListModel> items;

    public final class EligibilityViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout layout;
        public Button prepareButton;

        public EligibilityViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.listViewTitle);
            this.layout = (RelativeLayout) view.findViewById(R.id.layout);
            this.prepareButton = (Button) view.findViewById(R.id.prepareNow);
        }
    }

    public EligibilityAdapter(Context context, List<EligibilityListModel> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EligibilityViewHolder holder = (EligibilityViewHolder) viewHolder;
        holder.title.setText(this.items.get(i).getTitle());
        // The click listener captures this adapter and the row position i as it is at bind time.
        holder.prepareButton.setOnClickListener(new PositionClickListener2(this, i, 1));

        // Even positions get white and odd ones grey, so rows 0, 1, 2 become white, grey, white;
        // both branches set a colour because a recycled holder keeps the previous row's
        // background.
        if (i % 2 == 0) {
            Context context = this.context;
            View view = holder.layout;
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            Context context2 = this.context;
            View view2 = holder.layout;
            view2.setBackgroundColor(context2.getResources().getColor(R.color.background_list_grey));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new EligibilityViewHolder(LayoutInflater.from(this.context).inflate(R.layout.new_eligibility_response_list_item, viewGroup, false));
    }
}
