package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the layout_one layout. */
public final class LayoutOneBinding {

    private LayoutOneBinding(LinearLayout rootView) {
    }

    public static LayoutOneBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_one, null, false));
    }

    public static LayoutOneBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutOneBinding((LinearLayout) rootView);
    }
}
