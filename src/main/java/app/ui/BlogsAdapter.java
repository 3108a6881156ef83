/*
 * Holds the posts in an AsyncListDiffer, and both the count and each row are read from its current
 * list. Rows reuse the test-series element and its binding, with the price and action button
 * hidden. A tap goes through NavigationClickListener kind 4 with this adapter and the post. The
 * share icon's handler gets the row's holder instead.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickActionHandler;
import app.listeners.NavigationClickListener;
import app.util.AppUtils;

import com.appx.core.model.NewBlogsDataModel;
import com.qumfjx.qqfzms.R;

/**
 * Blog posts: a tap opens the post through the listener, the share icon shares its title and link
 * with the thumbnail (ClickActionHandler kind 3). The list is diffed by post id.
 */
public final class BlogsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BlogListener listener;
    /**
     * Rows read only the differ's current list, so the posts must be replaced through the differ.
     * BlogDiffCallback decides which rows changed.
     */
    public final AsyncListDiffer<NewBlogsDataModel> differ = new AsyncListDiffer<>(this, new BlogDiffCallback());

    public BlogsAdapter(BlogListener listener) {
        this.listener = listener;
    }

    public interface BlogListener {
        void onBlogClick(NewBlogsDataModel blog);
    }

    @Override
    public int getItemCount() {
        // Zero until the differ holds a list.
        return this.differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the test-series element, so a post row has the same views as a test-series row.
        return new BlogViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlogViewHolder blogHolder = (BlogViewHolder) holder;
        NewBlogsDataModel blog = this.differ.getCurrentList().get(position);
        TestSeriesAdapter.Binding row = blogHolder.binding.row;
        row.title.setText(blog.getTitle());
        AppUtils.loadImage(holder.itemView.getContext(), row.logo, blog.getThumbnail());
        // Price and action button are hidden on every bind, so a post row never shows them, even
        // after recycling.
        row.price.setVisibility(View.GONE);
        row.actionButton.setVisibility(View.GONE);
        // Kind 4 with the adapter, whose listener receives the post.
        row.rootLayout.setOnClickListener(new NavigationClickListener(this, blog, 4));
        // Gets the holder rather than the adapter, so the share action has the row's views, such
        // as the thumbnail.
        row.share.setOnClickListener(new ClickActionHandler(blogHolder, blog, 3));
    }

    /**
     * The views of one post.
     */
    public static final class Binding {
        public final TestSeriesAdapter.Binding row;

        public Binding(View itemView) {
            this.row = new TestSeriesAdapter.Binding(itemView);
        }

        public LinearLayout getRoot() {
            return this.row.rootLayout;
        }
    }

    public static final class BlogViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        /**
         * The binding is built once per holder and reused on every bind.
         */
        public BlogViewHolder(View itemView) {
            super(itemView);
            this.binding = new Binding(itemView);
        }
    }
}
