package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qumfjx.qqfzms.R;

import app.listeners.SwitchClickListener;

/** The introduction before the opening screen; its button goes on to OpeningActivity (SwitchClickListener 3). */
public class OnBoardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        findViewById(R.id.get_started_button).setOnClickListener(new SwitchClickListener(this, 3));
    }
}
