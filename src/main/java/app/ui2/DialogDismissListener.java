/*
 * Click handler that dismisses the demo dialog held by the given GoogleDriveCourseDetailFragment;
 * that dialog must exist before a click arrives.
 */
package app.ui2;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.demoDialog.dismiss();
    }

    public DialogDismissListener(GoogleDriveCourseDetailFragment fragment) {
        this.fragment = fragment;
    }
}
