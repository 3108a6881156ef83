/*
 * Lists exam categories, each row showing the category's name and its logo image. Rows come from
 * the adapter's own context and the category list it was given. A tap passes the adapter and the
 * row's category item to a click object.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener3;
import app.util.AppUtils;

import com.appx.core.model.CourseCategoryItem;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Exam categories, one row each with logo and name. A tap opens the categorized course list of
 * that exam category (MultiActionClickListener3 kind 3).
 */
public final class CourseCategoryAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<CourseCategoryItem> categories;
    /**
     * Typed as the empty base interface, although the constructor only accepts the category
     * variant.
     */
    public Listener listener;

    public CourseCategoryAdapter3(Context context, List<CourseCategoryItem> categories, CategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    /**
     * Declares no methods; it serves only as a type for the listener field.
     */
    public interface Listener {
    }

    public interface CategoryClickListener extends Listener {
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so that context must stay
        // usable while the list is shown.
        return new CategoryViewHolder(android.view.LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        CourseCategoryItem item = this.categories.get(position);
        categoryHolder.title.setText(item.getExamCategory());
        AppUtils.loadImage(this.context, categoryHolder.logo, item.getLogo());
        // The click object gets the item itself rather than the position, so it acts on the
        // category bound here.
        categoryHolder.itemView.setOnClickListener(new MultiActionClickListener3(this, item, 3));
    }

    /**
     * Looks up its title and logo views once, when the row is created.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView title;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textviewtopic);
            logo = itemView.findViewById(R.id.logo);
        }
    }
}
