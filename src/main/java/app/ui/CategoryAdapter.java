/*
 * Shows categorized book entries as cards that each display one category's name. Every bound card
 * gets a CategoryClickListener built from this adapter and the row's position. The public listener
 * field opens a category by id instead, by passing that category's name to the same CategoryView
 * callback.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CategoryView;

import com.appx.core.model.CategorizedBookDataModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's own list, not a copy. Count and bind read it live, so the caller must
     * notify the RecyclerView after changing it.
     */
    public final List<CategorizedBookDataModel> categories;
    /**
     * Receives showCategoryMessage with the category's display name when a category is chosen by
     * id.
     */
    public final CategoryView clickListener;

    public CategoryAdapter(List<CategorizedBookDataModel> categories, CategoryView clickListener) {
        this.categories = categories;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the parent,
        // while leaving the attaching to RecyclerView.
        return new CategoryViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.category_book_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;

        viewHolder.title.setText(categories.get(position).getCategory());
        // The position is captured at bind time, so the listener refers to the index the row had
        // at its last bind.
        viewHolder.card.setOnClickListener(new CategoryClickListener(this, position));
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView title;
        public ImageView logo;

        public CategoryViewHolder(View view) {
            super(view);
            // Each lookup returns null if category_book_item lacks the id, and the failure then
            // shows up only later, when the field is used.
            card = view.findViewById(R.id.categorized_book_card);
            title = view.findViewById(R.id.categorized_book_title);
            logo = view.findViewById(R.id.categorized_book_logo);
        }
    }

    /** A row that keeps the category it shows, for listeners that read it at click time (MultiActionClickListener kind 5). */
    public final class CategoryHolder extends RecyclerView.ViewHolder {
        public CategorizedBookDataModel category;

        public CategoryHolder(View view) {
            super(view);
        }
    }

    /** Opens one category, named by its id. */
    public interface CategorySelectListener {
        void selectCategory(String id);
    }

    // A category chosen by id opens as a tap on its card does; an id that no row holds opens nothing.
    public final CategorySelectListener listener = id -> {
        // This is a linear scan in list order, so the first category whose id matches wins when
        // ids repeat; a null id never matches.
        for (CategorizedBookDataModel category : CategoryAdapter.this.categories) {
            if (id != null && id.equals(category.getId())) {
                CategoryAdapter.this.clickListener.showCategoryMessage(category.getCategory());
                return;
            }
        }
    };
}
