package app.ui2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.qumfjx.qqfzms.R;

import app.listeners.SwitchClickListener2;

/**
 * Asks the user to verify their Aadhaar from the profile; its OK runs the profile's SwitchClickListener2 9
 * (the profile, GeneralFragment, in the container that it is given), which opens the verification screen.
 */
public class AadharVerify extends DialogFragment {
    public int containerId;

    public AadharVerify() {
    }

    public AadharVerify(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("containerId", containerId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt("containerId", containerId);
        }
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.aadhaar_verification_required)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> new SwitchClickListener2(getParentFragmentManager().findFragmentById(containerId), 9)
                        .onClick(((AlertDialog) dialog).getButton(which)))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
