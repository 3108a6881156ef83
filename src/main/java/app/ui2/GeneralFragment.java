/*
 * Shows and refreshes the signed-in user's profile. onCreateView inflates the layout and builds a
 * GeneralBinding only when every required child view is found. onViewCreated wires links, buttons
 * and visibility, then calls loadProfile. loadProfile fetches the user's general details and fills
 * the text fields from the first record returned. It also copies several of that record's values
 * into preferences and userRepository and toggles the profile, no-internet and Aadhaar sections.
 * The click handlers and the API callback read binding, activity and containerId, so they depend
 * on onCreateView and onViewCreated having run first; each navigation replaces the fragment in
 * containerId and adds a back-stack entry.
 */
package app.ui2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.databinding.GeneralBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.config.AppSession;
import app.util.StringUtils;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.viewmodel.DashboardViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.util.List;
import java.util.Objects;

public class GeneralFragment extends BaseFragment {
    /**
     * Spinner positions at or below this index are ignored by onItemSelected, so position 0 never
     * changes the stored currency.
     */
    public static final int initialIndex = 0;
    /**
     * Fixed in the constructor: true only when the app config is loaded and its
     * HIDE_UPDATE_PROFILE value equals "1". onViewCreated uses it to hide the update-profile link.
     */
    public boolean hideUpdateProfile;
    /**
     * Snapshot taken at construction; loadProfile shows the Aadhaar section only while this is
     * true.
     */
    public boolean aadharEnabled;
    /**
     * Assigned only in onCreateView, after every looked-up view has been found; onViewCreated, the
     * listeners and the API callbacks all read it.
     */
    public GeneralBinding binding;

    /**
     * Overwritten with the id of the first record each time a profile load succeeds.
     */
    public String userId;
    public FragmentActivity activity;
    /**
     * Stays -1 until onViewCreated reads the "container" argument; every replace transaction and
     * the AadharVerify and ProfileEditFragment constructors receive it.
     */
    public int containerId = -1;

    public GeneralFragment() {
        // The isAppConfigLoaded check comes first, so getAppConfig is reached only once a config
        // is loaded; later config changes do not update this flag.
        this.hideUpdateProfile = AppSession.INSTANCE.isAppConfigLoaded() && Objects.equals("1", AppSession.INSTANCE.getAppConfig().getBasic().getHIDE_UPDATE_PROFILE());
        this.aadharEnabled = AppSession.isAadharEnabled();
    }

    /**
     * Both currency fields are read from userSession in onViewCreated; currency is replaced when
     * the spinner picks a position above initialIndex.
     */
    public List<String> currencies;
    public String currency;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the fragment
     * does.
     */
    public DashboardViewModel accountViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root must be a SwipeRefreshLayout, as the cast further
        // down requires.
        View view = inflater.inflate(R.layout.fragment_general, null, false);

        // Every view of the layout must be present; the first missing one is reported after the block
        int missingId;
        // Each step sets missingId before its lookup, so a break leaves missingId on the view that
        // was not found. For example, if R.id.district is absent, no later ids are checked and the
        // exception names the district id.
        lookup:
        {
            missingId = R.id.aadhar_layout;
            LinearLayout aadharLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.aadhar_layout);
            if (aadharLayout == null) break lookup;

