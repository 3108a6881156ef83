package app.ui2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.qumfjx.qqfzms.R;

import app.listeners.ClickDispatcher2;

/**
 * Asks before disabling the account; its Yes runs the profile's ClickDispatcher2 13 (the profile,
 * GeneralFragment, shows it as its own child), which has the server disable it.
 */
public class DisableAccountDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.disable_account_question)
                .setPositiveButton(R.string.yes, (dialog, which) -> new ClickDispatcher2(getParentFragment(), 13).onClick(((AlertDialog) dialog).getButton(which)))
                .setNegativeButton(R.string.no, null)
                .create();
    }
}
