package app.ui;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.AllRecordModel;

/**
 * The view button of a folder row in CourseContentAdapter: opens the folder through the
 * adapter's listener, or asks the user to buy the course when the folder is locked.
 */
public final class FolderClickListener implements View.OnClickListener {
    public final boolean locked;
    public final CourseContentAdapter owner;
    public final AllRecordModel folder;

    public FolderClickListener(boolean locked, CourseContentAdapter owner, AllRecordModel folder) {
        this.locked = locked;
        this.owner = owner;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        if (locked) {
            Toast.makeText(owner.context, "Purchase the course to open this folder", Toast.LENGTH_SHORT).show();
        } else {
            owner.listener.onItemOpen(folder);
        }
    }
}
