/*
 * Shows an alert dialog whose title comes from show and whose OK runs ClickHandler5 15 on each
 * GeneralFragment held by the parent manager.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.listeners.ClickHandler5;

/**
 * The developer-access dialog of the profile, titled with the string that the caller gives; its OK
 * opens the developer options (the profile's ClickHandler5 15).
 */
public class DeveloperDialog extends DialogFragment {
    public int titleRes;

    public void show(FragmentManager manager, int titleRes) {
        this.titleRes = titleRes;
        show(manager, "DeveloperDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With no GeneralFragment there, OK only closes the dialog.
                    for (Fragment fragment : getParentFragmentManager().getFragments()) {
                        if (fragment instanceof GeneralFragment) {
                            // which is the positive button here, so the OK button is the view
                            // passed on.
                            new ClickHandler5(fragment, 15).onClick(((AlertDialog) dialog).getButton(which));
                        }
                    }
                });
        // A zero title, as after the system recreates the dialog without calling show, leaves it
        // untitled.
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        return builder.create();
    }
}
