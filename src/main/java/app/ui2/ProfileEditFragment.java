/*
 * Builds a profile editing screen and sends the edited name and phone number to the server.
 * onCreate gets the authentication view model and restores containerId; onCreateView inflates the
 * form and an OTP dialog by hand into two binding objects. onViewCreated fills the form from the
 * user session and default shared preferences, sets up the dialog, shows only the name section and
 * hands button clicks to listener objects. updateProfile posts the form as a map through Retrofit;
 * on success it stores the new name and phone in the session and swaps a GeneralFragment into
 * containerId. OTP success closes the dialog and starts updateProfile, while OTP error reopens the
 * dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.Appx;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.StatusResponseModel;
import com.qumfjx.qqfzms.R;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.binding.OtpDialogBinding;
import app.binding.ProfileBinding;
import app.callback.OtpView;
import app.listeners.ClickHandler6;
import app.listeners.PrimaryClickListener;
import app.listeners.ViewClickHandler;
import app.api.ApiClient;
import app.util.AppUtils;

/**
 * Acts as the OtpView callback, so OTP results reach the dialog and the profile request through
 * the methods below.
 */
public class ProfileEditFragment extends BaseFragment implements OtpView {

    public static final int DEFAULT_CONTAINER = 0;
    public ProfileBinding binding;
    /**
     * View id of the container that receives GeneralFragment after a successful update; the
     * no-argument constructor leaves it at 0 unless saved state supplies a value.
     */
    public int containerId;
    /**
     * Holds the host activity, not a FragmentManager; it is set in onViewCreated and used for the
     * device id in updateProfile, so that request needs onViewCreated to have run first.
     */
    public androidx.fragment.app.FragmentActivity fragmentManager;

    public ProfileEditFragment() {
        new ArrayList<>();
    }

    public ProfileEditFragment(int fragmentContainer) {
        new ArrayList<>();
        this.containerId = fragmentContainer;
    }

    /**
     * Stays null until onViewCreated creates it, so the OTP callbacks below depend on the view
     * having been created.
     */
    public Dialog otpDialog;
    public OtpDialogBinding otpDialogBinding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of this layout is cast to SwipeRefreshLayout below, so it must be that type or
        // the cast throws ClassCastException.
        View view = inflater.inflate(R.layout.fragment_profile, null, false);
        EditText district = findRequiredView(view, R.id.district);
        ImageView districtIcon = findRequiredView(view, R.id.district_icon);
        RelativeLayout districtLayout = findRequiredView(view, R.id.district_layout);
        // Lookups whose result is discarded still check that the view exists, so a layout without
        // it fails here rather than later.
        findRequiredView(view, R.id.district_text);
        EditText email = findRequiredView(view, R.id.email);
        ImageView emailIcon = findRequiredView(view, R.id.emailIcon);
        RelativeLayout emailLayout = findRequiredView(view, R.id.email_layout);
        findRequiredView(view, R.id.formEmail);
        findRequiredView(view, R.id.formUser);
        findRequiredView(view, R.id.formUser2);
        EditText mobileNo = findRequiredView(view, R.id.general_mobile_no);
        EditText name = findRequiredView(view, R.id.general_name);
        findRequiredView(view, R.id.general_no_internet);
        SwipeRefreshLayout root = (SwipeRefreshLayout) view;
        EditText infoOne = findRequiredView(view, R.id.info_one);
        ImageView infoOneIcon = findRequiredView(view, R.id.info_one_icon);
        RelativeLayout infoOneLayout = findRequiredView(view, R.id.info_one_layout);
        findRequiredView(view, R.id.info_one_text);
        EditText infoTwo = findRequiredView(view, R.id.info_two);
        ImageView infoTwoIcon = findRequiredView(view, R.id.info_two_icon);
        RelativeLayout infoTwoLayout = findRequiredView(view, R.id.info_two_layout);
        findRequiredView(view, R.id.info_two_text);
        findRequiredView(view, R.id.layout);
        RelativeLayout nameLayout = findRequiredView(view, R.id.name_layout);
        findRequiredView(view, R.id.state_layout);
        findRequiredView(view, R.id.state_spinner);
        Button submit = findRequiredView(view, R.id.submit);
        ImageView userIcon = findRequiredView(view, R.id.userIcon);
        ImageView userIcon2 = findRequiredView(view, R.id.userIcon2);
        // Arguments are positional, so their order must follow the ProfileBinding constructor
        // exactly.
        binding = new ProfileBinding(root, district, districtIcon, districtLayout,
                email, emailIcon, emailLayout, mobileNo, name,
                infoOne, infoOneIcon, infoOneLayout, infoTwo, infoTwoIcon,
                infoTwoLayout, nameLayout, submit, userIcon, userIcon2);

