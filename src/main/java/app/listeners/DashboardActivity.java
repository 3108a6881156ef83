package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.qumfjx.qqfzms.R;

import app.binding.BrokerDialogBinding;
import app.callback.BaseView;
import app.util.StringUtils;
import app.util.UserSession;

/**
 * The activity that the app's screens are hosted in: the app's preferences, the signed-in user, and
 * the loading, error and message states that view-models drive through BaseView.
 */
public class DashboardActivity extends AppCompatActivity implements BaseView {
    public static int INIT_MARKER;
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public UserSession loginManager;
    public ProgressDialog progressDialog;
    /** The broker-id dialog of a purchase through a broker, and the view-model that records it. */
    public BrokerDialogBinding brokerDialogBinding;
    public DashboardViewModel brokerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = StringUtils.getSharedPreferences(this);
        preferences = StringUtils.getPreferences(this);
        loginManager = new UserSession(this);
        brokerViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    @Override
    public void showBaseEmpty() {
        hideBaseLoading();
    }

    @Override
    public void showBaseLoading() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideBaseLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showBaseError(String message) {
        hideBaseLoading();
        Toast.makeText(this, StringUtils.isBlank(message) ? getString(R.string.something_went_wrong_) : message,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBaseDialog(String title, String message, int status, String id) {
        hideBaseLoading();
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.ok, null).show();
    }

    @Override
    public void onBaseRetry() {
        recreate();
    }

    @Override
    public void openCustomOrder(Activity activity, CustomOrderModel customOrderModel) {
    }

    /** A custom order from a screen's checkout goes on to its payment. */
    public void proceedToPayment(CustomOrderModel customOrderModel) {
        openCustomOrder(this, customOrderModel);
    }

    /** After a purchase has gone through, the screens reload so that the item shows as the user's. */
    public void handlePurchase(PurchaseNotificationModel purchaseState) {
        recreate();
    }

    /** A course whose purchase needs an ID check goes to its own screen, where the purchase is made. */
    public void checkAadhaarAndPurchase(CourseModel courseModel) {
        showBaseCourse(courseModel, "", "");
    }

    /** A course bought through a broker goes to its own screen, where the purchase is made. */
    public void showBrokerDialog(CourseModel courseModel) {
        showBaseCourse(courseModel, "", "");
    }

    @Override
    public void showBaseCourse(CourseModel courseModel, String title, String message) {
        hideBaseLoading();
    }
}
