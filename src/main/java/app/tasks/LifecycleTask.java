package app.tasks;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs one of several actions on its target, chosen by {@code kind}. */
public final class LifecycleTask implements Runnable {
  public final int kind;
  public final Object target;

  public LifecycleTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        Context context = (Context) this.target;
        // Zero core threads, at most one worker and no keep-alive: queued tasks run one at a time,
        // and the worker ends once idle.
        ExecutorService ex = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        ex.execute(new ActionTask(context, 0));
        break;
      }
      case 1:
        // Releasing a 360-degree video surface reads and clears SphericalGLSurfaceView's private
        // fields; the served view does this itself when it leaves its window (README).
        break;
      default: {
        AppStartTrace trace = (AppStartTrace) this.target;
        // Runs once: z stays set, so repeat calls do nothing.
        if (trace.z == null) {
          Objects.requireNonNull(trace.c);
          trace.z = new Timer();
          TraceMetric.Builder metricBuilder = trace.e;
          metricBuilder.D(trace.b().a);
          Timer timer = trace.b();
          Timer startTimer = trace.z;
          Objects.requireNonNull(timer);
          // Elapsed time as a difference, e.g. start 5000 minus base 2000 gives 3000.
          metricBuilder.F(startTimer.b - timer.b);
          trace.d(trace.e);
        }
      }
    }
  }
}
