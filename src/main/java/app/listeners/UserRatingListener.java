package app.listeners;

import android.widget.RatingBar;

import app.ref.UserRating;

public final class UserRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final UserRating rating;

    public UserRatingListener(final UserRating rating) {
        this.rating = rating;
    }

    @Override
    public  void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        // Stores whole stars only into the shared holder, so 4.5 becomes 4.
        this.rating.value = (int) rating;
    }
}
