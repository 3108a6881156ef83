/*
 * Completion handler for a doubt deletion. On success it shows a short toast on the given context,
 * then calls the refresh callback and then the no-argument callback, skipping either one that is
 * null. A failed task does nothing: no toast and no callbacks.
 */
package app.doubts.data;

import android.content.Context;
import android.widget.Toast;

import app.callback.NoArgView;
import app.callback.RefreshView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DoubtDeleteListener implements OnCompleteListener {
    public final Context context;
    public final RefreshView doubtCallback;
    public final NoArgView entryCallback;
    
    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Context context = this.context;
            Toast.makeText(context, "Doubt deleted Successfully", Toast.LENGTH_SHORT).show();
            RefreshView refreshView = this.doubtCallback;
            // Both callbacks are optional, and passing null for one still lets the other run.
            if (refreshView != null) {
                refreshView.onRefresh();
            }
            NoArgView noArgView = this.entryCallback;
            if (noArgView != null) {
                noArgView.onNoArgAction();
            }
        }
    }
    
    public DoubtDeleteListener(Context context, RefreshView refreshView, NoArgView noArgView) {
        this.context = context;
        this.doubtCallback = refreshView;
        this.entryCallback = noArgView;
    }
}
