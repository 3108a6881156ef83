package tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the tabs layout. */
public final class TabsBinding {

    private TabsBinding(LinearLayout rootView) {
    }

    public static TabsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.tabs, null, false));
    }

    public static TabsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TabsBinding((LinearLayout) rootView);
    }
}
