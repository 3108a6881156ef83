package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import com.appx.core.viewmodel.AudioViewModel;

public class AudioActivity extends AppCompatActivity {
    public AudioViewModel audioViewModel;
    public String userId;

}
