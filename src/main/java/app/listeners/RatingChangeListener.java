/*
 * Copies a rating bar's value into the download activity's rating field each time it changes.
 */
package app.listeners;

import android.widget.RatingBar;

import com.appx.core.activity.VideoDownloadActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final VideoDownloadActivity activity;

    public RatingChangeListener(VideoDownloadActivity videoDownloadActivity) {
        this.activity = videoDownloadActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates toward zero, so a half-star rating of 3.5 is stored as 3. Changes
        // made by the user and by code are both stored.
        this.activity.rating = (int) rating;
    }
}
