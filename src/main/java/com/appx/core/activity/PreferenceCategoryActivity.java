/*
 * Lets the user pick the feed's category. It builds a plain ListView in code, asks CourseViewModel
 * for the categories with this activity as the listener, and on a tap stores the chosen id, then
 * closes.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.callback.CategoryListener;
import app.listeners.DashboardActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's preferred category among the server's categories: the pick is kept
 * ("FEED_CATEGORY_ID") with "prefernce_updated", so that the feed loads that category's posts
 * (FeedFragment, CallbackDispatcher3).
 */
public class PreferenceCategoryActivity extends DashboardActivity implements CategoryListener {
    public ListView categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no layout file; the list view itself is the whole screen.
        categoryList = new ListView(this);
        setContentView(categoryList);
        // The categories arrive later, through onCategoriesLoaded.
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCategories(this);
    }

    @Override
    public void onCategoriesLoaded(List<? extends CourseCategoryItem> list) {
        // names is filled in the same order as list, so a row's position indexes both. For
        // example, tapping row 2 stores list.get(2).getId() and toasts names.get(2). An empty list
        // leaves nothing to tap.
        List<String> names = new ArrayList<>();
        for (CourseCategoryItem category : list) {
            names.add(category.getExamCategory());
        }
        categoryList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        categoryList.setOnItemClickListener((parent, view, position, id) -> {
            // The id and the flag go into one edit, so apply writes them together in the
            // background.
            sharedPreferences.edit().putString("FEED_CATEGORY_ID", list.get(position).getId())
                    .putBoolean("prefernce_updated", true).apply();
            Toast.makeText(this, names.get(position), Toast.LENGTH_SHORT).show();
            // Closing returns to the previous screen, where the stored flag can be read.
            finish();
        });
    }
}
