package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import app.listeners.DashboardActivity;

import com.bumptech.glide.Glide;

/**
 * Shows one picture (a doubt's, a chat's, a thumbnail: the "image" extra, an address) over the
 * whole screen.
 */
public class FullImageViewActivity extends DashboardActivity {
    public String image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        image = getIntent().getStringExtra("image");
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(0xFF000000);
        setContentView(imageView);
        Glide.with(this).load(image).into(imageView);
    }
}
