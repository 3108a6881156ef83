/*
 * Shows grid models as cards, each with a name and an icon loaded by Glide. Each holder binds the
 * card's icon and text views at creation and throws if either is absent. A bind then fills those
 * views and attaches a click listener built with this adapter, the model and the code 5. The
 * OnItemClickListener interface takes a position and is kept in the listener field.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.GridModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.GridItemBinding;

public final class GridAdapter extends RecyclerView.Adapter {

    public final OnItemClickListener listener;
    public final List<GridModel> items;
    public final class GridViewHolder extends RecyclerView.ViewHolder {

        public final GridItemBinding binding;
        public GridViewHolder(View view) {
            super(view);
            // The icon is checked first, and missingId only becomes the text id once the icon was
            // found, so the message names the first absent view.
            int missingId = com.qumfjx.qqfzms.R.id.icon;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.icon);
            if (imageView != null) {
                int textId = com.qumfjx.qqfzms.R.id.text;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.text);
                if (textView != null) {
                    this.binding = new GridItemBinding((CardView) view, imageView, textView);
                    return;
                }
                missingId = textId;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public GridAdapter(OnItemClickListener listener, List<? extends GridModel> items) {
        this.listener = listener;
        // The cast is unchecked. The list is stored as given, and in this class it is only read.
        this.items = (List<GridModel>) items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder gridViewHolder = (GridViewHolder) holder;
        GridModel gridModel = this.items.get(position);
        gridViewHolder.binding.text.setText(gridModel.getName());
        // Glide.with on the root view ties the load to that view's lifecycle, and loading into a
        // recycled icon replaces any earlier request for it.
        Glide.with(gridViewHolder.binding.rootView).load(gridModel.getImage()).into(gridViewHolder.binding.icon);
        gridViewHolder.binding.rootView.setOnClickListener(new ActionClickListener(this, gridModel, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.study_pass_item_layout, parent, false);
        return new GridViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
