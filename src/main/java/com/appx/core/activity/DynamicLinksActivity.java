package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.listeners.DashboardActivity;
import app.listeners.DynamicLinkFailureListener;
import app.listeners.LinkRouteRunnable;

/**
 * Receives the app's own links (the manifest's filter: "<package>://link?id=..&type=..", as
 * DynamicLinksViewModel shares them), reads the link's id and type and routes it
 * (LinkRouteRunnable 0); a link without a type goes to the start (DynamicLinkFailureListener).
 */
public class DynamicLinksActivity extends DashboardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        String type = link == null || !link.isHierarchical() ? null : link.getQueryParameter("type");
        if (type == null) {
            new DynamicLinkFailureListener(this).onFailure(new IllegalArgumentException("No type in the link " + link));
            return;
        }
        new Handler(Looper.getMainLooper()).post(new LinkRouteRunnable(this, link.getQueryParameter("id"), type, 0));
    }
}
