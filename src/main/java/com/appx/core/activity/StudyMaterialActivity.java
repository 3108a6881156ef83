package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.DialogPaymentModel;
import app.util.AppUtils;
import android.content.Intent;
import android.os.Bundle;
import app.listeners.ClickActionListener2;
import app.listeners.TaskRunnable;
import com.qumfjx.qqfzms.R;
import androidx.fragment.app.Fragment;
import com.appx.core.model.StudyModel;

public class StudyMaterialActivity extends DashboardActivity {

    // Its payment sheet (an installment price where one is set), as the course detail's Buy opens it.
    public void buyStudyMaterial(String id, String title, StudyModel study) {
        String installment = study.getInstallmentAmount();
        boolean emi = !AppUtils.isNullOrEmpty(installment) && !"-1".equals(installment) && !"0".equals(installment);
        showPaymentSheet(new DialogPaymentModel(id, PurchaseType.Store, title, study.getImage(), emi ? installment : study.getPrice(),
                "", study.getMrp(), "", 0, 0, "", null, "", null, false, null, null, "", "", 0, "0", "0", "", ""));
    }

    // A bought one opens in the PDF viewer; any other is offered for purchase.
    public void openStudyMaterial(String id, String title, StudyModel study) {
        if (!"1".equals(study.getPurchasedStatus())) {
            buyStudyMaterial(id, title, study);
            return;
        }
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", study.getPdfLink());
        intent.putExtra("save_flag", study.getSaveFlag());
        startActivity(intent);
    }
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    // Under a search button, in R.id.fragment_container: with "categorizedBook", the book categories,
    // which open their sub-categories and books there; with "onlyBook" (the store slide of item "0")
    // or "isBook", the books (OnlyBooksFragment); with "isEBook", the e-books (StudyMaterialFragment3);
    // else app.ui2.StudyMaterialFragment, each with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentUnderButton(android.R.string.search_go, new ClickActionListener2(this, 7), R.id.fragment_container);
        if (savedInstanceState != null) {
            return;
        }
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        Fragment fragment = extras.getBoolean("categorizedBook") ? new app.ui2.CategorizedBookFragment()
                : extras.getBoolean("onlyBook") || extras.getBoolean("isBook") ? new app.ui2.OnlyBooksFragment()
                : extras.getBoolean("isEBook") ? new app.ui2.StudyMaterialFragment3() : null;
        if (fragment == null) {
            new TaskRunnable(this, extras, 0).run();
            return;
        }
        fragment.setArguments(extras);
        showFragment(fragment);
    }
}
