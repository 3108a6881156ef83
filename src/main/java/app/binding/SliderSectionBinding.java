package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the slider_section layout. */
public final class SliderSectionBinding {

    private SliderSectionBinding(LinearLayout rootView) {
    }

    public static SliderSectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.slider_section, null, false));
    }

    public static SliderSectionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SliderSectionBinding((LinearLayout) rootView);
    }
}
