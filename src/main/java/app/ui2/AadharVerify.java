package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.appx.core.activity.AadhaarActivity;
import com.qumfjx.qqfzms.R;

/**
 * Asks the user to verify their Aadhaar from the profile, and opens the verification screen.
 */
public class AadharVerify extends DialogFragment {
    public int containerId;

    public AadharVerify() {
    }

    public AadharVerify(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.aadhaar_verification_required)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivity(new Intent(requireContext(), AadhaarActivity.class)))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
