package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the interested_flow_confirmation layout. */
public final class InterestedFlowConfirmationBinding {

    private InterestedFlowConfirmationBinding(LinearLayout rootView) {
    }

    public static InterestedFlowConfirmationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.interested_flow_confirmation, null, false));
    }

    public static InterestedFlowConfirmationBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new InterestedFlowConfirmationBinding((LinearLayout) rootView);
    }
}
