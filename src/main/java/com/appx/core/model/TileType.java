package com.appx.core.model;

import android.content.Context;
import android.content.Intent;

import com.appx.core.activity.BroadcastActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.MainActivity;

/**
 * Opens the screen for a dashboard tile type (from a slider or a notification): "CURRENT_AFFAIRS"
 * opens the current-affairs screen, "BROADCAST" the broadcast; other types open the main screen, with the tile type as the
 * "tile_type" extra.
 */
public final class TileType {
    public static final TileType INSTANCE = new TileType();

    private TileType() {
    }

    public static Intent getTileActivity(Context context, String tileType) {
        if ("CURRENT_AFFAIRS".equals(tileType)) {
            return new Intent(context, CurrentAffairsActivity.class);
        }
        // The quiz series and the daily quizzes have screens of their own.
        if ("QUIZ_TEST_SERIES".equals(tileType) || "DAILY_QUIZ".equals(tileType)) {
            return new Intent(context, "DAILY_QUIZ".equals(tileType) ? com.appx.core.activity.DailyQuizActivity.class : com.appx.core.activity.QuizTestSeriesActivity.class);
        }
        if ("BROADCAST".equals(tileType)) {
            return new Intent(context, BroadcastActivity.class);
        }
        // The book categories show in the study-material screen, which reads "categorizedBook".
        if ("CATEGORIZED_BOOKS".equals(tileType)) {
            return new Intent(context, com.appx.core.activity.StudyMaterialActivity.class).putExtra("categorizedBook", true);
        }
        // The Google Drive courses' screen hosts their categories, lists and details.
        if ("GOOGLE_DRIVE_COURSE".equals(tileType)) {
            return new Intent(context, com.appx.core.activity.GoogleDriveCourseActivity.class);
        }
        // The teachers' list is an activity of its own (its rows' adapter needs it as their context).
        if ("TEACHERS".equals(tileType)) {
            return new Intent(context, com.appx.core.activity.TeachersActivity.class);
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tile_type", tileType);
        return intent;
    }
}
