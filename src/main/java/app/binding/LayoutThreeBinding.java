package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the layout_three layout. */
public final class LayoutThreeBinding {

    private LayoutThreeBinding(LinearLayout rootView) {
    }

    public static LayoutThreeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_three, null, false));
    }

    public static LayoutThreeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutThreeBinding((LinearLayout) rootView);
    }
}
