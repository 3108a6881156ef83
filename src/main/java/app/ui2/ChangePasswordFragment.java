/*
 * Fragment that lets the user change their password. onCreateView binds the layout by hand and
 * stops with an exception naming the first required view it cannot find. onViewCreated shows the
 * base loading state, requests the user's details, and wires the change button. changePassword
 * checks the network first and then the new password, and only then sends the update request with
 * a progress dialog. The response handler covers success, a 401 session timeout, and any other
 * error.
 */
package app.ui2;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.binding.SecurityBinding;
import app.config.AppSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.listeners.ClickActionListener2;
import app.api.ApiClient;
import app.util.StringUtils;
import app.util.UserSession;

import com.appx.core.Appx;
import com.appx.core.model.UpdateNameResponse;
import com.google.android.material.textfield.TextInputEditText;
import com.qumfjx.qqfzms.R;

import java.util.regex.Pattern;

public class ChangePasswordFragment extends BaseFragment {

    /**
     * These three values are sent as the update request's arguments.
     */
    public String currentPassword, newPassword, confirmPassword;
    public SecurityBinding binding;

    public FragmentActivity activity;
    /**
     * Read once when the fragment is created; it chooses between the pattern check and the plain
     * length check in changePassword.
     */
    public boolean extendedValidation = AppSession.isStrongPasswordEnabled();
    public boolean passwordChanged;
    /**
     * Requires at least one uppercase letter, at least one of @#$%^&+!-, and six or more
     * characters in total: "Abc@12" matches, while "abc@12" fails for lack of an uppercase letter.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    public ChangePasswordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security, null, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first missing one.
        int id = R.id.current_password_layout;
        RelativeLayout currentPasswordLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.current_password_layout);
        if (currentPasswordLayout != null) {
            id = R.id.formPassword;
            // Some views are only checked for presence and are not kept in the binding.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formPassword) != null) {
                id = R.id.formPassword2;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formPassword2) != null) {
                    id = R.id.formPassword3;
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formPassword3) != null) {
                        id = R.id.passIcon;
                        ImageView passIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.passIcon);
                        if (passIcon != null) {
                            id = R.id.passIcon2;
                            ImageView passIcon2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.passIcon2);
                            if (passIcon2 != null) {
                                id = R.id.passIcon3;
                                ImageView passIcon3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.passIcon3);
                                if (passIcon3 != null) {
                                    id = R.id.pf;
                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pf) != null) {
                                        id = R.id.security_change_btn;
                                        Button changeButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.security_change_btn);
                                        if (changeButton != null) {
                                            id = R.id.security_confirm_password;
                                            TextInputEditText confirmInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.security_confirm_password);
                                            if (confirmInput != null) {
                                                id = R.id.security_current_password;
                                                TextInputEditText currentInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.security_current_password);
                                                if (currentInput != null) {
                                                    id = R.id.security_new_password;
                                                    TextInputEditText newInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.security_new_password);
                                                    if (newInput != null) {
                                                        // The layout's root is cast to LinearLayout, so the
                                                        // inflated layout must have one at its top.
                                                        LinearLayout root = (LinearLayout) view;
                                                        this.binding = new SecurityBinding(root, currentPasswordLayout, passIcon,
                                                                passIcon2, passIcon3, changeButton, confirmInput, currentInput, newInput);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returns null; getResourceName turns the id into
        // its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.showBaseLoading();
        Appx app = Appx.instance;
        // The stored user id must parse as an int, or parseInt throws NumberFormatException;
        // UserDetailsCallback receives the response.
        ApiClient.getInstance().getApi().getUserDetails(Integer.parseInt(this.loginManager.getUserId())).enqueue(new UserDetailsCallback(this));
        this.binding.changeButton.setOnClickListener(new ClickActionListener2(this, 12));
    }

    public void changePassword() {
        // The "connectivity" string is the ConnectivityManager service name; a null active network
        // leads to the no-internet dialog below.
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.requireActivity().getSystemService("connectivity")).getActiveNetworkInfo();
        // Used as a boolean flag: 1 once the trimmed input passes the check for the current mode.
        int passwordValid = 0;
        if ((activeNetworkInfo != null)) {
            final String trim = this.binding.passwordInput.getText().toString().trim();
            // In the plain mode any trimmed input of six or more characters passes, so "abcdef" is
            // accepted here but rejected in the extended mode.
            if (this.extendedValidation ? (!StringUtils.isNullOrEmpty(trim) && PASSWORD_PATTERN.matcher(trim).matches()) : (!StringUtils.isNullOrEmpty(trim) && trim.length() >= 6)) {
                passwordValid = 1;
            }
            if ((passwordValid != 0)) {
                // The dialog is captured by both callbacks and dismissed first in each, whatever
                // the outcome.
                final ProgressDialog dialog = new ProgressDialog(this.activity);
                dialog.setTitle(this.activity.getResources().getString(R.string.updating_password));
                dialog.setMessage(this.activity.getResources().getString(R.string.please_wait_));
                dialog.show();
                this.getContext();
                ApiClient.getInstance().getApi().updatePassword(UserSession.getInstance().getUserId(), this.currentPassword, this.newPassword, this.confirmPassword).enqueue(new Callback<UpdateNameResponse>() {
                    @Override
                    public final void onFailure(Call<UpdateNameResponse> call, Throwable th) {
                        dialog.dismiss();
                        Toast.makeText(ChangePasswordFragment.this.activity, th.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public final void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                        dialog.dismiss();
                        if (response.isSuccessful()) {
                            // Only a non-null data field counts as success: the
                            // SHOW_CHANGE_PASSWORD flag is cleared, the server message is shown,
                            // and the host activity finishes; a null data field only dismisses the
                            // dialog.
                            if (response.body().getData() != null) {
                                ChangePasswordFragment.this.sharedPreferences.edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
                                Toast.makeText(ChangePasswordFragment.this.activity, response.body().getMessage(), Toast.LENGTH_LONG).show();
                                ChangePasswordFragment.this.activity.finish();
                            }
                        } else if (401 == response.raw().code()) {
                            android.widget.Toast.makeText(ChangePasswordFragment.this.activity, R.string.session_timeout, Toast.LENGTH_SHORT).show();
                            ChangePasswordFragment.this.showBaseEmpty();
                        } else {
                            // Any other error shows the generic error string followed by the
                            // message AppUtils extracts from the response.
                            Toast.makeText(ChangePasswordFragment.this.activity, ChangePasswordFragment.this.activity.getResources().getString(R.string.error) + " " + app.util.AppUtils.errorMessage(response), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else if (this.extendedValidation) {
                android.widget.Toast.makeText(this.activity, R.string.password_validation_extra, Toast.LENGTH_LONG).show();
            } else {
                android.widget.Toast.makeText(this.activity, R.string.password_validation, Toast.LENGTH_LONG).show();
            }
        } else {
            // With no active network, no request is sent; a cancelable alert with a single OK
            // button is shown instead.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage(this.activity.getResources().getString(R.string.no_internet_connection));
            builder.setCancelable(true).setPositiveButton(this.activity.getResources().getString(R.string.OK), DismissListener.INSTANCE).create().show();
        }
    }
}
