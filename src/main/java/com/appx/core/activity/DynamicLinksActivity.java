package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.SharedPreferences;
import app.util.UserSession;

public class DynamicLinksActivity extends AppCompatActivity {
    public UserSession loginManager;
    public SharedPreferences sharedPreferences;

}
