/*
 * Copies each rating bar change into the player activity's rating field, whether the user or code
 * made the change.
 */
package app.listeners;

import android.widget.RatingBar;

import com.appx.core.activity.PlayerRecordYoutube2Activity;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener2 implements RatingBar.OnRatingBarChangeListener {
    public final PlayerRecordYoutube2Activity activity;

    public RatingChangeListener2(PlayerRecordYoutube2Activity playerRecordYoutube2Activity) {
        this.activity = playerRecordYoutube2Activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        PlayerRecordYoutube2Activity playerRecordYoutube2Activity = this.activity;
        Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
        // The cast drops any fraction, so 3.5 stars stores 3 and 0.5 stores 0.
        playerRecordYoutube2Activity.rating = (int)rating;
    }
}
