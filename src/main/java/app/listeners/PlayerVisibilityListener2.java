/*
 * Reacts to the player controls' visibility changes in NewStreamingActivity by calling show() on
 * the binding's playerControlView when they turn visible.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.NewStreamingActivity;
import com.google.android.exoplayer2.ui.PlayerControlView;

import app.binding.NewStreamingBinding;

public final class PlayerVisibilityListener2 implements PlayerControlView.VisibilityListener {
    public final NewStreamingActivity activity;

    public PlayerVisibilityListener2(NewStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        NewStreamingActivity activity = this.activity;
        // A null activity fails this check and throws before the binding is touched, so the
        // listener must be built with a live activity.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only appearing controls call playerControlView.show(); hiding does
        // nothing. A binding that is still null ends in a thrown exception.
        if (visibility == View.VISIBLE) {
            NewStreamingBinding binding = activity.binding;
            if (binding != null) {
                binding.playerControlView.show();
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
