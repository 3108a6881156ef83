/*
 * Runs one of four deferred UI jobs, picked by a kind code. The jobs are injecting playback
 * tracking into the web video player, collapsing a list dialog, hiding player controls and pausing
 * a barcode capture manager. The stored target is cast to the type each kind needs, and any kind
 * other than 0 to 2 is treated as the capture manager.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.QuizBinding;
import app.payment.CollapsibleListDialog;

import com.appx.core.activity.VideoJsPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                VideoJsPlayer target = (VideoJsPlayer) this.target;
                // For the first video element, the script reports each new whole second as a count
                // of seconds played plus the current time. It also defines seek_to and
                // get_current_time for later calls and forwards pause and play events. These calls
                // reach Android only if the WebView exposes an AndroidInterface object.
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Injects the playback tracking script into the player page
                target.getBinding().webView.evaluateJavascript("var videos = document.getElementsByTagName('video')[0];\nif (videos) {\n    var prev_time = null;\n    var total_play_time = 0;\n    videos.addEventListener('timeupdate', function () {\n        let c_time = parseInt(videos.currentTime);\n        if (prev_time !== c_time) {\n            prev_time = c_time;\n            ++total_play_time;\n            console.log('Current Time: ' + c_time + ', Total Play Seconds:' + total_play_time);\n            AndroidInterface.sendDataToAndroid(total_play_time, c_time);\n        }\n    });\n}\nfunction seek_to(seconds) {\n    videos ? videos.currentTime = seconds : '';\n}\nfunction get_current_time() {\n    videos ? AndroidInterface.sendDataToAndroid1(parseInt(videos.currentTime)) : '';\n}\nvideos.addEventListener('pause', function() { \n    console.log('pause');\n    videos ? AndroidInterface.pausePlay('pause') : '';\n});\nvideos.addEventListener('play', function() {\n    console.log('play');\n    videos ? AndroidInterface.pausePlay('play') : '';\n});", VideoJsValueCallback.instance);
                return;
            }
            case 1: {
                CollapsibleListDialog target = (CollapsibleListDialog) this.target;
                Intrinsics.checkNotNullParameter(target, "this$0");
                QuizBinding binding = target.binding;
                View recyclerView = null;
                View imageView;
                // Each binding read is null-checked, so when the dialog has no binding the job
                // does nothing.
                if (binding != null) {
                    imageView = binding.expandIcon;
                } else {
                    imageView = null;
                }
                if (imageView != null) {
                    // A 360-degree rotation looks the same as 0 degrees, so the expand icon is
                    // shown unrotated.
                    imageView.setRotation(360.0f);
                }
                QuizBinding binding2 = target.binding;
                if (binding2 != null) {
                    recyclerView = binding2.itemsRecycler;
                }
                if (recyclerView != null) {
                    // The list takes no layout space while collapsed.
                    recyclerView.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                PlayerControlView target = (PlayerControlView) this.target;
                target.hide();
                return;
            }
            default: {
                com.journeyapps.barcodescanner.CaptureManager target = (com.journeyapps.barcodescanner.CaptureManager) this.target;
                target.onPause();
            }
        }
    }
}
