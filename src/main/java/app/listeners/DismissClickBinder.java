/*
 * When the dialog is dismissed, sets the TestActivity itself back as the click listener of its
 * action button, so taps on that button go to the activity's own onClick.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.TestActivity;

public final class DismissClickBinder implements DialogInterface.OnDismissListener
{
    public final TestActivity activity;

    public DismissClickBinder(final TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final TestActivity activity = this.activity;
        activity.actionButton.setOnClickListener(activity);
    }
}
