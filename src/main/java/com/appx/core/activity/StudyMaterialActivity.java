package com.appx.core.activity;

import app.listeners.DashboardActivity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.appx.core.model.StudyModel;

public class StudyMaterialActivity extends DashboardActivity {
    public static int CLINIT_TRIGGER;
    public static int INIT_FLAG;

    public void buyStudyMaterial(String arg0, String arg1, StudyModel arg2) { }
    public void openStudyMaterial(String arg0, String arg1, StudyModel arg2) { }
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    // Shows app.ui2.StudyMaterialFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.StudyMaterialFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
