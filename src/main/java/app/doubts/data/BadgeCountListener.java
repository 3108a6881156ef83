/*
 * Handles a successful read of a count and mirrors it onto the badge of the main activity. A
 * missing, null or non-positive count hides the badge and clears its number, while a positive one
 * shows the badge with that number. The callback passed in must be a MainActivity, since it is
 * cast to one, and a snapshot that does not exist leaves the badge untouched.
 */
package app.doubts.data;

import app.callback.BadgeCallback;

import com.appx.core.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.database.DataSnapshot;

import java.util.Objects;

public final class BadgeCountListener implements OnSuccessListener {
    public final BadgeCallback activity;
    
    @Override
    public final void onSuccess(Object obj) {
        DataSnapshot snapshot = (DataSnapshot) obj;
        if (snapshot.exists()) {
            // The snapshot value must be a Long or null, because a value of any other type fails
            // this cast before the try block is reached.
            Long l = (Long) snapshot.getValue();
            BadgeCallback badgeCallback = this.activity;
            MainActivity activity = (MainActivity) badgeCallback;
            Objects.requireNonNull(activity);
            try {
                BadgeDrawable badge = activity.badgeProvider.getBadge();
                if (l == null || l <= 0) {
                    badge.setVisible(false);
                    if (badge.hasNumber()) {
                        badge.clearNumber();
                    }
                } else {
                    badge.setVisible(true);
                    long longValue = l;
                    int intValue = (int) longValue;
                    // Counts beyond the int range are not shown
                    if (longValue != intValue) {
                        throw new ArithmeticException();
                    }
                    // Any exception inside the try, including the ArithmeticException above, is
                    // swallowed by the empty catch, so the badge keeps whatever state it had
                    // reached.
                    int max = Math.max(0, intValue);
                    // Writes the number only when it has changed.
                    if (badge.getNumber() != max) {
                        badge.setNumber(max);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }
    
    public BadgeCountListener(BadgeCallback badgeCallback) {
        activity = badgeCallback;
    }
}
