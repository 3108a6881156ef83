package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.StudyModel;

import app.binding.StudyItemBinding;

/**
 * A tap on a study item of the home screen: a free or bought item opens its PDF in the viewer;
 * any other opens the study material screen, where it can be bought.
 */
public final class StudyItemClickListener implements View.OnClickListener {
    public final StudyModel study;
    public final StudyItemBinding binding;
    public final StudyItemAdapter.StudyItemViewHolder holder;
    public final StudyItemAdapter adapter;

    public StudyItemClickListener(StudyModel study, StudyItemBinding binding, StudyItemAdapter.StudyItemViewHolder holder, StudyItemAdapter adapter) {
        this.study = study;
        this.binding = binding;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        if ("1".equals(study.getFreeStatus()) || "1".equals(study.getPurchasedStatus())) {
            intent = new Intent(adapter.activity, PdfViewerActivity.class);
            intent.putExtra("url", study.getPdfLink());
            intent.putExtra("title", study.getTitle());
            intent.putExtra("save_flag", study.getSaveFlag());
        } else {
            intent = new Intent(adapter.activity, StudyMaterialActivity.class);
        }
        adapter.activity.startActivity(intent);
    }
}
