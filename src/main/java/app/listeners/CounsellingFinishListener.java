/*
 * Dialog button handler that closes the counselling web view activity it holds. The same finish
 * happens whichever button is pressed, because the button index is ignored, and a Kotlin-style
 * null check on the stored activity runs first.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.CounsellingWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CounsellingFinishListener implements DialogInterface.OnClickListener {
    public final CounsellingWebViewActivity activity;

    public CounsellingFinishListener(final CounsellingWebViewActivity counsellingWebViewActivity) {
        this.activity = counsellingWebViewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CounsellingWebViewActivity counsellingWebViewActivity = this.activity;
        Intrinsics.checkNotNullParameter(counsellingWebViewActivity, "this$0");
        counsellingWebViewActivity.finish();
    }
}
