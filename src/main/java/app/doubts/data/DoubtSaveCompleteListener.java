/*
 * On a successful save task, runs the refresh callback and then the no-argument callback, each
 * only if it is not null; a failed task triggers neither. DoubtsRepository.saveDoubt attaches it
 * to the write of a doubt under allDoubts.
 */
package app.doubts.data;

import app.callback.NoArgView;
import app.callback.RefreshView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DoubtSaveCompleteListener implements OnCompleteListener {
    public final RefreshView doubtCallback;
    public final NoArgView secondCallback;
    
    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            RefreshView refreshView = doubtCallback;
            if (refreshView != null) {
                refreshView.onRefresh();
            }
            NoArgView noArgCallback = secondCallback;
            if (noArgCallback != null) {
                noArgCallback.onNoArgAction();
            }
        }
    }
    
    public DoubtSaveCompleteListener(RefreshView refreshView, NoArgView noArgView) {
        doubtCallback = refreshView;
        secondCallback = noArgView;
    }
}
