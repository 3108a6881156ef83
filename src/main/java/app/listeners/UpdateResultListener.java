/*
 * Receives MainActivity's Integer task result from Play services. For any value other than -1,
 * which is Activity.RESULT_OK, it shows an "Update Cancelled" toast.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

public final class UpdateResultListener implements OnSuccessListener {
    public final MainActivity activity;

    public UpdateResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = this.activity;
        Integer num = (Integer) obj;
        Objects.requireNonNull(mainActivity);
        if (num.intValue() != -1) {
            Toast.makeText(mainActivity, "Update Cancelled", Toast.LENGTH_SHORT).show();
        }
    }
}
