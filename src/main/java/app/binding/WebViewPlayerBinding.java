package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the web_view_player layout. */
public final class WebViewPlayerBinding {
    public final Button actionButton;

    private WebViewPlayerBinding(LinearLayout rootView, Button actionButton) {
        this.actionButton = actionButton;
    }

    public static WebViewPlayerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.web_view_player, null, false));
    }

    public static WebViewPlayerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            return new WebViewPlayerBinding((LinearLayout) rootView, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
