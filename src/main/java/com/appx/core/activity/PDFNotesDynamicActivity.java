package com.appx.core.activity;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.DialogPaymentModel;
import android.os.Bundle;

public class PDFNotesDynamicActivity extends FragmentScreenActivity {

    public void openPurchaseDialog(String id, String title, Object price) {
        showPurchaseDialog(id, title, String.valueOf(price));
    }

    // The notes' payment sheet ("EMI - " marks an installment price), as the course detail's Buy opens it.
    public void showPurchaseDialog(String id, String title, String price) {
        showPaymentSheet(new DialogPaymentModel(id, PurchaseType.Store, title, "", price.replace("EMI - ", ""), "", "", "",
                0, 0, "", null, "", null, false, null, null, "", "", 0, "0", "0", "", ""));
    }

    // Shows app.ui2.PDFNotesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWithExtras(new app.ui2.PDFNotesFragment(), savedInstanceState);
    }
}
