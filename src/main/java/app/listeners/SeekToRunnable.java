/*
 * Seeks the activity's embedded web player by running the JavaScript seek_to call with a whole
 * number of seconds; for 90, the script is seek_to(90);. The activity's binding must be set when
 * run() executes, or it throws.
 */
package app.listeners;

import com.appx.core.activity.WebViewPlayerActivityNew;

import kotlin.jvm.internal.Intrinsics;

import app.binding.WebPlayerBinding;

public final class SeekToRunnable implements Runnable {
   public final long seekSeconds;
   public final WebViewPlayerActivityNew activity;

   public SeekToRunnable(long seekSeconds, WebViewPlayerActivityNew activity) {
      this.seekSeconds = seekSeconds;
      this.activity = activity;
   }

   @Override
   public final void run() {
      long seconds = this.seekSeconds;
      WebViewPlayerActivityNew activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      String script = "seek_to(" + seconds + ");";
      WebPlayerBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.webView.evaluateJavascript(script, StringValueCallback.INSTANCE);
   }
}
