/*
 * Performs one action on its target, picked by the integer kind fixed at construction, so one
 * Runnable type carries several unrelated jobs. The target must have the type its kind casts it
 * to, or run throws ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.view.View;

import androidx.profileinstaller.ProfileInstaller;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.VideoDownloadActivity;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.Objects;

/** Runs one of several actions on its target, chosen by {@code kind}. */
public final class ActionTask implements Runnable {
  public final int kind;
  public final Object target;

  public ActionTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ProfileInstaller.writeProfile((Context) this.target);
        break;
      // Kinds 1 and 2 run the same code on two activity types, submitting the selected answer for
      // the current question.
      case 1: {
        ExoLiveActivity activity = (ExoLiveActivity) this.target;
        activity.quizViewModel.submitAnswer(activity.selectedAnswer, activity.liveId, activity.currentQuestion.getId());
        break;
      }
      case 2: {
        LivePlayer2Activity activity = (LivePlayer2Activity) this.target;
        activity.quizViewModel.submitAnswer(activity.selectedAnswer, activity.liveId, activity.currentQuestion.getId());
        break;
      }
      case 3: {
        ((VideoDownloadActivity) this.target).binding.loadingView.setVisibility(View.GONE);
        break;
      }
      // Every kind other than 0 to 3 lands here.
      default: {
        AppStartTrace trace = (AppStartTrace) this.target;
        // The null check makes this branch record only once, because trace.A is set before the
        // metric is built and later runs skip it.
        if (trace.A == null) {
          Objects.requireNonNull(trace.c);
          trace.A = new Timer();
          TraceMetric.Builder metricBuilder = trace.e;
          TraceMetric.Builder builder = TraceMetric.k0();
          builder.G("_experiment_preDrawFoQ");
          builder.D(trace.b().a);
          Timer timer = trace.b();
          Timer startTimer = trace.A;
          Objects.requireNonNull(timer);
          // The duration is the new timer's b minus the start timer's b; for example, 350 minus
          // 100 gives 250.
          builder.F(startTimer.b - timer.b);
          metricBuilder.B(builder.a());
          trace.d(trace.e);
        }
      }
    }
  }
}
