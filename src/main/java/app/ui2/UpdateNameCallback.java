/*
 * Handles the reply to a name-update request made for a GeneralFragment. On success with data, it
 * saves the name currently typed in generalName to the user repository and toasts the server's
 * message. A 401 shows the session-timeout toast and the base empty state, and other errors toast
 * an error text. Both callbacks dismiss the progress dialog.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.appx.core.model.UpdateNameResponse;
import com.qumfjx.qqfzms.R;

public final class UpdateNameCallback implements Callback<UpdateNameResponse> {
    public final GeneralFragment fragment;
    public final ProgressDialog dialog;

    public UpdateNameCallback(GeneralFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().getData() != null) {
                // The saved name is taken from the text field at reply time, not from the response
                // body.
                fragment.userRepository.setName(fragment.binding.generalName.getText().toString());
                Toast.makeText(fragment.getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (401 == response.raw().code()) {
            android.widget.Toast.makeText(fragment.activity, R.string.session_timeout, Toast.LENGTH_SHORT).show();
            fragment.showBaseEmpty();
        } else {
            Toast.makeText(fragment.getActivity(), "error " + app.util.AppUtils.errorMessage(response), Toast.LENGTH_SHORT).show();
        }
        // Dismissed after every onResponse branch, including a success whose data is null.
        dialog.dismiss();
    }

    @Override
    public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(fragment.getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
