package app.ui2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.qumfjx.qqfzms.R;

import app.util.StringUtils;
import app.util.UserSession;

/**
 * The screens' base: CheckoutFragment's loading, error and purchase handling, with the host
 * activity, the app's preferences and the signed-in user under the names the screens read them by,
 * set as soon as the screen is attached.
 */
public class BaseFragment extends CheckoutFragment {
    public FragmentActivity activity;
    public SharedPreferences sharedPreferences;
    public SharedPreferences sharedpreferences;
    public SharedPreferences tilePreferences;
    /** The signed-in user, under the names the screens read it by. */
    public UserSession userSession;
    public UserSession loginManager;
    public UserSession userRepository;
    /** Set while a list reloads from pull-to-refresh. */
    public boolean isRefreshing;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        preferences = StringUtils.getPreferences(context);
        sharedPreferences = preferences;
        sharedpreferences = preferences;
        tilePreferences = preferences;
        userSession = new UserSession(context);
        loginManager = userSession;
        userRepository = userSession;
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** The host's context, under the name the screens read it by. */
    public Context getFragmentContext() {
        return getContext();
    }
}
