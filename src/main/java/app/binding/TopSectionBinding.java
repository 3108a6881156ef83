package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the top_section layout. */
public final class TopSectionBinding {

    private TopSectionBinding(LinearLayout rootView) {
    }

    public static TopSectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.top_section, null, false));
    }

    public static TopSectionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TopSectionBinding((LinearLayout) rootView);
    }
}
