package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the layout_two layout. */
public final class LayoutTwoBinding {

    private LayoutTwoBinding(LinearLayout rootView) {
    }

    public static LayoutTwoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_two, null, false));
    }

    public static LayoutTwoBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutTwoBinding((LinearLayout) rootView);
    }
}
