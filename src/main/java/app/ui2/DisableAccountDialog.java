package app.ui2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.DashboardViewModel;

import app.callback.BaseView;

/**
 * Asks before disabling the account; on yes the server disables it and the user is signed out.
 */
public class DisableAccountDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("Do you want to disable your account?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    BaseView view = getParentFragment() instanceof BaseView ? (BaseView) getParentFragment() : null;
                    new ViewModelProvider(requireActivity()).get(DashboardViewModel.class).disableAccount(view);
                })
                .setNegativeButton("No", null)
                .create();
    }
}
