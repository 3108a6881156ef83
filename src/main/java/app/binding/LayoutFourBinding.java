package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the layout_four layout. */
public final class LayoutFourBinding {

    private LayoutFourBinding(LinearLayout rootView) {
    }

    public static LayoutFourBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_four, null, false));
    }

    public static LayoutFourBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutFourBinding((LinearLayout) rootView);
    }
}
