/*
 * Submits the test on the owning TestActivity when a dialog button is tapped, whichever button
 * index is reported.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.TestActivity;

public final class TestDialogClickListener implements DialogInterface.OnClickListener {
    public final TestActivity activity;

    public TestDialogClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TestActivity testActivity = this.activity;
        testActivity.submitTest();
    }
}
