package com.appx.core.activity;

import android.os.Bundle;

public class FreeCourseActivity extends FragmentScreenActivity {

    // Shows app.ui2.YoutubeClassFragment (an exam's live, upcoming and subject tabs) with the
    // extras the screen was started with: the exam picked on the free courses screen ("examid",
    // "examName").
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWithExtras(new app.ui2.YoutubeClassFragment(), savedInstanceState);
    }
}
