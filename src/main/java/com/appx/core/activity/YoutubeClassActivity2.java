package com.appx.core.activity;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import android.os.Bundle;
import com.appx.core.model.YoutubeClassExamListModel;

public class YoutubeClassActivity2 extends FragmentScreenActivity {
    public ArrayList<YoutubeClassExamListModel> examList;
    public RecyclerView recyclerView;

    // The server refused the session (HTTP 401): says so, as the other lists do.
    public void onUnauthorized() {
        android.widget.Toast.makeText(this, com.qumfjx.qqfzms.R.string.session_timeout, android.widget.Toast.LENGTH_SHORT).show();
        showBaseEmpty();
    }

    // Shows app.ui2.YoutubeClassFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWithExtras(new app.ui2.YoutubeClassFragment(), savedInstanceState);
    }
}
