package app.listeners;

import android.view.View;

import com.appx.core.activity.StreamingActivity;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * Called when the lecture's PDF has loaded in StreamingActivity (PdfLoadListener2 passes kind 3):
 * hides the loading view and shows the content and controls.
 */
public final class ActivityCallbackListener implements OnLoadCompleteListener {
    public final StreamingActivity activity;
    public final int kind;

    public ActivityCallbackListener(StreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void loadComplete(int pages) {
        this.activity.binding.statusLayout.loadingView.setVisibility(View.GONE);
        this.activity.binding.statusLayout.contentView.setVisibility(View.VISIBLE);
        this.activity.binding.statusLayout.controlsView.setVisibility(View.VISIBLE);
    }
}
