/*
 * Shows a grid of tiles, each with a title, an image loaded by Glide, a background drawable and
 * horizontal image padding, all taken from GridModel entries. The constructor keeps the list
 * reference it is given, and getItemCount and onBindViewHolder read that same list. Every tile has
 * one layout and one view type, and GridViewHolder checks the required children once at creation.
 * Clicks go to a CourseClickListener4 built on each bind from this adapter and the row position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ElementHomeGridBinding;
import com.appx.core.model.GridModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class GridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read at every bind, so changes to this list show only after the RecyclerView is notified.
     */
    public final List<GridModel> items;
    public final Context context;
    /**
     * Not called anywhere in this class; each tile's click handler is given the adapter itself.
     */
    public final GridClickListener listener;

    public interface GridClickListener {
        void onGridItemClick(int position);
    }

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final ElementHomeGridBinding binding;

        /**
         * Requires home_layout, image and title under a CardView root; the first one missing is
         * named in the exception.
         */
        public GridViewHolder(View itemView) {
            super(itemView);
            // Each required child is looked up in turn; the last id tried names the missing one.
            int missingId = R.id.home_layout;
            LinearLayout homeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.home_layout);
            if (homeLayout != null) {
                missingId = com.qumfjx.qqfzms.R.id.image;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.qumfjx.qqfzms.R.id.image);
                if (image != null) {
                    CardView card = (CardView) itemView;
                    missingId = com.qumfjx.qqfzms.R.id.title;
                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.qumfjx.qqfzms.R.id.title);
                    if (title != null) {
                        // The same CardView is passed both as the root and as the card that later
                        // gets the background and click listener.
                        binding = new ElementHomeGridBinding(card, homeLayout, image, card, title);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public GridAdapter2(Context context, List<GridModel> items, GridClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GridViewHolder) {
            GridViewHolder viewHolder = (GridViewHolder) holder;
            viewHolder.binding.title.setText(items.get(position).getName());
            Glide.with(viewHolder.itemView).load(items.get(position).getImage())
                    .into(viewHolder.binding.image);
            // getBackgroundColor() is used as a drawable resource id, not a color value; a value
            // that is not a valid resource id makes getDrawable throw Resources.NotFoundException.
            viewHolder.binding.card.setBackground(
                    ContextCompat.getDrawable(context, items.get(position).getBackgroundColor()));
            // Padding is in pixels and applies to left and right only; top and bottom are forced
            // to 0.
            viewHolder.binding.image.setPadding(items.get(position).getPadding(), 0, items.get(position).getPadding(), 0);
            // The position is fixed when the row is bound, and a new listener replaces the old one
            // on every bind.
            viewHolder.binding.card.setOnClickListener(new CourseClickListener4(this, position, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_home_grid, parent, false);
        return new GridViewHolder(view);
    }
}
