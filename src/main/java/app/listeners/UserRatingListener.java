/*
 * Writes each rating-bar change, truncated to an int, into a shared Kotlin IntRef so any holder of
 * that reference sees the latest value, e.g. 4.5 becomes 4.
 */
package app.listeners;

import android.widget.RatingBar;

import kotlin.jvm.internal.Ref;

public final class UserRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final Ref.IntRef rating;

    public UserRatingListener(final Ref.IntRef rating) {
        this.rating = rating;
    }

    @Override
    public  void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        this.rating.element = (int) rating;
    }
}
