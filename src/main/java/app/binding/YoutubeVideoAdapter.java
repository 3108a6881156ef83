package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the youtube_video_adapter layout. */
public final class YoutubeVideoAdapter {
    public final EditText phoneInput;

    private YoutubeVideoAdapter(LinearLayout rootView, EditText phoneInput) {
        this.phoneInput = phoneInput;
    }

    public static YoutubeVideoAdapter inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.youtube_video_adapter, null, false));
    }

    public static YoutubeVideoAdapter bind(View rootView) {
        int id;
        missingId: {
            id = R.id.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            return new YoutubeVideoAdapter((LinearLayout) rootView, phoneInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
