/*
 * Handles the user-details reply on the change-password screen. Either way it hides the loading
 * indicator. On failure it shows the content. On a successful reply with data, it caches the first
 * record as JSON under USER_DETAILS and sets passwordChanged from that record's isBlank. The
 * content is then hidden when that flag is true.
 */
package app.ui2;

import android.view.View;

import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.google.gson.Gson;

import java.util.List;

public final class UserDetailsCallback implements retrofit2.Callback<GeneralResponse> {
    public final ChangePasswordFragment owner;

    public UserDetailsCallback(ChangePasswordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(retrofit2.Call<GeneralResponse> call, Throwable t) {
        this.owner.hideBaseLoading();
        this.owner.passwordChanged = false;
        this.owner.binding.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResponse(retrofit2.Call<GeneralResponse> call, retrofit2.Response<GeneralResponse> response) {
        this.owner.hideBaseLoading();
        // A reply that is unsuccessful, has null data or has an empty list only hides the loader.
        // The content's visibility is left as it was.
        if (response.isSuccessful() && response.body().getData() != null && !response.body().getData().isEmpty()) {
            List<GeneralModel> data = response.body().getData();
            this.owner.preferences.edit().putString("USER_DETAILS", (new Gson()).toJson(data.get(0))).apply();
            // Only the first record is used, both for the cached JSON and for this flag.
            this.owner.passwordChanged = data.get(0).isBlank();
            this.owner.binding.contentView.setVisibility(this.owner.passwordChanged ? View.GONE : View.VISIBLE);
        }
    }
}
