/*
 * Shows course categories in a RecyclerView, one card for each entry in the given list. Each card
 * is inflated from a layout, and the view holder finds its three required child views once and
 * keeps them in a binding. Binding a position fills in the category name and logo and attaches
 * click listeners to the card and its button. The list is read directly, so getItemCount and
 * onBindViewHolder follow whatever list the caller passed.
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

import com.appx.core.model.CourseCategoryItem;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.EbookFragmentBinding;
import app.listeners.PaymentDetailsListener;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, not a copy; the unchecked cast only narrows the wildcard
     * type, and the adapter only reads from the list.
     */
    public final List<CourseCategoryItem> categories;
    public final Activity activity;

    public CourseCategoryAdapter(List<? extends CourseCategoryItem> categories, Activity activity) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.categories = (List<CourseCategoryItem>) categories;
        this.activity = activity;
        // Both fields end up holding the same activity.
        this.context = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // RecyclerView passes a position below getItemCount, which is the list size, so get stays
        // in range.
        CourseCategoryItem item = this.categories.get(position);
        // The binding's fields are loosely typed, so each use casts to the view the holder stored
        // there: the title text, the logo image, the card and the button. Selecting the title is
        // what lets a marquee-ellipsized TextView scroll long names.
        EbookFragmentBinding binding = categoryViewHolder.binding;
        ((TextView) binding.noDataBinding).setText(item.getExamCategory());
        ((TextView) binding.noDataBinding).setSelected(true);
        AppUtils.loadImage(this.activity, (ImageView) binding.refreshLayout, item.getLogo());
        ((CardView) binding.ebookRecycler).setOnClickListener(new PaymentDetailsListener(binding, 10));
        ((Button) binding.noNetworkBinding).setOnClickListener(new CourseClickListener2(this, item, 4));
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int p) {
        Intrinsics.checkNotNullParameter(v, "parent");
        return new CategoryViewHolder(android.view.LayoutInflater.from(v.getContext()).inflate(R.layout.horizontal_home_course_category_item, v, false));
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final EbookFragmentBinding binding;

        public CategoryViewHolder(View view) {
            super(view);
            // The layout root must be a CardView, otherwise this cast throws; it is passed twice
            // to the binding.
            CardView cardView = (CardView) view;
            // viewId follows the child being looked up, so when a lookup returns null the
            // exception names that child; e.g. a layout with a thumbnail but no title reports the
            // title id.
            int viewId = R.id.thumbnail;
            ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.thumbnail);
            if (thumbnail != null) {
                viewId = com.qumfjx.qqfzms.R.id.title;
                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                if (titleView != null) {
                    viewId = R.id.viewButton;
                    Button viewButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewButton);
                    if (viewButton != null) {
                        // All three children were found, so the binding is stored and the
                        // constructor returns before the throw.
                        binding = new EbookFragmentBinding(cardView, cardView, thumbnail, titleView, viewButton);
                        return;
                    }
                }
            }

            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /** The activity, as the context that a category opens its course list from. */
    public final Activity context;
}
