package app.ui2;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback chosen by mode. Mode 1 takes DoubtCommentsFragment's camera result (a Boolean: the
 * picture was saved); a picture that was not taken shows a toast, a saved one needs nothing more here.
 */
public final class ActivityResultDispatcher implements ActivityResultCallback<Object> {
    public final int mode;
    public final Object target;

    public ActivityResultDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        if (mode == 1) {
            DoubtCommentsFragment fragment = (DoubtCommentsFragment) target;
            if (!Boolean.TRUE.equals(obj)) {
                Toast.makeText(fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
