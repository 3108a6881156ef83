package app.ui;

import android.view.View;

import app.ui2.FolderCourseFragment;

import com.appx.core.model.CourseModel;
import com.google.gson.Gson;

/**
 * The up-sell sheet's proceed button (kind 6): closes the sheet, stores the chosen up-sell items as
 * JSON under COURSE_UPSELL_ITEMS, then starts the payment of the course.
 */
public final class UpSellClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public UpSellClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            default: {
                FolderCourseFragment fragment = (FolderCourseFragment) this.target;
                CourseModel courseModel = (CourseModel) this.payload;
                if (fragment.upSellDialog != null && fragment.upSellDialog.isShowing()) {
                    fragment.upSellDialog.dismiss();
                }
                fragment.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.selectedUpSellPrices)).apply();
                fragment.startPayment(courseModel);
            }
        }
    }
}
