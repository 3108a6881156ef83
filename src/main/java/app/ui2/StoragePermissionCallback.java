/*
 * Receives the result of a storage permission request for a DoubtsFragment and shows a short toast
 * only when the permission was denied.
 */
package app.ui2;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

public final class StoragePermissionCallback
        implements ActivityResultCallback {
    public final DoubtsFragment fragment;

    public StoragePermissionCallback(DoubtsFragment doubtsFragment) {
        this.fragment = doubtsFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        Fragment fragment = this.fragment;
        Boolean granted = (Boolean) object;
        if (!granted) {
            // requireContext throws if the fragment is not attached when the result arrives.
            Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT).show();
        }
    }
}
