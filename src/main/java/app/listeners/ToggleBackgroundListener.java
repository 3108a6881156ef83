/*
 * Keeps the OMR start button in step with a checkbox. Checking it enables the button and shows the
 * primary background, while unchecking it disables the button and shows the disabled background.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;

import app.binding.DialogBinding;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.qumfjx.qqfzms.R;

public final class ToggleBackgroundListener implements CompoundButton.OnCheckedChangeListener {

    public final DialogBinding binding;

    public final TestOmrInstructionsActivity activity;

    public ToggleBackgroundListener(DialogBinding binding, TestOmrInstructionsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        binding.startButton.setEnabled(isChecked);
        // The early return stops the disabled background from replacing the primary one when
        // checked; both drawables are resolved against the activity's theme.
        if (isChecked) {
            binding.startButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.primary_button_background, activity.getTheme()));
            return;
        }
        binding.startButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.disabled_button_background, activity.getTheme()));

    }
}
