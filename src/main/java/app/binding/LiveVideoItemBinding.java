package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the live_video_item layout. */
public final class LiveVideoItemBinding {

    private LiveVideoItemBinding(LinearLayout rootView) {
    }

    public static LiveVideoItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LiveVideoItemBinding((LinearLayout) rootView);
    }
}
