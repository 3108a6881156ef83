/*
 * Handles a tap on a test row in CourseContentAdapter, using the locked flag and the record fixed
 * when the listener was made. An unlocked test that the adapter's listener reports as attempted
 * goes to onItemPlay. An unattempted one sets the global folder-refresh flag and opens through
 * onFileOpen with its test title id.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.AllRecordModel;

import app.state.AppState;

public final class TestAttemptClickListener implements View.OnClickListener {
    public final boolean isLocked;
    public final CourseContentAdapter owner;
    public final AllRecordModel video;

    public TestAttemptClickListener(boolean isLocked, CourseContentAdapter owner, AllRecordModel video) {
        this.isLocked = isLocked;
        this.owner = owner;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        boolean isLocked = this.isLocked;
        CourseContentAdapter owner = this.owner;
        AllRecordModel video = this.video;
        // A locked test only shows a toast.
        if (isLocked) {
            Toast.makeText(owner.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (owner.listener.isQuizAttempted(video.getTestTitleId())) {
                owner.listener.onItemPlay(video);
                return;
            }
            // The flag is set only on this path, before onFileOpen, so a refresh is requested only
            // when a new attempt opens.
            AppState.refreshFolderContents = true;
            owner.listener.onFileOpen(video.getTestTitleId(), false);
            return;
        }
    }
}
