/*
 * Runs one of two deferred tasks picked by actionType: showing a study material fragment in its
 * activity, or notifying a download queue's observers about a download. Owner and payload are cast
 * per branch, so callers must pass the types each branch expects.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui2.StudyMaterialFragment;
import com.appx.core.activity.StudyMaterialActivity;

import app.download.DownloadTask;
import download.DownloadObserver;
import downloader.DownloadQueue;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Objects;

public final class TaskRunnable implements Runnable {
    // Selects which of the tasks below this runnable performs.
    public final int actionType;
    public final Object owner;
    public final Object payload;

    public TaskRunnable(Object owner, Object payload, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) this.owner;
                Bundle bundle = (Bundle) this.payload;
                Objects.requireNonNull(studyMaterialActivity);
                // Each run creates a new fragment and gives it the stored bundle as arguments
                // before it is shown.
                Fragment studyMaterialFragment = new StudyMaterialFragment();
                studyMaterialFragment.setArguments(bundle);
                studyMaterialActivity.showFragment(studyMaterialFragment);
                return;
            default:
                DownloadQueue downloadQueue = (DownloadQueue) this.owner;
                DownloadTask download = (DownloadTask) this.payload;
                Intrinsics.checkNotNullParameter(downloadQueue, "this$0");
                Intrinsics.checkNotNullParameter(download, "$download");
                // Notifies observers in order until one of them handles the event.
                synchronized (downloadQueue.lock) {
                    Iterator it = downloadQueue.listeners.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (((DownloadObserver) it.next()).handle()) {
                            break;
                        }
                    }
                }
                return;
        }
    }
}
