package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qumfjx.qqfzms.R;

/** View binding of the item_social_help layout. */
public final class ItemSocialHelpBinding {
    public final LinearLayout root;

    private ItemSocialHelpBinding(LinearLayout rootView) {
        this.root = rootView;
    }

    public static ItemSocialHelpBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_social_help, null, false));
    }

    public static ItemSocialHelpBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemSocialHelpBinding((LinearLayout) rootView);
    }
}
