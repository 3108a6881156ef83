package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;

public class NewTestTitleActivity extends AppCompatActivity {
    public Dialog failedDialog;

}