        // The dialog layout is inflated here so its binding exists before onViewCreated installs
        // it in otpDialog; its root must be a RelativeLayout.
        View dialogView = inflater.inflate(R.layout.otp_dialog_layout, null, false);
        ImageButton closeButton = findRequiredView(dialogView, R.id.close_button);
        findRequiredView(dialogView, R.id.header);
        OtpTextView otpView = findRequiredView(dialogView, R.id.otp_view);
        Button submitButton = findRequiredView(dialogView, R.id.submit);
        findRequiredView(dialogView, com.qumfjx.qqfzms.R.id.title);
        otpDialogBinding = new OtpDialogBinding((RelativeLayout) dialogView, closeButton, otpView, submitButton);

        return binding.root;
    }

    // Looks up a child view and fails the same way generated view binding code does when it is missing.
    @SuppressWarnings("unchecked")
    private static <T extends View> T findRequiredView(View root, int id) {
        // Searches the descendants of root for the id and returns null when none match.
        View child = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (T) child;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragmentManager = getActivity();

        binding.name.setText(userSession.getName());
        binding.mobileNo.setText(userSession.getPhone());
        binding.email.setText(userSession.getEmail());
        // A missing preference key yields the empty-string default, so the field simply shows
        // blank.
        binding.infoOne.setText(PreferenceManager.getDefaultSharedPreferences(userSession.context).getString("info_1", ""));
        binding.infoTwo.setText(PreferenceManager.getDefaultSharedPreferences(userSession.context).getString("info_2", ""));
        binding.district.setText(PreferenceManager.getDefaultSharedPreferences(userSession.context).getString("district", ""));
        binding.email.setText(userSession.getEmail());

        otpDialog = new Dialog(context);
        otpDialog.setContentView(otpDialogBinding.root);
        // requireNonNull throws if the dialog has no window; the transparent resource replaces the
        // default window background.
        Objects.requireNonNull(otpDialog.getWindow())
                .setBackgroundDrawableResource(android.R.color.transparent);
        otpDialog.setCancelable(true);
        otpDialogBinding.closeButton.setOnClickListener(new ViewClickHandler(this, 13));
        otpDialog.setCanceledOnTouchOutside(false);
        otpDialogBinding.submitButton.setOnClickListener(new ClickHandler6(this, 9));

        // The phone field stays editable, and whatever it holds is sent as "phone" and stored in
        // the session after a successful update.
        binding.mobileNo.setEnabled(true);

        binding.nameLayout.setVisibility(View.VISIBLE);
        // Email, the two info fields and district are filled above but hidden; only the name
        // section stays visible.
        binding.emailLayout.setVisibility(View.GONE);
        binding.infoOneLayout.setVisibility(View.GONE);
        binding.infoTwoLayout.setVisibility(View.GONE);
        binding.districtLayout.setVisibility(View.GONE);

        binding.submit.setOnClickListener(new PrimaryClickListener(this, 10));
    }

    public final void updateProfile() {
        // Shown before the request and dismissed at the start of both callbacks, so it closes
        // whatever the outcome.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Updating Profile");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // Name and phone come from the form, the other values from the session, plus the device id
        // read through the host activity.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userSession.getUserId());
        hashMap.put("name", binding.name.getText().toString());
        hashMap.put("phone", binding.mobileNo.getText().toString());
        hashMap.put("photo", userSession.getPhoto());
        hashMap.put("devicetoken", userSession.getDeviceToken());
        hashMap.put("mydeviceid", AppUtils.getDeviceId(fragmentManager));
        hashMap.put("update_type", "PROFILE_UPDATE");

        Appx app = Appx.instance;
        // Retrofit runs the call in the background and delivers these callbacks on the Android
        // main thread, so they may touch views.
        retrofit2.Call<StatusResponseModel> call = ApiClient.getInstance().getApiService().updateProfile(hashMap);

        call.enqueue(new retrofit2.Callback<StatusResponseModel>() {
            @Override
            public void onResponse(retrofit2.Call<StatusResponseModel> call, retrofit2.Response<StatusResponseModel> response) {
                progressDialog.dismiss();
                // A 203 reply passes isSuccessful (any 2xx code) but is not 200, so it lands here
                // and shows the server message; 401 shows the base empty state; any other code,
                // say 500, shows "error " plus AppUtils.errorMessage.
                if (!response.isSuccessful() || response.raw().code() != 200) {
                    if (response.raw().code() == 203) {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (401 == response.raw().code()) {
                        showBaseEmpty();
                    } else {
                        Toast.makeText(getActivity(), "error " + AppUtils.errorMessage(response), Toast.LENGTH_SHORT).show();
                    }
                } else if (response.body() != null) {
                    // The session is updated before the activity check, so the new values are kept
                    // even if the fragment is no longer attached.
                    userSession.setName(binding.name.getText().toString());
                    userSession.setPhone(binding.mobileNo.getText().toString());
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();

                    // Pops this screen's back-stack entry, then queues a replace of containerId
                    // under the name "GeneralFragment"; commitAllowingStateLoss keeps the commit
                    // from throwing if the activity has already saved its state.
                    getActivity().getSupportFragmentManager().popBackStack();
                    Bundle bundle = new Bundle();
                    // containerId (kept in the saved state when the screen is recreated) is passed
                    // on here and used as the replace target.
                    bundle.putInt("container", containerId);
                    Fragment fragment = new GeneralFragment();
                    fragment.setArguments(bundle);

                    // This local variable shadows the field of the same name for the rest of the
                    // block.
                    androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.addToBackStack("GeneralFragment");
                    transaction.replace(containerId, fragment, null);
                    transaction.commitAllowingStateLoss();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<StatusResponseModel> call, Throwable t) {
                progressDialog.dismiss();

                // Transport or conversion failures end here, and the exception message is shown as
                // given.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final void showOtpSent() {

    }

    @Override
    public final void onOtpSignInSuccess(OTPSignInResponse result) {
        // Clears the typed digits so a later opening of the dialog starts empty, and dismisses
        // only a dialog that is actually showing.
        otpDialogBinding.otpView.clear();

        if (otpDialog.isShowing()) otpDialog.dismiss();

        // A successful OTP check goes straight on to the profile request.
        updateProfile();
    }

    @Override
    public final void showOtpError(String message) {
        // Hides the loading indicator started by showProgress and reopens the dialog so another
        // code can be entered.
        hideBaseLoading();

        otpDialog.show();
    }

    public android.content.Context getCurrentContext() {
        // Throws IllegalStateException when the fragment is not attached.
        return requireContext();
    }

    // Sends and checks the OTP of a changed phone number; the listeners use both names.
    public com.appx.core.viewmodel.AuthenticationViewModel viewModel;
    public com.appx.core.viewmodel.AuthenticationViewModel authViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the instance to this fragment, so it survives
        // configuration changes, and both fields refer to the same object.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.appx.core.viewmodel.AuthenticationViewModel.class);
        authViewModel = viewModel;
        // A saved value overrides the one given to the constructor; when the key is absent the
        // current containerId is kept.
        if (savedInstanceState != null) containerId = savedInstanceState.getInt("container", containerId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate, so a fragment recreated with the no-argument
        // constructor still targets the right container.
        outState.putInt("container", containerId);
    }

    public void showProgress() {
        // Shows the base loading indicator, which showOtpError hides again with hideBaseLoading.
        showBaseLoading();
    }
}
