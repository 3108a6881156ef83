package app.listeners;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import app.binding.WebPlayerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable type serves several targets. caseIndex picks the action, and target must have the
 * type that case casts to, or run throws ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            // Case 0 only raises the activity's isReady flag.
            case 0:
                ((CoreYoutubePlayer2Activity) this.target).isReady = true;
                return;
            case 1:
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                WebPlayerBinding binding = webViewPlayerActivityNew.binding;
                // An unset binding throws UninitializedPropertyAccessException, so the script
                // never runs.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Stretches the page's first video element over the whole player
                binding.webView.evaluateJavascript("var videos = document.getElementsByTagName('video')[0];\nif (videos) {\n    videos.style.width = '100%';\n    videos.style.height = '100%';\n    videos.style.position = 'absolute';\n    videos.style.top = '0';\n    videos.style.left = '0';\n    videos.style.objectFit = 'fill';  // Make sure the video covers the full screen\n    // Additional JavaScript code to handle other events...\n}", new WebViewScriptResultCallback(webViewPlayerActivityNew));
                return;
            case 2:
                // The control view's progress update is private to the library; its public way there is a timeline
                // update, which ends in the progress update. The app sets no extra ad markers, so none are lost.
                ((StyledPlayerControlView) this.target).setExtraAdGroupMarkers(null, null);
                return;
            // Every caseIndex other than 0 to 2 lands here. A null target is skipped without
            // error.
            default:
                downloader.ResultListener settableFuture = (downloader.ResultListener) this.target;
                if (settableFuture != null) {
                    settableFuture.call(downloader.DownloadError.ENQUEUE_NOT_SUCCESSFUL);
                    return;
                }
                return;
        }
    }
}
