/*
 * Shows app categories as RecyclerView rows, one row per model in the list given to the
 * constructor. Each new holder resolves its three child views into an AppCategoryItemBinding and
 * stops with an exception if the layout lacks one. Binding a row loads the image with Glide, sets
 * the title and description, and attaches an ActionClickListener15 built from the row binding.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppCategoryItemBinding;
import app.listeners.ActionClickListener15;

import com.appx.core.model.AppCategoryDataModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class AppCategoryAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list itself, so row count and contents follow that list; after changing
     * it, the caller must notify the adapter for rows to refresh.
     */
    public final List<AppCategoryDataModel> categories;

    public AppCategoryAdapter(List<AppCategoryDataModel> list) {
        this.categories = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout parameters.
        return new CategoryViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.home_app_category_item_layout, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        AppCategoryDataModel category = this.categories.get(position);
        AppCategoryItemBinding appCategoryItemBinding = categoryViewHolder.binding;
        // Glide ties the request to the row's context, and into() replaces any earlier load on
        // this ImageView, so a reused holder does not keep showing the previous row's image.
        com.bumptech.glide.Glide.with(appCategoryItemBinding.root.getContext()).load(category.getImage()).into(appCategoryItemBinding.image);
        appCategoryItemBinding.title.setText(category.getName());
        appCategoryItemBinding.description.setText(category.getDescription());
        // The listener receives the row binding rather than the category model.
        appCategoryItemBinding.root.setOnClickListener(new ActionClickListener15(appCategoryItemBinding, 9));
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final AppCategoryItemBinding binding;

        public CategoryViewHolder(View view) {
            super(view);
            // missingId follows each lookup, so the message names the first missing view. The
            // image and title ids come from com.qumfjx.qqfzms.R.
            int missingId = R.id.description;
            TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.description);
            if (description != null) {
                missingId = com.qumfjx.qqfzms.R.id.image;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (image != null) {
                    missingId = com.qumfjx.qqfzms.R.id.title;
                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                    if (title != null) {
                        // The root view must be a LinearLayout; any other root type in the layout
                        // throws ClassCastException here.
                        this.binding = new AppCategoryItemBinding((LinearLayout) view, description, image, title);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
