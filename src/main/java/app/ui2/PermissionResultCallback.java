package app.ui2;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

/**
 * The answer to VideoDoubtFragment's storage permission request (kind 2, the only kind callers
 * use): a refusal is told to the user; a grant needs nothing more.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final VideoDoubtFragment fragment;
    public final int kind;

    public PermissionResultCallback(VideoDoubtFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (!Boolean.TRUE.equals(granted)) {
            Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }
}
