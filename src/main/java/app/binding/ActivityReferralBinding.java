/*
 * Inflates activity_referral and keeps its root LinearLayout and the referral code EditText. The
 * EditText is found once with findViewById and is null if its id is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of activity_referral.xml, the screen of ReferralActivity. */
public final class ActivityReferralBinding {
    public final LinearLayout root;
    public final EditText referralCodeText;

    private ActivityReferralBinding(LinearLayout root) {
        this.root = root;
        referralCodeText = root.findViewById(R.id.referral_code_text);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityReferralBinding inflate(LayoutInflater inflater) {
        return new ActivityReferralBinding((LinearLayout) inflater.inflate(R.layout.activity_referral, null, false));
    }
}
