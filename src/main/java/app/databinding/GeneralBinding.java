/*
 * Keeps direct references to the views of one inflated settings layout in final fields, so code
 * holding the binding reaches each view without a second lookup. The caller finds every view first
 * and hands them all to the one constructor, which copies the ones it keeps into fields. nameInput
 * and generalName end up as two names for one TextView, so a change through either shows in both.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;

/** Holds the views that GeneralFragment looks up in the layout it inflates and passes in. */
public final class GeneralBinding {
    public final LinearLayout aadharLayout;
    public final RelativeLayout currencyLayout;
    public final Spinner currencySpinner;
    public final TextView developerAccess;
    public final TextView disableProfile;
    public final TextView district;
    public final RelativeLayout districtLayout;
    public final RelativeLayout emailLayout;
    public final TextView generalEmailId;
    public final LinearLayout generalLayout;
    public final TextView generalMobileNo;
    public final TextView generalName;
    public final RelativeLayout generalNoInternet;
    public final TextInputEditText generalPassword;
    public final Button generalSave;
    public final TextView generalUserName;
    public final TextView infoOne;
    public final RelativeLayout infoOneLayout;
    public final TextView infoTwo;
    public final RelativeLayout infoTwoLayout;
    public final RelativeLayout passwordLayout;
    public final TextView referrals;
    /**
     * A different object from the rootView the constructor receives; both are SwipeRefreshLayouts,
     * and only this one is stored.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final Button setupAadhar;
    public final TextView status;
    public final TextView updatePassword;
    public final TextView updateProfile;
    public final RelativeLayout usernameLayout;
    /**
     * Holds no view of its own: the constructor sets it to the generalName argument.
     */
    public final TextView nameInput;

    /**
     * Arguments are matched by position, and their order differs from the field order:
     * refreshLayout sits between generalPassword and generalSave. A caller must follow this
     * parameter list exactly, or views of the same type land in the wrong field without any error.
     * The rootView and all the ImageView parameters get no field here.
     */
    public GeneralBinding(SwipeRefreshLayout rootView, LinearLayout aadharLayout, ImageView currencyIcon, RelativeLayout currencyLayout, Spinner currencySpinner, TextView developerAccess, TextView disableProfile, TextView district, ImageView districtIcon, RelativeLayout districtLayout, RelativeLayout emailLayout, TextView generalEmailId, LinearLayout generalLayout, TextView generalMobileNo, TextView generalName, RelativeLayout generalNoInternet, TextInputEditText generalPassword, SwipeRefreshLayout refreshLayout, Button generalSave, TextView generalUserName, TextView infoOne, ImageView infoOneIcon, RelativeLayout infoOneLayout, TextView infoTwo, ImageView infoTwoIcon, RelativeLayout infoTwoLayout, RelativeLayout passwordLayout, TextView referrals, Button setupAadhar, TextView status, TextView updatePassword, TextView updateProfile, ImageView userIcon, ImageView userIcon2, ImageView userIcon3, ImageView userIcon4, ImageView userIcon5, RelativeLayout usernameLayout) {
        this.aadharLayout = aadharLayout;
        this.currencyLayout = currencyLayout;
        this.currencySpinner = currencySpinner;
        this.developerAccess = developerAccess;
        this.disableProfile = disableProfile;
        this.district = district;
        this.districtLayout = districtLayout;
        this.emailLayout = emailLayout;
        this.generalEmailId = generalEmailId;
        this.generalLayout = generalLayout;
        this.generalMobileNo = generalMobileNo;
        this.generalName = generalName;
        this.generalNoInternet = generalNoInternet;
        this.generalPassword = generalPassword;
        this.generalSave = generalSave;
        this.generalUserName = generalUserName;
        this.infoOne = infoOne;
        this.infoOneLayout = infoOneLayout;
        this.infoTwo = infoTwo;
        this.infoTwoLayout = infoTwoLayout;
        this.passwordLayout = passwordLayout;
        this.referrals = referrals;
        this.refreshLayout = refreshLayout;
        this.setupAadhar = setupAadhar;
        this.status = status;
        this.updatePassword = updatePassword;
        this.updateProfile = updateProfile;
        this.usernameLayout = usernameLayout;
        // Sets this to the same reference as generalName, so text set on nameInput is the name
        // view's text.
        this.nameInput = generalName;
    }
}
