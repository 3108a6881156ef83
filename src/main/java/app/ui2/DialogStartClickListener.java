package app.ui2;

import android.app.Dialog;
import android.view.View;

import app.state.AppState;

import com.appx.core.model.TestTitleModel;

/**
 * The start (or resume) button of FolderCourseContentsFragment's test dialog: closes the dialog
 * and opens the test, as the other test buttons of that screen do; the contents refresh on return.
 */
public final class DialogStartClickListener implements View.OnClickListener {
    public final TestTitleModel test;
    public final FolderCourseContentsFragment fragment;
    public final boolean resume;
    public final Dialog dialog;

    public DialogStartClickListener(TestTitleModel test, FolderCourseContentsFragment fragment, boolean resume, Dialog dialog) {
        this.test = test;
        this.fragment = fragment;
        this.resume = resume;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppState.refreshFolderContents = true;
        fragment.onFileOpen(test.getId(), true);
    }
}
