package com.appx.core.activity;

import app.listeners.DashboardActivity;
import com.appx.core.viewmodel.TestOmrViewModel;

public class TestOmrInstructionsActivity extends DashboardActivity {
    public static int DEFAULT_FLAG;
    public TestOmrViewModel testOmrViewModel;

}
