package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.viewmodel.FormValidator;
import com.qumfjx.qqfzms.R;

import app.ui2.ContentFragment2;

/**
 * Submit of a course's request-demo dialog: a 10-digit number closes the dialog and requests the
 * demo; an empty or other number keeps it open with a message.
 */
public final class SubmitClickDispatcher implements View.OnClickListener {
    public final int type;
    public final ContentFragment2 fragment;

    public SubmitClickDispatcher(ContentFragment2 fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        ContentFragment2 fragment = this.fragment;
        if (FormValidator.isEmpty(fragment.numberInput)) {
            Toast.makeText(fragment.mainActivity, fragment.mainActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
        } else if (fragment.numberInput.getText().toString().replaceAll("\\D", "").length() == 10) {
            fragment.requestDemoDialog.dismiss();
            fragment.courseViewModel.requestDemo(fragment, fragment.paymentModel.getId(), fragment.numberInput.getText().toString());
        } else {
            Toast.makeText(fragment.mainActivity, fragment.mainActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
        }
    }
}
