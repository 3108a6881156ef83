package app.ui2;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

/**
 * LiveDoubtsFragment's answer to the storage permission request (kind 2): a refusal is told to
 * the user, since picking a photo from the gallery needs it.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Boolean> {
    public final LiveDoubtsFragment fragment;
    public final int kind;

    public ActivityResultHandler(LiveDoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (!Boolean.TRUE.equals(granted)) {
            Toast.makeText(fragment.requireContext(), "Storage permission is needed to pick a photo", Toast.LENGTH_SHORT).show();
        }
    }
}
