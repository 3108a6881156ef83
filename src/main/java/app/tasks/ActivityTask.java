package app.tasks;

import android.widget.Toast;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.qumfjx.qqfzms.R;

/** Runs one of several actions on its target activity, chosen by {@code kind}. */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            return;
        }
        if (target instanceof StreamingActivity) {
            // The comment wait is over: the next comment may be posted.
            ((StreamingActivity) target).canComment = true;
        } else if (target instanceof WebViewPlayerActivityNew) {
            // The network was lost while the player runs.
            WebViewPlayerActivityNew activity = (WebViewPlayerActivityNew) target;
            Toast.makeText(activity, activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }
}
