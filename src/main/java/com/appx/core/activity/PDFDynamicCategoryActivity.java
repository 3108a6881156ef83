package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.app.Dialog;

public class PDFDynamicCategoryActivity extends DashboardActivity {
    public Dialog loadingDialog;

    public void openPurchaseDialog(String arg0, String arg1, Object arg2, String arg3) { }
    public void showPurchaseDialog(String arg0, String arg1, String arg2, String arg3) { }

    // Shows app.ui2.PDFNotesFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.PDFNotesFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
