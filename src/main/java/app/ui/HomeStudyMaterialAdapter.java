/*
 * Lists study-material categories on MainActivity's home screen, one item per
 * PDFNotesDynamicDataModel, showing its category name. Each item's card and button get click
 * handlers built from the adapter and the model. openCategory starts PDFDynamicCategoryActivity
 * with that category passed as the category extra.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.HomeStudyMaterialItemBinding;
import app.listeners.ClickActionHandler;
import app.listeners.NavigationClickListener;

public final class HomeStudyMaterialAdapter extends RecyclerView.Adapter {
    /**
     * Used as the Context for the intent and also to start the activity in openCategory.
     */
    public MainActivity activity;
    public List<PDFNotesDynamicDataModel> items;

    public final class StudyMaterialViewHolder extends RecyclerView.ViewHolder {
        public HomeStudyMaterialItemBinding  binding;

        public StudyMaterialViewHolder(HomeStudyMaterialItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public HomeStudyMaterialAdapter(List<PDFNotesDynamicDataModel> list, MainActivity mainActivity) {
        this.items = list;
        this.activity = mainActivity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HomeStudyMaterialAdapter studyMaterialAdapter = this;

        StudyMaterialViewHolder holder = (StudyMaterialViewHolder) viewHolder;
        PDFNotesDynamicDataModel pDFNotesDynamicDataModel = studyMaterialAdapter.items.get(i);

        holder.binding.category
                .setText(pDFNotesDynamicDataModel.getCategory());
        // A TextView must be selected for marquee ellipsizing to scroll, so when the layout uses
        // marquee, a long category name can scroll across the card.
        holder.binding.category.setSelected(true);


        // Both handlers are built with the adapter and this row's model. Each bind replaces the
        // handlers a reused row had for its earlier item.
        holder.binding.card.setOnClickListener(new ClickActionHandler(studyMaterialAdapter, pDFNotesDynamicDataModel, 2));
        holder.binding.button.setOnClickListener(new NavigationClickListener(studyMaterialAdapter, pDFNotesDynamicDataModel, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_home_study_material_item, viewGroup, false);
        return new StudyMaterialViewHolder(HomeStudyMaterialItemBinding.bind(view));
    }

    /**
     * The activity must still be valid, because it both builds and starts the intent. The only
     * extra is the model's category string; for example, a model with category Physics opens the
     * category screen with category set to Physics.
     */
    public final void openCategory(PDFNotesDynamicDataModel pDFNotesDynamicDataModel) {
        Intent intent = new Intent(this.activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", pDFNotesDynamicDataModel.getCategory());

        this.activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
