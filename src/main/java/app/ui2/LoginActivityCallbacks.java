package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import com.appx.core.Appx;
import com.appx.core.activity.ReferralActivity;

/** Opens the account side's screens from anywhere in the app: the referral screen (GeneralFragment). */
public final class LoginActivityCallbacks {
    private static final LoginActivityCallbacks INSTANCE = new LoginActivityCallbacks();

    public static LoginActivityCallbacks getInstance() {
        return INSTANCE;
    }

    /** Opens the referral screen with the given extras (none when null). */
    public void moveToReferRam(Bundle extras) {
        Intent intent = new Intent(Appx.context, ReferralActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Appx.context.startActivity(intent);
    }
}
