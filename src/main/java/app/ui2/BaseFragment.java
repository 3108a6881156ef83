package app.ui2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

    /**
     * The screen's pull-to-refresh indicator, on while it loads: the screen (GeneralFragment) turns it off on each
     * answer, as it does after a pull, and shows no loading of its own that an answer would take away.
     */
    public void startLoading() {
        SwipeRefreshLayout pull = pullIndicator(getView());
        if (pull != null) {
            pull.setRefreshing(true);
        }
    }

    private static SwipeRefreshLayout pullIndicator(View view) {
        if (view instanceof SwipeRefreshLayout) {
            return (SwipeRefreshLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SwipeRefreshLayout pull = pullIndicator(((ViewGroup) view).getChildAt(i));
            if (pull != null) {
                return pull;
            }
        }
        return null;
    }

    /** The host's context, under the name the screens read it by. */
    public Context getFragmentContext() {
        return getContext();
    }
}
