/*
 * Stores each rating-bar change on the streaming activity as an int; the cast truncates, so 3.5
 * stars becomes 3 and half-star ratings are lost.
 */
package app.listeners;

import android.widget.RatingBar;

import com.appx.core.activity.StreamingActivity;

public final class StreamingRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final StreamingActivity activity;
    public StreamingRatingListener(final StreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public  void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        this.activity.selectedRating = (int) rating;
    }
}
