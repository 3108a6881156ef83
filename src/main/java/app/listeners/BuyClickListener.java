package app.listeners;

import android.content.Context;
import android.view.View;

import app.ui.StudyMaterialAdapter;

import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.StudyModel;

/**
 * Buy button of a paid study material row (kind 6, the only kind callers use): as the free row's
 * buy (ActionClickListener6 kind 6), a material that is not free is bought through the hosting
 * StudyMaterialActivity.
 */
public final class BuyClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object model;
    public final int kind;

    public BuyClickListener(Object holder, Object model, int kind) {
        this.holder = holder;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        StudyMaterialAdapter.PaidStudyViewHolder paidStudyViewHolder = (StudyMaterialAdapter.PaidStudyViewHolder) this.holder;
        StudyModel studyModel = (StudyModel) this.model;
        if (!"1".equals(studyModel.getFreeStatus())) {
            Context context = paidStudyViewHolder.itemView.getContext();
            if (context instanceof StudyMaterialActivity) {
                ((StudyMaterialActivity) context).buyStudyMaterial(studyModel.getId(), studyModel.getTitle(), studyModel);
            }
        }
    }
}
