/*
 * Password check for a protected test. On click it reads the dialog's password field; if the field
 * is non-empty and exactly equals the test's stored password, it dismisses the dialog and asks
 * CommentsAdapter2 to start the test, and otherwise it toasts the reason.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.binding.QuizBinding;
import app.ui.CommentsAdapter2;
import app.util.StringUtils;

import com.appx.core.model.TestTitleModel;

import java.util.Objects;

public final class PasswordDialogClickListener implements View.OnClickListener{
    public final QuizBinding dialogBinding;
    public final TestTitleModel testTitleModel;
    public final Dialog dialog;
    public final CommentsAdapter2 owner;
    public PasswordDialogClickListener(QuizBinding dialogBinding, TestTitleModel testTitleModel, Dialog dialog, CommentsAdapter2 owner) {
        this.dialogBinding=dialogBinding;
        this.testTitleModel=testTitleModel;
        this.dialog=dialog;
        this.owner=owner;
    }
    @Override
    public void onClick(View v) {

        String password = ((EditText) dialogBinding.passwordInput).getText().toString();
        // Emptiness is judged by StringUtils.isTextEmpty before any comparison, so a blank entry
        // gets the prompt rather than "Invalid password".
        if (!StringUtils.isTextEmpty(password)) {
            // Objects.equals gives an exact, case-sensitive match and returns false instead of
            // throwing when the stored password is null.
            if (Objects.equals(testTitleModel.getPassword(), password)) {
                // The dialog is dismissed before the test starts.
                dialog.dismiss();
                owner.startTest(testTitleModel);
            } else {
                Toast.makeText(dialog.getContext(), "Invalid password", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(dialog.getContext(), "Please enter the password to attempt the test", Toast.LENGTH_SHORT).show();
        }
    }
}
