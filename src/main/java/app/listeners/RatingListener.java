/*
 * Copies each rating-bar change into NewStreamingActivity.selectedRating, truncated toward zero,
 * so 3.5 stars stores 3. fromUser is ignored, so changes made by code are recorded too.
 */
package app.listeners;

import android.widget.RatingBar;

import com.appx.core.activity.NewStreamingActivity;

public final class RatingListener implements RatingBar.OnRatingBarChangeListener
{
    public final NewStreamingActivity activity;

    public RatingListener(final NewStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        final NewStreamingActivity activity = this.activity;
        activity.selectedRating = (int)rating;
    }
}
