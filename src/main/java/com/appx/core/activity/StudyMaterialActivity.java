package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.DialogPaymentModel;
import app.util.AppUtils;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.qumfjx.qqfzms.R;
import androidx.fragment.app.Fragment;
import com.appx.core.model.StudyModel;

public class StudyMaterialActivity extends DashboardActivity {
    public static int CLINIT_TRIGGER;
    public static int INIT_FLAG;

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
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    // Shows app.ui2.StudyMaterialFragment with the extras the screen was started with; with
    // "categorizedBook", the book categories, which open their sub-categories and books in fragment_container;
    // with "onlyBook" (the store slide of item "0"), the books (OnlyBooksFragment).
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean categorized = getIntent().getBooleanExtra("categorizedBook", false);
        if (categorized) {
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.fragment_container);
            setContentView(container);
        }
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = categorized ? new app.ui2.CategorizedBookFragment()
                : getIntent().getBooleanExtra("onlyBook", false) ? new app.ui2.OnlyBooksFragment() : new app.ui2.StudyMaterialFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(categorized ? R.id.fragment_container : android.R.id.content, fragment).commit();
    }
}
