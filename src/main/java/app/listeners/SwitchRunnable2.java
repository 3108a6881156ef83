/*
 * A Runnable whose work depends on kind, with each branch casting the shared target to a different
 * type. The branches read the popup item count, warn about emulator use and continue splash
 * navigation, re-enable a book action button, page more OMR attempts into an adapter, release an
 * ExoPlayer analytics collector, or report app-start timing traces through Firebase Performance.
 * Casting happens in run, so a target of the wrong type fails only when the runnable executes.
 */
package app.listeners;

import android.widget.Toast;

import app.logging.Logger2;
import app.ui.BookAdapter;
import app.ui.TestOmrAttemptAdapter;
import app.ui2.OmrResultFragment;
import com.appx.core.activity.SplashActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.Objects;

public final class SwitchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PopUpFetchCallback callback = (PopUpFetchCallback) this.target;
                callback.activity.popUpItems.size();
                break;
            case 1:
                SplashActivity activity = (SplashActivity) this.target;
                Objects.requireNonNull(activity);
                // The toast is shown and navigation still proceeds with the stored nextTarget, so
                // the warning does not stop the app.
                Toast.makeText(activity, "Application Will Not Work On Emulator", Toast.LENGTH_SHORT).show();
                activity.proceedToApp(activity.nextTarget);
                break;
            case 2:
                BookAdapter.BookViewHolder holder = (BookAdapter.BookViewHolder) this.target;
                holder.binding.actionButton.setEnabled(true);
                break;
            case 3:
                OmrResultFragment fragment = (OmrResultFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    TestOmrAttemptAdapter testOmrAttemptAdapter = fragment.adapter;
                    if (testOmrAttemptAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Removes the last row, then notifies at the new count, which is that row's
                    // former index. For example, with 21 rows, index 20 is removed, the count
                    // becomes 20, and notifyItemRemoved(20) is called. An empty adapter makes
                    // remove(-1) throw, and that exception is caught below.
                    testOmrAttemptAdapter.attempts.remove(testOmrAttemptAdapter.getItemCount() - 1);
                    testOmrAttemptAdapter.notifyItemRemoved(testOmrAttemptAdapter.getItemCount());
                    // loadingMore is reset before the next page is appended.
                    fragment.loadingMore = false;
                    TestOmrAttemptAdapter testOmrAttemptAdapter2 = fragment.adapter;
                    if (testOmrAttemptAdapter2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The page end is the current count plus 10. For example, with 20 rows shown
                    // and 45 in fragment.attempts, indices 20 to 29 are appended; with 25 in
                    // total, indices 20 to 24 are appended.
                    int itemCount = testOmrAttemptAdapter2.getItemCount() + 10;
                    if (fragment.attempts.size() > itemCount) {
                        TestOmrAttemptAdapter testOmrAttemptAdapter3 = fragment.adapter;
                        if (testOmrAttemptAdapter3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        testOmrAttemptAdapter3.appendAttempts(fragment.attempts.subList(testOmrAttemptAdapter3.getItemCount(), itemCount));
                        break;
                    } else if (fragment.attempts.size() > itemCount) {
                        TestOmrAttemptAdapter testOmrAttemptAdapter4 = fragment.adapter;
                        if (testOmrAttemptAdapter4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        testOmrAttemptAdapter4.appendAttempts(fragment.attempts.subList(testOmrAttemptAdapter4.getItemCount(), itemCount));
                        break;
                    } else {
                        TestOmrAttemptAdapter testOmrAttemptAdapter5 = fragment.adapter;
                        if (testOmrAttemptAdapter5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        testOmrAttemptAdapter5.appendAttempts(fragment.attempts.subList(testOmrAttemptAdapter5.getItemCount(), fragment.attempts.size()));
                        break;
                    }
                } catch (Exception e) {
                    Logger2.logError(e);
                    return;
                }
            case 4:
                DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.target;
                defaultAnalyticsCollector.release();
                break;
            default:
                // Any kind other than 0 to 4 lands here.
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                Objects.requireNonNull(appStartTrace);
                TraceMetric.Builder builder = TraceMetric.k0();
                // Builds the "_as" root metric, then the child "_astui" and, only when v is set,
                // "_astfd" and "_asti". Each duration argument is the difference between the b
                // values of two of the trace's timers.
                builder.G("_as");
                builder.D(appStartTrace.a().a);
                Timer startTimer = appStartTrace.a();
                Timer timer2 = appStartTrace.w;
                Objects.requireNonNull(startTimer);
                builder.F(timer2.b - startTimer.b);
                // Capacity 3 matches the most children ever added: one always, plus two more when
                // v is non-null.
                ArrayList arrayList = new ArrayList(3);
                TraceMetric.Builder builder2 = TraceMetric.k0();
                builder2.G("_astui");
                builder2.D(appStartTrace.a().a);
                Timer startTimer2 = appStartTrace.a();
                Timer timer3 = appStartTrace.u;
                Objects.requireNonNull(startTimer2);
                builder2.F(timer3.b - startTimer2.b);
                arrayList.add(builder2.a());
                // When v is null, only the "_astui" child is attached.
                if (appStartTrace.v != null) {
                    TraceMetric.Builder builder3 = TraceMetric.k0();
                    builder3.G("_astfd");
                    builder3.D(appStartTrace.u.a);
                    Timer timer4 = appStartTrace.u;
                    Timer timer5 = appStartTrace.v;
                    Objects.requireNonNull(timer4);
                    builder3.F(timer5.b - timer4.b);
                    arrayList.add(builder3.a());
                    TraceMetric.Builder builder4 = TraceMetric.k0();
                    builder4.G("_asti");
                    builder4.D(appStartTrace.v.a);
                    Timer timer6 = appStartTrace.v;
                    Timer timer7 = appStartTrace.w;
                    Objects.requireNonNull(timer6);
                    builder4.F(timer7.b - timer6.b);
                    arrayList.add(builder4.a());
                }
                // The children list is attached to the root builder only after s() is called on
                // it. Then z receives a value from C, and the built metric goes to b.f with the
                // FOREGROUND_BACKGROUND state.
                builder.s();
                TraceMetric.U(builder.b, arrayList);
                builder.z(appStartTrace.C.a());
                appStartTrace.b.f(builder.a(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                break;
        }
    }

    /**
     * Argument order is target, then kind.
     */
    public SwitchRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
