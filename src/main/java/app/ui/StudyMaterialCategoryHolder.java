/*
 * Holds one category row and hands a chosen category to the listener given at construction.
 * openCategory is the only path from the row to the host, and it passes the category on unchanged.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StudyMaterialUniqueCategoryData;

/**
 * A study material category row; a tap opens the category on the host.
 */
public final class StudyMaterialCategoryHolder extends RecyclerView.ViewHolder {
    /**
     * Required: openCategory calls it without a null check.
     */
    public final CategoryListener listener;

    public StudyMaterialCategoryHolder(View itemView, CategoryListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public interface CategoryListener {
        void onCategorySelected(StudyMaterialUniqueCategoryData category);
    }

    public void openCategory(StudyMaterialUniqueCategoryData category) {
        this.listener.onCategorySelected(category);
    }
}
