package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class TestSectionActivity extends AppCompatActivity {
    public boolean isQuizTestSeries;
    public boolean testReady;
    public TestSectionActivity thisActivity;

}
