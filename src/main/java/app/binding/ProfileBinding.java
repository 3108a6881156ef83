package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Holds the views that ProfileEditFragment looks up in the layout it inflates and passes in. */
public final class ProfileBinding {
    public final SwipeRefreshLayout root;
    public final EditText district;
    public final RelativeLayout districtLayout;
    public final EditText email;
    public final RelativeLayout emailLayout;
    public final EditText infoOne;
    public final RelativeLayout infoOneLayout;
    public final EditText infoTwo;
    public final RelativeLayout infoTwoLayout;
    public final EditText mobileNo;
    public final EditText name;
    public final RelativeLayout nameLayout;
    public final Button submit;
    /** The name and phone (the phone also as otpRoot, the number an OTP is checked against) under the names the profile's click handlers read. */
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText otpRoot;

    public ProfileBinding(SwipeRefreshLayout rootView, EditText district, ImageView districtIcon, RelativeLayout districtLayout, EditText email, ImageView emailIcon, RelativeLayout emailLayout, EditText mobileNo, EditText name, EditText infoOne, ImageView infoOneIcon, RelativeLayout infoOneLayout, EditText infoTwo, ImageView infoTwoIcon, RelativeLayout infoTwoLayout, RelativeLayout nameLayout, Button submit, ImageView userIcon, ImageView userIcon2) {
        this.root = rootView;
        this.district = district;
        this.districtLayout = districtLayout;
        this.email = email;
        this.emailLayout = emailLayout;
        this.infoOne = infoOne;
        this.infoOneLayout = infoOneLayout;
        this.infoTwo = infoTwo;
        this.infoTwoLayout = infoTwoLayout;
        this.mobileNo = mobileNo;
        this.name = name;
        this.nameLayout = nameLayout;
        this.submit = submit;
        this.nameInput = name;
        this.phoneInput = mobileNo;
        this.otpRoot = mobileNo;
    }
}
