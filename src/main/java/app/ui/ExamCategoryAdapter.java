/*
 * Displays exam categories as cards, each with a circular logo and a name, and gives each card its
 * own click listener. Binding reads the category at the given position, loads its logo with Glide
 * and sets the name. The listener passed to the constructor is kept as a field on the adapter.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class ExamCategoryAdapter extends RecyclerView.Adapter {
    public final List<CourseCategoryItem> categories;
    public final ExamCategoryListener listener;

    public interface ExamCategoryListener {
    }

    public static final class ExamCategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final TextView nameText;
        public final ImageView logoImage;

        public ExamCategoryViewHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.topicrowcard);
            this.nameText = (TextView) view.findViewById(R.id.textviewtopic);
            this.logoImage = (ImageView) view.findViewById(R.id.logo);
        }
    }

    public ExamCategoryAdapter(List<CourseCategoryItem> list, ExamCategoryListener listener) {
        this.categories = list;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExamCategoryViewHolder holder = (ExamCategoryViewHolder) viewHolder;
        CourseCategoryItem item = this.categories.get(i);
        // The logo is cropped to a circle; the app logo shows while loading and again if the load
        // fails, and Glide caches both the original and the transformed image on disk.
        Glide.with(holder.itemView.getContext())
                .load(item.getLogo())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).error(R.drawable.app_logo))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logoImage);

        holder.nameText.setText(item.getExamCategory());

        // A new listener is made on each bind, so a recycled card refers to the item it now shows
        // rather than the one it showed earlier.
        holder.card.setOnClickListener(new CameraFragment(this, item, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ExamCategoryViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_exam_categories, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
