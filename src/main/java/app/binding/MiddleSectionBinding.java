package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the middle_section layout. */
public final class MiddleSectionBinding {

    private MiddleSectionBinding(LinearLayout rootView) {
    }

    public static MiddleSectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.middle_section, null, false));
    }

    public static MiddleSectionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MiddleSectionBinding((LinearLayout) rootView);
    }
}
