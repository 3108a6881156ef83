package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class ReferralActivity extends AppCompatActivity {
    public String shareMessage;

}
