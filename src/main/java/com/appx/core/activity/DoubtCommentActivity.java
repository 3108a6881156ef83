package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.fragment.app.Fragment;
import android.os.Bundle;

import com.appx.core.model.DoubtListDataModel;
import com.google.gson.Gson;

public class DoubtCommentActivity extends DashboardActivity {

    // Shows app.ui2.DoubtCommentsFragment with the extras the screen was started with and the doubt selected.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.DoubtCommentsFragment();
        // The doubts list leaves the selected doubt as JSON under "SELECTED_DOUBT"; the fragment reads it as "doubt".
        Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (!arguments.containsKey("doubt")) {
            arguments.putSerializable("doubt", new Gson().fromJson(preferences.getString("SELECTED_DOUBT", null), DoubtListDataModel.class));
        }
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
