/*
 * Loads the signed-in user's profile from the server by numeric user id and shows its referral
 * code, keeping a share message in step with the shown code. The copy, share and WhatsApp buttons
 * get their listeners before the request goes out, and the base loading state covers the call.
 */
package com.appx.core.activity;

import app.api.ApiClient;
import app.listeners.ClickHandler5;
import app.listeners.DashboardActivity;
import app.listeners.MenuClickListener;
import app.listeners.ViewClickHandler;
import app.binding.ActivityReferralBinding;
import android.os.Bundle;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.qumfjx.qqfzms.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Refer and earn: the user's referral code from the server, copied (ClickHandler5 kind 5) or shared
 * with the app's link (MenuClickListener type 5, WhatsApp through ViewClickHandler kind 5).
 */
public class ReferralActivity extends DashboardActivity {
    public ActivityReferralBinding binding;
    public String shareMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferralBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets an empty code first so shareMessage is never null, even when the request fails or
        // returns no profile.
        showCode("");
        binding.getRoot().findViewById(R.id.referral_copy).setOnClickListener(new ClickHandler5(this, 5));
        binding.getRoot().findViewById(R.id.referral_share).setOnClickListener(new MenuClickListener(this, 5));
        binding.getRoot().findViewById(R.id.referral_whatsapp).setOnClickListener(new ViewClickHandler(this, 5));
        showBaseLoading();
        // Integer.parseInt throws NumberFormatException if the stored user id is not a plain
        // integer.
        ApiClient.getInstance().getApiService().getGeneralDetails(Integer.parseInt(loginManager.getUserId())).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                // Runs for every HTTP reply, error statuses included; body() is null for those, so
                // the code stays as it was.
                hideBaseLoading();
                GeneralResponse body = response.body();
                // Only the first profile in the list is read.
                if (body != null && body.getData() != null && !body.getData().isEmpty()) {
                    GeneralModel user = body.getData().get(0);
                    showCode(user.getReferralCode() == null ? "" : user.getReferralCode());
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                showBaseError(getString(R.string.server_error));
            }
        });
    }

    /** Shows the code and words the message that shares it. */
    private void showCode(String code) {
        binding.referralCodeText.setText(code);
        // For a code "AB12", the message reads "Join me on " plus the app name, then " with my
        // referral code AB12: " and the store page address ending in this package name.
        shareMessage = "Join me on " + getString(R.string.app_name) + " with my referral code " + code
                + ": https://play.google.com/store/apps/details?id=" + getPackageName();
    }
}
