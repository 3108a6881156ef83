package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import com.appx.core.viewmodel.TestOmrViewModel;

public class TestOmrInstructionsActivity extends AppCompatActivity {
    public static int DEFAULT_FLAG;
    public TestOmrViewModel testOmrViewModel;

}
