package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class TopGainerOrLooserActivity extends AppCompatActivity {
    public Object selectedCategory;

    public void fetchTopGainers(boolean arg0) { }
    public void fetchTopLosers(boolean arg0) { }
}
