package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the test_text layout. */
public final class TestTextBinding {

    private TestTextBinding(LinearLayout rootView) {
    }

    public static TestTextBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TestTextBinding((LinearLayout) rootView);
    }
}
