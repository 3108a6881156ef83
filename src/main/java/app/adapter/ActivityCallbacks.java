package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.appx.core.model.CustomOrderModel;

/**
 * Hands a link that the user confirmed to the host activity, which opens it.
 */
public class ActivityCallbacks {
    /** What a checkout host does for its screens: scan a code, pay a custom order, cancel. */
    public interface ActivityCallback {
        void onActionCancelled();

        void openScanQr();

        void submitCustomOrder(CustomOrderModel customOrderModel);
    }

    public final Activity activity;
    public final Object host;
    public final String requestCode;

    public ActivityCallbacks(Activity activity, Object host, String requestCode) {
        this.activity = activity;
        this.host = host;
        this.requestCode = requestCode;
    }

    public void process(String link) {
        if (link == null || link.trim().isEmpty()) {
            if (host instanceof ActivityCallback) {
                ((ActivityCallback) host).onActionCancelled();
            }
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim())));
    }
}
