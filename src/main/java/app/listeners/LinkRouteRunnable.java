/*
 * Runs one of two deferred jobs chosen by the id given at construction. Id 0 finishes a deep link
 * launch: it records session start times in shared preferences, picks the screen that matches the
 * link type, passes the link id along and then finishes the launching activity. Any other id
 * forwards an audio input format change, together with its decoder reuse result, to an ExoPlayer
 * audio event dispatcher.
 */
package app.listeners;

import android.content.Intent;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.AppLinkType;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

import java.util.concurrent.TimeUnit;

import app.payment.AppConfig;
import app.util.AppUtils;

public final class LinkRouteRunnable implements Runnable {
    public final int $id$;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {

        switch (this.$id$) {
            case 0:
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) this.first;
                String linkId = (String) this.second;
                String linkType = (String) this.third;
                // Existing users are routed by link type. New users only get a session start stamp
                // and are sent to the opening screen, and the link id and type are not used.
                if (!dynamicLinksActivity.loginManager.isNewUser()) {
                    // Close the previous session (if recorded) and start a new one
                    if (dynamicLinksActivity.sharedPreferences.getString("USER_END_SESSION", null) != null
                            && dynamicLinksActivity.sharedPreferences.getString("USER_START_SESSION", null) != null) {
                        // Both stamps are stored as millisecond strings from
                        // System.currentTimeMillis, so the difference is in milliseconds. For
                        // example, a start of 1000 and an end of 61000 give 60000, which is logged
                        // as 60 seconds. A stored value that is not a number makes parseLong
                        // throw.
                        long duration = Long.parseLong(dynamicLinksActivity.sharedPreferences.getString("USER_END_SESSION", "0"))
                                - Long.parseLong(dynamicLinksActivity.sharedPreferences.getString("USER_START_SESSION", "0"));
                        String durationSeconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(duration));
                        app.logging.Logger2.info(new StringBuilder("run: Existing User Session starting at ")
                                .append(dynamicLinksActivity.sharedPreferences.getString("USER_START_SESSION", "0")).append("\n Ending at ")
                                .append(dynamicLinksActivity.sharedPreferences.getString("USER_END_SESSION", "0")).append("\n Total Duration is ")
                                .append(durationSeconds).toString());
                        // Only the start stamp is replaced; this code does not clear the end
                        // stamp, so both keys stay set for the next run.
                        dynamicLinksActivity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis()))
                                .apply();
                        app.logging.Logger2.info("run: Starting new session for existing user at %s", System.currentTimeMillis());
                    } else {
                        // With either stamp missing, only a fresh start stamp is written and no
                        // duration is computed.
                        dynamicLinksActivity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis()))
                                .apply();
                        app.logging.Logger2.info("run: No End Session. Starting new session at %s", System.currentTimeMillis());
                    }
                    Intent intent;
                    // The link type is compared for exact string equality against each AppLinkType
                    // value in turn, and a null link type throws here. A type matching none of
                    // them opens the main screen.
                    if (linkType.equals(AppLinkType.Course.getValue())) {
                        // Course links and folder course links each have two possible screens,
                        // picked by an AppConfig flag.
                        if (AppConfig.isExampurStyleCourseEnabled()) {
                            intent = new Intent(dynamicLinksActivity, ExampurStyleCourseActivity.class);
                        } else {
                            intent = new Intent(dynamicLinksActivity, CourseActivity.class);
                        }
                    } else if (linkType.equals(AppLinkType.TestSeries.getValue())) {
                        intent = new Intent(dynamicLinksActivity, TestSeriesActivity.class);
                    } else if (linkType.equals(AppLinkType.DailyQuiz.getValue())) {
                        intent = new Intent(dynamicLinksActivity, DailyQuizActivity.class);
                    } else if (linkType.equals(AppLinkType.ExteriorBooks.getValue())) {
                        intent = new Intent(dynamicLinksActivity, StudyMaterialActivity.class);
                    } else if (linkType.equals(AppLinkType.Book.getValue())) {
                        intent = new Intent(dynamicLinksActivity, StoreActivity.class);
                    } else if (linkType.equals(AppLinkType.FolderCourse.getValue())) {
                        if (AppConfig.isFolderCourseExploreEnabled()) {
                            intent = new Intent(dynamicLinksActivity, FolderCourseExploreActivity.class);
                        } else {
                            intent = new Intent(dynamicLinksActivity, FolderNewCourseDetailActivity.class);
                        }
                    } else {
                        intent = new Intent(dynamicLinksActivity, MainActivity.class);
                    }
                    // Every deep link intent carries IS_DEEP_LINK as true. The id extra is added
                    // only when the link id is not empty, so the target screen may receive no id.
                    intent.putExtra("IS_DEEP_LINK", true);
                    if (!AppUtils.isEmpty(linkId)) {
                        intent.putExtra("id", linkId);
                    }
                    dynamicLinksActivity.startActivity(intent);
                } else {
                    dynamicLinksActivity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                    app.logging.Logger2.info("run: New User Session Starting at %s", System.currentTimeMillis());
                    dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, OpeningActivity.class));
                }
                // Reached from both branches, so the launching activity is closed once the next
                // screen has been started.
                dynamicLinksActivity.finish();
                return;
            default:
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.first;
                Format format = (Format) this.second;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.third;
                // Passes both values unchanged to the dispatcher's inputFormatChanged.
                dispatcher.inputFormatChanged(format, evaluation);
                return;
        }
    }

    /**
     * The id is the last argument; first, second and third must match the types the chosen branch
     * casts them to.
     */
    public LinkRouteRunnable(Object first, Object second, Object third, int id) {
        this.$id$ = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

}
