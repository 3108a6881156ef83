package app.ui2;

import android.view.View;

import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Loads user details for the change-password screen. Content is hidden when the first entry's
 * isBlank() is true, and shown otherwise or on failure.
 */
public final class UserDetailsCallback implements nf.d_2<GeneralResponse> {
    public final ChangePasswordFragment owner;

    public UserDetailsCallback(ChangePasswordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(nf.b_2<GeneralResponse> call, Throwable t) {
        this.owner.hideBaseLoading();
        this.owner.passwordChanged = false;
        this.owner.binding.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResponse(nf.b_2<GeneralResponse> call, nf.x_2<GeneralResponse> response) {
        this.owner.hideBaseLoading();
        if (response.a() && response.b.getData() != null) {
            List<GeneralModel> data = response.b.getData();
            // Only the first entry is stored, as JSON under "USER_DETAILS".
            this.owner.preferences.edit().putString("USER_DETAILS", (new Gson()).i(data.get(0))).apply();
            this.owner.passwordChanged = data.get(0).isBlank();
            this.owner.binding.contentView.setVisibility(this.owner.passwordChanged ? View.GONE : View.VISIBLE);
        }
    }
}
