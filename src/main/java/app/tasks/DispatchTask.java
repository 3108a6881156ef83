package app.tasks;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.androidbrowserhelper.trusted.splashscreens.PwaWrapperSplashScreenStrategy;
import com.google.androidbrowserhelper.trusted.splashscreens.SystemBarColorPredictor;

import handlers.NotificationRegistry;

import java.util.Objects;
import java.util.Random;

import notifications.NotificationUpdater;

/** Runs one of several two-argument actions, chosen by {@code kind}. */
public final class DispatchTask implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;

  public DispatchTask(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.first;
        Context context = (Context) this.second;
        Objects.requireNonNull(initializer);
        // From API 28 the handler is asynchronous. Older versions use a plain Handler. Both post
        // to the main looper.
        Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
        // Math.max(1000, 1) is always 1000, so the delay is 5000 to 5999 ms.
        int nextInt = new Random().nextInt(Math.max(1000, 1));
        handler.postDelayed(new LifecycleTask(context, 0), nextInt + 5000);
        break;
      }
      case 1:
        // Handing a new 360-degree video surface to its listeners sets SphericalGLSurfaceView's
        // private fields; the served view does this itself when its texture is ready (README).
        break;
      case 2: {
        PwaWrapperSplashScreenStrategy strategy = (PwaWrapperSplashScreenStrategy) this.first;
        Runnable action = (Runnable) this.second;
        Objects.requireNonNull(strategy);
        // The action runs first, then 0, 0 requests no enter or exit animation for the pending
        // transition.
        action.run();
        strategy.a.overridePendingTransition(0, 0);
        break;
      }
      default: {
        NotificationRegistry owner = (NotificationRegistry) this.first;
        NotificationUpdater fetchNotificationManager = (NotificationUpdater) this.second;
        // refresh holds owner.lock, so it never overlaps other code synchronized on that lock.
        synchronized (owner.lock) {
          fetchNotificationManager.refresh();
        }
        break;
      }
    }
  }
}
