package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.qumfjx.qqfzms.R;

public class StoreActivity extends DashboardActivity {

    // Shows the product that the screen was started with ("data") in app.ui2.ProductInfoFragment,
    // else the products in app.ui2.StoreFragment, with the extras the screen was started with, in
    // the frame where the product's buy button puts its order (app.listeners.MenuClickListener).
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.frame);
        setContentView(frame);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = getIntent().hasExtra("data") ? new app.ui2.ProductInfoFragment() : new app.ui2.StoreFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }
}
