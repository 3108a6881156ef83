/*
 * Live doubts host. It creates its Firebase and doubts view models, then places the fragment
 * through FragmentScreenActivity.showWithExtras; the other fields are public holders for a doubt's
 * text, image and ids.
 */
package com.appx.core.activity;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;
import com.appx.core.viewmodel.FirebaseViewModel;

public class CourseLiveDoubtsActivity extends FragmentScreenActivity {
    public String courseId;
    public boolean directPost;
    public String doubtText;
    public String firebaseNodeKey;
    public FirebaseViewModel firebaseViewModel;
    public String imageBase64;
    public String liveId;
    public CourseLiveDoubtsViewModel viewModel;

    // Shows app.ui2.LiveDoubtsFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before the fragment is placed; both are scoped to this activity, so they survive
        // configuration changes.
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        showWithExtras(new app.ui2.LiveDoubtsFragment(), savedInstanceState);
    }
}
