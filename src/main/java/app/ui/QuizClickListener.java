/*
 * Click handler for a quiz entry: when the flag is set it shows a purchase-required toast, and
 * otherwise it hands the record's quiz title id to the adapter's listener to open the quiz.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuizClickListener implements View.OnClickListener {
    public final boolean purchased;
    public final CourseContentAdapter fragment;
    public final AllRecordModel video;

    public QuizClickListener(boolean purchased, CourseContentAdapter fragment, AllRecordModel video) {
        this.purchased = purchased;
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        boolean purchased = this.purchased;
        CourseContentAdapter fragment = this.fragment;
        AllRecordModel video = this.video;
        // Fails at once with an exception if the adapter or record reference is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(video, "$video");
        if (purchased) {
            Toast.makeText(fragment.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
        } else {
            // Only the quiz title id leaves this listener; the rest of the record is not passed
            // on.
            fragment.listener.onQuizOpen(video.getQuizTitleId());
        }
    }
}
