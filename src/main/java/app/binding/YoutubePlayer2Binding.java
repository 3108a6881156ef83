package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the youtube_player2 layout. */
public final class YoutubePlayer2Binding {
    public final View toolbar;

    private YoutubePlayer2Binding(LinearLayout rootView, View toolbar) {
        this.toolbar = toolbar;
    }

    public static YoutubePlayer2Binding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.youtube_player2, null, false));
    }

    public static YoutubePlayer2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new YoutubePlayer2Binding((LinearLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
