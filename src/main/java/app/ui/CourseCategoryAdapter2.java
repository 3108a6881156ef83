/*
 * Lists course categories as cards, each with a circular logo and the exam-category name.
 * onCreateViewHolder inflates alltopicrow, and the holder looks up its three views once.
 * onBindViewHolder loads the logo through Glide, sets the title and attaches a click handler built
 * from the adapter and the item.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.listeners.CoursePurchaseClickListener;

public final class CourseCategoryAdapter2 extends RecyclerView.Adapter {
    public List<CourseCategoryItem> categories;
    public Context context;
    public CategoryListener listener;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView logo;
        public TextView title;

        /**
         * findViewById returns null for an id the layout lacks, so each field works only if
         * alltopicrow has topicrowcard, textviewtopic and logo.
         */
        public CategoryViewHolder(View view) {
            super(view);


            card = (CardView) view.findViewById(R.id.topicrowcard);
            title = (TextView) view.findViewById(R.id.textviewtopic);
            logo = (ImageView) view.findViewById(R.id.logo);
        }
    }

    public interface CategoryListener {
    }

    public CourseCategoryAdapter2(Context context, List<CourseCategoryItem> list, CategoryListener categoryListener) {
        this.context = context;
        this.categories = list;
        this.listener = categoryListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        // Glide crops the logo to a circle and shows app_logo both while loading and when loading
        // fails. DiskCacheStrategy.ALL keeps both the source image and the transformed image on
        // disk.
        CourseCategoryItem item = categories.get(i);
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                .load(item.getLogo())
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).error(R.drawable.app_logo))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .into(categoryViewHolder.logo);
        categoryViewHolder.title.setText(item.getExamCategory());
        categoryViewHolder.card.setOnClickListener(new CoursePurchaseClickListener(this, item, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.alltopicrow, viewGroup, false);
        // Replaces the layout params from inflation, so each row fills the parent's width and
        // wraps its height.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CategoryViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
