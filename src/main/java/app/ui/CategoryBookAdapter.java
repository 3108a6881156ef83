/*
 * Shows a list of SubCategoryDataModel entries as cards, each titled with its sub-category name.
 * onCreateViewHolder inflates category_book_item and forces full-width, wrap-content row params.
 * onBindViewHolder sets the title and attaches a SubCategoryClickListener built from this adapter
 * and the row position. The row count follows the size of subCategories.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CategoryView;
import com.appx.core.model.SubCategoryDataModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class CategoryBookAdapter extends RecyclerView.Adapter {
    public CategoryView listener;
    /**
     * Read by position on every bind, so it must not be null and must stay in step with the item
     * count the list was last notified of.
     */
    public List<SubCategoryDataModel> subCategories;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView logoView;
        public TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            // The child views are looked up once here and reused each time the holder is rebound.
            this.cardView = (CardView) view.findViewById(R.id.categorized_book_card);
            this.titleView = (TextView) view.findViewById(R.id.categorized_book_title);
            this.logoView = (ImageView) view.findViewById(R.id.categorized_book_logo);
        }
    }

    public CategoryBookAdapter(List<SubCategoryDataModel> subCategories, CategoryView listener) {
        this.subCategories = subCategories;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_book_item, viewGroup, false);
        // Replaces whatever layout params inflation produced, so each card spans the width of the
        // list.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.titleView.setText(this.subCategories.get(position).getSubCategory());
        // A new listener is built on each bind so it captures the current position.
        categoryViewHolder.cardView.setOnClickListener(new SubCategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.subCategories.size();
    }
}
