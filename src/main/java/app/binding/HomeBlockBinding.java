package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the home_block layout. */
public final class HomeBlockBinding {

    private HomeBlockBinding(LinearLayout rootView) {
    }

    public static HomeBlockBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.home_block, null, false));
    }

    public static HomeBlockBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new HomeBlockBinding((LinearLayout) rootView);
    }
}