            missingId = R.id.currency_icon;
            ImageView currencyIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.currency_icon);
            if (currencyIcon == null) break lookup;

            missingId = R.id.currency_layout;
            RelativeLayout currencyLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.currency_layout);
            if (currencyLayout == null) break lookup;

            missingId = R.id.currency_spinner;
            Spinner currencySpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.currency_spinner);
            if (currencySpinner == null) break lookup;

            missingId = R.id.currency_text;
            // Some views, such as this text, are only checked for presence and are not handed to
            // the binding.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.currency_text) == null) break lookup;

            missingId = R.id.developer_access;
            TextView developerAccess = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.developer_access);
            if (developerAccess == null) break lookup;

            missingId = R.id.disable_profile;
            TextView disableProfile = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.disable_profile);
            if (disableProfile == null) break lookup;

            missingId = R.id.district;
            TextView district = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.district);
            if (district == null) break lookup;

            missingId = R.id.district_icon;
            ImageView districtIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.district_icon);
            if (districtIcon == null) break lookup;

            missingId = R.id.district_layout;
            RelativeLayout districtLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.district_layout);
            if (districtLayout == null) break lookup;

            missingId = R.id.district_text;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.district_text) == null) break lookup;

            missingId = R.id.email_layout;
            RelativeLayout emailLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.email_layout);
            if (emailLayout == null) break lookup;

            missingId = R.id.formUser;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formUser) == null) break lookup;

            missingId = R.id.formUser2;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formUser2) == null) break lookup;

            missingId = R.id.formUser3;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formUser3) == null) break lookup;

            missingId = R.id.formUser4;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formUser4) == null) break lookup;

            missingId = R.id.formUser5;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formUser5) == null) break lookup;

            missingId = R.id.general_email_id;
            TextView generalEmailId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.general_email_id);
            if (generalEmailId == null) break lookup;

            missingId = R.id.general_layout;
            LinearLayout generalLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.general_layout);
            if (generalLayout == null) break lookup;

            missingId = R.id.general_mobile_no;
            TextView generalMobileNo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.general_mobile_no);
            if (generalMobileNo == null) break lookup;

            missingId = R.id.general_name;
            TextView generalName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.general_name);
            if (generalName == null) break lookup;

            missingId = R.id.general_no_internet;
            RelativeLayout generalNoInternet = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.general_no_internet);
            if (generalNoInternet == null) break lookup;

            missingId = R.id.general_password;
            TextInputEditText generalPassword = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.general_password);
            if (generalPassword == null) break lookup;

            // Cast only after the earlier lookups succeed; a root of any other type throws
            // ClassCastException here.
            SwipeRefreshLayout root = (SwipeRefreshLayout) view;

            missingId = R.id.general_save;
            Button generalSave = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.general_save);
            if (generalSave == null) break lookup;

            missingId = R.id.general_user_name;
            TextView generalUserName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.general_user_name);
            if (generalUserName == null) break lookup;

            missingId = R.id.info_one;
            TextView infoOne = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info_one);
            if (infoOne == null) break lookup;

            missingId = R.id.info_one_icon;
            ImageView infoOneIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info_one_icon);
            if (infoOneIcon == null) break lookup;

            missingId = R.id.info_one_layout;
            RelativeLayout infoOneLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info_one_layout);
            if (infoOneLayout == null) break lookup;

            missingId = R.id.info_one_text;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info_one_text) == null) break lookup;

            missingId = R.id.info_two;
            TextView infoTwo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info_two);
            if (infoTwo == null) break lookup;

            missingId = R.id.info_two_icon;
            ImageView infoTwoIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info_two_icon);
            if (infoTwoIcon == null) break lookup;

            missingId = R.id.info_two_layout;
            RelativeLayout infoTwoLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info_two_layout);
            if (infoTwoLayout == null) break lookup;

            missingId = R.id.info_two_text;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info_two_text) == null) break lookup;

            missingId = R.id.password_layout;
            RelativeLayout passwordLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.password_layout);
            if (passwordLayout == null) break lookup;

            missingId = R.id.referrals;
            TextView referrals = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.referrals);
            if (referrals == null) break lookup;

            missingId = R.id.setup_aadhar;
            Button setupAadhar = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.setup_aadhar);
            if (setupAadhar == null) break lookup;

            missingId = R.id.status;
            TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.status);
            if (status == null) break lookup;

            missingId = R.id.updatePassword;
            TextView updatePassword = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.updatePassword);
            if (updatePassword == null) break lookup;

            missingId = R.id.update_profile;
            TextView updateProfile = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.update_profile);
            if (updateProfile == null) break lookup;

            missingId = R.id.userIcon;
            ImageView userIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.userIcon);
            if (userIcon == null) break lookup;

            missingId = R.id.userIcon2;
            ImageView userIcon2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.userIcon2);
            if (userIcon2 == null) break lookup;

            missingId = R.id.userIcon3;
            ImageView userIcon3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.userIcon3);
            if (userIcon3 == null) break lookup;

            missingId = R.id.userIcon4;
            ImageView userIcon4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.userIcon4);
            if (userIcon4 == null) break lookup;

            missingId = R.id.userIcon5;
            ImageView userIcon5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.userIcon5);
            if (userIcon5 == null) break lookup;

            missingId = R.id.username_layout;
            RelativeLayout usernameLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.username_layout);
            if (usernameLayout == null) break lookup;

            // The same SwipeRefreshLayout appears twice in the argument list: in the first slot
            // and again after generalPassword.
            binding = new GeneralBinding(root, aadharLayout, currencyIcon,
                    currencyLayout, currencySpinner, developerAccess, disableProfile, district,
                    districtIcon, districtLayout, emailLayout, generalEmailId, generalLayout,
                    generalMobileNo, generalName, generalNoInternet, generalPassword, root,
                    generalSave, generalUserName, infoOne, infoOneIcon, infoOneLayout,
                    infoTwo, infoTwoIcon, infoTwoLayout, passwordLayout,
                    referrals, setupAadhar, status, updatePassword, updateProfile,
                    userIcon, userIcon2, userIcon3, userIcon4, userIcon5,
                    usernameLayout);
            // Returning from inside the block skips the exception below, which is reached only
            // through a break.
            return root;
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached for the dialog launches and toasts that run later from listeners and callbacks.
        activity = getActivity();
        // requireArguments throws when the fragment has no arguments; a missing "container" key
        // yields 0, because Bundle.getInt defaults to 0.
        containerId = requireArguments().getInt("container");
        accountViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);

        // Starts the request immediately. The Retrofit callback arrives later on the main thread,
        // after this method has finished wiring the views.
        loadProfile();

        currencies = userSession.getCurrencies();
        currency = userSession.getCurrency();

        boolean showPassword = false;

        // Any exception, including getArguments returning null, leaves showPassword false.
        try {
            showPassword = getArguments().getBoolean("showPassword", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the caller asked for the password screen, the fragment is replaced by
        // ChangePasswordFragment at once.
        if (showPassword)
            openSecurity();

        binding.setupAadhar.setOnClickListener(v -> {
            // Opens the Aadhaar setup dialog on the activity's fragment manager under the tag
            // "AADHAR", passing it containerId.
            new AadharVerify(containerId).show(activity.getSupportFragmentManager(), "AADHAR");
        });

        // hideUpdateProfile is a snapshot from construction, so a config change while this screen
        // is open has no effect here.
        binding.updateProfile.setVisibility(hideUpdateProfile ? View.GONE : View.VISIBLE);

        binding.updateProfile.setOnClickListener(view1 -> {
            FragmentManager FM = getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction FT = FM.beginTransaction();
            FT.addToBackStack("UpdateProfile");
            // Replaces whatever fragment occupies containerId with the profile editor. The
            // back-stack entry lets the back button return here. commitAllowingStateLoss commits
            // even after the state has been saved, so the transaction may be lost if the activity
            // is later restored.
            FT.replace(containerId, new ProfileEditFragment(containerId), null);
            FT.commitAllowingStateLoss();
        });

        // A pull re-runs loadProfile, which turns the indicator on and clears it again in every
        // callback branch.
        binding.refreshLayout.setOnRefreshListener(this::loadProfile);

        binding.updatePassword.setOnClickListener(v -> {
            openSecurity();
        });

        // Each link text here and below is wrapped in a SpannableString with an UnderlineSpan
        // running from 0 to its full length, so it reads as a link.
        SpannableString content = new SpannableString("Update Password");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.updatePassword.setText(content);

        SpannableString content3 = new SpannableString(activity.getResources().getString(R.string.developer_access));
        content3.setSpan(new UnderlineSpan(), 0, content3.length(), 0);
        binding.developerAccess.setText(content3);

        SpannableString learnMoreContent = new SpannableString(StringUtils.getResString(R.string.update_profile_text));
        learnMoreContent.setSpan(new UnderlineSpan(), 0, learnMoreContent.length(), 0);
        binding.updateProfile.setText(learnMoreContent);

        SpannableString disableContent = new SpannableString("Disable Account");
        disableContent.setSpan(new UnderlineSpan(), 0, disableContent.length(), 0);
        binding.disableProfile.setText(disableContent);

        SpannableString referContent = new SpannableString("Refer and Earn");
        referContent.setSpan(new UnderlineSpan(), 0, referContent.length(), 0);
        binding.referrals.setText(referContent);

        binding.disableProfile.setOnClickListener(view1 -> {
            // Shown through showDialogFragment, which attaches it to this fragment's child
            // fragment manager.
            showDialogFragment(new DisableAccountDialog());
        });

        // The disable link is always visible; no config or preference hides it.
        binding.disableProfile.setVisibility(View.VISIBLE);

        // The developer link appears only when the ACTIVATE_SCREENSHOT preference is true; it
        // stays hidden when the key is absent.
        binding.developerAccess.setVisibility(preferences.getBoolean("ACTIVATE_SCREENSHOT", false) ? View.VISIBLE : View.GONE);
        binding.developerAccess.setOnClickListener(v -> {
            new DeveloperDialog().show(activity.getSupportFragmentManager(), R.string.developer_access);
        });
        
        // Of these rows, only the email row starts visible. Nothing in this class shows the
        // username, password, info or district rows again, even though loadProfile writes text
        // into some of their views.
        binding.usernameLayout.setVisibility(View.GONE);
        binding.emailLayout.setVisibility(View.VISIBLE);
        binding.passwordLayout.setVisibility(View.GONE);
        binding.infoOneLayout.setVisibility(View.GONE);
        binding.infoTwoLayout.setVisibility(View.GONE);
        binding.districtLayout.setVisibility(View.GONE);

        // Matches what loadProfile has just done: spinning while a request is in flight and off
        // when there is no network.
        binding.refreshLayout.setRefreshing(isNetworkAvailable());

        // Save only reloads the profile; it sends none of the shown values to the server.
        binding.generalSave.setOnClickListener(v -> {
            loadProfile();
        });

        ConfigurationModel configurationModel = userSession.getConfigurationModel();
        // Refer and Earn is visible only when the config value is exactly "1". A null config or an
        // empty value hides it.
        if (configurationModel != null && !StringUtils.isNullOrEmpty(configurationModel.getEnableReferEarn())) {
            binding.referrals.setVisibility(configurationModel.getEnableReferEarn().equals("1") ? View.VISIBLE : View.GONE);
        } else {
            binding.referrals.setVisibility(View.GONE);
        }

        binding.referrals.setOnClickListener(v -> {
            LoginActivityCallbacks.getInstance().moveToReferRam(null);
        });

        StringUtils.isEmptyList(currencies);
        // The currency row is hidden, but the spinner listener is still attached below.
        binding.currencyLayout.setVisibility(View.GONE);
        binding.currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // onItemSelected also fires for the initial selection at position 0, which this
                // check ignores. Choosing position 2, for example, stores currencies.get(2) in
                // both the field and userSession.
                if (i > initialIndex) {
                    currency = currencies.get(i);
                    userSession.setCurrency(currency);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Swaps the fragment in containerId for ChangePasswordFragment with a "Security" back-stack
     * entry. It needs containerId from onViewCreated and an attached activity, since getActivity
     * is dereferenced directly.
     */
    public final void openSecurity() {
        FragmentManager FM = getActivity().getSupportFragmentManager();
        FragmentTransaction FT = FM.beginTransaction();
        FT.addToBackStack("Security");
        FT.replace(containerId, new ChangePasswordFragment(), null);
        FT.commitAllowingStateLoss();
    }

    /**
     * Checks only that an active network record exists, not that it can reach the server;
     * getActiveNetworkInfo returns null when no network is active.
     */
    public final Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    /** The pull indicator, on while the profile loads; each answer turns it off, as after a pull. */
    public void startLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    /**
     * When offline, no request is made: the indicator stops, the profile and save button are
     * hidden and the no-internet panel is shown. When online, the details request runs
     * asynchronously and its callbacks update the same views.
     */
    public final void loadProfile() {
        if (isNetworkAvailable()) {
            startLoading();

            // The stored user id must be a decimal integer; for example "42" becomes 42, while any
            // non-numeric text makes Integer.parseInt throw before the request is queued.
            ApiClient.getInstance().getApiService().getGeneralDetails(Integer.parseInt(userRepository.getUserId())).enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    if (response.isSuccessful()) {
                        // A null data list changes no view, so only the refresh indicator is
                        // cleared below. Only the first element is read, so the list must hold at
                        // least one record.
                        if (response.body().getData() != null) {
                            List<GeneralModel> GeneralModelList = response.body().getData();

                            // The whole first record is saved as JSON under USER_DETAILS,
                            // replacing any earlier value.
                            preferences.edit().putString("USER_DETAILS", new Gson().toJson(GeneralModelList.get(0))).apply();

                            binding.generalName.setText(GeneralModelList.get(0).getName());
                            binding.generalMobileNo.setText(GeneralModelList.get(0).getPhone());
                            binding.generalEmailId.setText(GeneralModelList.get(0).getEmail());
                            binding.generalUserName.setText(GeneralModelList.get(0).getUsername());
                            binding.generalPassword.setText(GeneralModelList.get(0).getPassword());

                            // Each optional field is saved and shown only when non-empty; an empty
                            // value leaves the previously saved value and the current text
                            // unchanged.
                            if (!StringUtils.isNullOrEmpty(GeneralModelList.get(0).getDistrict())) {
                                binding.district.setText(GeneralModelList.get(0).getDistrict());
                                userRepository.editor.putString("district", GeneralModelList.get(0).getDistrict()).apply();
                            }

                            if (!StringUtils.isNullOrEmpty(GeneralModelList.get(0).getInfoOne())) {
                                userRepository.editor.putString("info_1", GeneralModelList.get(0).getInfoOne()).apply();
                                binding.infoOne.setText(GeneralModelList.get(0).getInfoOne());
                            }

                            if (!StringUtils.isNullOrEmpty(GeneralModelList.get(0).getInfoTwo())) {
                                userRepository.editor.putString("info_2", GeneralModelList.get(0).getInfoTwo()).apply();
                                binding.infoTwo.setText(GeneralModelList.get(0).getInfoTwo());
                            }

                            // The third, fourth and fifth info values are saved under "country",
                            // "collegename" and "batch" but are not displayed on this screen.
                            if (!StringUtils.isNullOrEmpty(GeneralModelList.get(0).getInfoThree())) {
                                userRepository.editor.putString("country", GeneralModelList.get(0).getInfoThree()).apply();
                            }

                            if (!StringUtils.isNullOrEmpty(GeneralModelList.get(0).getInfofour())) {
                                userRepository.editor.putString("collegename", GeneralModelList.get(0).getInfofour()).apply();
                            }

                            if (!StringUtils.isNullOrEmpty(GeneralModelList.get(0).getInfoThree())) {
                                userRepository.editor.putString("country", GeneralModelList.get(0).getInfoThree()).apply();
                            }

                            if (!StringUtils.isNullOrEmpty(GeneralModelList.get(0).getInfofive())) {
                                userRepository.editor.putString("batch", GeneralModelList.get(0).getInfofive()).apply();
                            }
                            if(!StringUtils.isNullOrEmpty(GeneralModelList.get(0).getState())){
                                userRepository.setState(GeneralModelList.get(0).getState());
                            }

                            // An empty password hides the update-password link; any other value
                            // shows it.
                            if (GeneralModelList.get(0).getPassword().isEmpty()) {
                                binding.updatePassword.setVisibility(View.GONE);
                            } else {
                                binding.updatePassword.setVisibility(View.VISIBLE);
                            }
                            userId = GeneralModelList.get(0).getId();
                            // A successful load reveals the profile and save button and hides the
                            // no-internet panel, undoing an earlier failure.
                            binding.generalLayout.setVisibility(View.VISIBLE);
                            binding.generalSave.setVisibility(View.VISIBLE);

                            binding.generalNoInternet.setVisibility(View.GONE);

                            // The section needs the feature flag plus non-null image and status
                            // values. An empty image with status 0 offers setup. A non-empty image
                            // with status 0 shows the in-progress text in yellow, and a non-empty
                            // image with status 1 shows the approved text in green. Any other
                            // combination shows the status view with whatever text it already had.
                            if (aadharEnabled && GeneralModelList.get(0).getAadharImage() != null && GeneralModelList.get(0).getAadharStatus() != null) {
                                binding.aadharLayout.setVisibility(View.VISIBLE);
                                if (StringUtils.isNullOrEmpty(GeneralModelList.get(0).getAadharImage()) && GeneralModelList.get(0).getAadharStatus() == 0) {
                                    binding.setupAadhar.setVisibility(View.VISIBLE);
                                    binding.status.setVisibility(View.GONE);
                                } else {
                                    binding.setupAadhar.setVisibility(View.GONE);
                                    binding.status.setVisibility(View.VISIBLE);
                                    if (!StringUtils.isNullOrEmpty(GeneralModelList.get(0).getAadharImage()) && GeneralModelList.get(0).getAadharStatus() == 0) {
                                        binding.status.setText("Aadhaar Verification is in Progress");
                                        binding.status.setTextColor(ContextCompat.getColor(context, R.color.yellow_800));
                                    }

                                    if (!StringUtils.isNullOrEmpty(GeneralModelList.get(0).getAadharImage()) && GeneralModelList.get(0).getAadharStatus() == 1) {
                                        binding.status.setText("Aadhaar Approved");
                                        binding.status.setTextColor(ContextCompat.getColor(context, R.color.green_800));
                                    }
                                }
                            } else {
                                binding.aadharLayout.setVisibility(View.GONE);
                            }
                            // Refresh the greeting on the content screen with the loaded name
                            if (ContentFragment.greetingUpdater != null) {
                                // The name is read from the content fragment's own userRepository,
                                // not from the record just loaded.
                                if (!StringUtils.isNullOrEmpty(ContentFragment.greetingUpdater.fragment.userRepository.getName())) {
                                    ContentFragment.greetingUpdater.fragment.binding.welcomeText.setText(String.format(StringUtils.getResString(R.string.welcome_string), StringUtils.getResString(R.string.hello_), StringUtils.formatName(ContentFragment.greetingUpdater.fragment.userRepository.getName())));
                                } else {
                                    ContentFragment.greetingUpdater.fragment.binding.welcomeText.setText(StringUtils.getResString(R.string.hello_blank));
                                }
                            }
                        }
                    } else if (401 == response.raw().code()) {
                        android.widget.Toast.makeText(activity, R.string.session_timeout, android.widget.Toast.LENGTH_SHORT).show();
                        showBaseEmpty();
                    } else {
                        // Any other unsuccessful code shows the no-internet panel but, unlike
                        // onFailure, leaves the save button's visibility unchanged.
                        binding.generalLayout.setVisibility(View.GONE);
                        binding.generalNoInternet.setVisibility(View.VISIBLE);
                    }
                    // Every onResponse branch ends here, so the indicator set by startLoading is
                    // always cleared.
                    binding.refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    // A transport failure hides the save button as well as the profile, matching
                    // the offline branch of loadProfile.
                    binding.refreshLayout.setRefreshing(false);
                    binding.generalLayout.setVisibility(View.GONE);
                    binding.generalNoInternet.setVisibility(View.VISIBLE);
                    binding.generalSave.setVisibility(View.GONE);
                }
            });
        } else {
            binding.refreshLayout.setRefreshing(false);
            binding.generalLayout.setVisibility(View.GONE);
            binding.generalNoInternet.setVisibility(View.VISIBLE);
            binding.generalSave.setVisibility(View.GONE);
        }
    }

    public void showDialogFragment(androidx.fragment.app.DialogFragment dialog) {
        // Uses the child fragment manager, so the dialog is tied to this fragment; its tag is the
        // dialog's simple class name, for example "DisableAccountDialog".
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    public static final int DEFAULT_STATE = 0;

    public boolean isOnline() {
        // requireContext throws when the fragment is not attached to a context.
        return app.util.AppUtils.isOnline(requireContext());
    }
}
