/*
 * Shows exam cards built from YoutubeClassExamListModel entries, each with a logo, an exam name
 * and a category chip. FreeCourseViewHolder finds its child views by id and throws with the
 * resource name of the first missing one. onBindViewHolder fills the card and attaches new click
 * listeners to the card and its view button on every bind.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExamItemHolder;
import app.listeners.ClickRouter;
import app.listeners.SwitchClickListener4;
import app.util.AppUtils;

import com.appx.core.model.YoutubeClassExamListModel;
import com.google.android.material.chip.Chip;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class FreeCoursesAdapter extends RecyclerView.Adapter {
    /**
     * Read only through get and size; the adapter never adds to it.
     */
    public final List<YoutubeClassExamListModel> exams;

    public FreeCoursesAdapter(List<? extends YoutubeClassExamListModel> exams) {

        // Unchecked cast of the wildcard list; it holds only because this adapter only reads
        // elements from the list.
        this.exams = (List<YoutubeClassExamListModel>) exams;
    }

    public final class FreeCourseViewHolder extends RecyclerView.ViewHolder {
        public final ExamItemHolder binding;

        public FreeCourseViewHolder(View itemView) {
            super(itemView);
            // Look up each required child view; report the first one that is missing.
            int id = R.id.category;
            Chip category = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.category);
            if (category != null) {
                // The inflated root must be a CardView; it is passed twice to the binding.
                CardView root = (CardView) itemView;
                id = R.id.price;
                // price is only checked for presence and is not kept in the binding.
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.price) != null) {
                    id = R.id.thumbnail;
                    ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.thumbnail);
                    if (thumbnail != null) {
                        id = com.qumfjx.qqfzms.R.id.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.qumfjx.qqfzms.R.id.title);
                        if (title != null) {
                            id = R.id.viewButton;
                            Button viewButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.viewButton);
                            if (viewButton != null) {
                                this.binding = new ExamItemHolder(root, category, root, thumbnail, title, viewButton);
                                return;
                            }
                        }
                    }
                }
            }
            // id names the view whose lookup failed, because it is updated before each lookup.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the item.
        return new FreeCourseViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_free_courses_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FreeCourseViewHolder exam = (FreeCourseViewHolder)holder;

        YoutubeClassExamListModel model = exams.get(position);
        ExamItemHolder binding = exam.binding;


        AppUtils.loadImage(binding.root.getContext(), binding.thumbnail, model.getExam_logo());

        binding.title.setText(model.getExam_name());
        // Listeners are replaced on each bind, so a recycled card acts on the exam it now shows.
        binding.card.setOnClickListener(new ClickRouter(binding, model, 5));
        binding.viewButton.setOnClickListener(new SwitchClickListener4(binding, 10));
        // The raw category is passed through AppUtils.formatCategory before it is shown on the
        // chip.
        binding.category.setText(AppUtils.formatCategory(model.getExam_category()));
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor.
        return exams.size();
    }
}
