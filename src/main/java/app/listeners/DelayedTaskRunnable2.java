/*
 * Deferred tasks run as a Runnable, with mode choosing the task. Mode 0 submits a live-player
 * answer and mode 1 resets a doubt-message composer. Any other mode asks an NTP server for the
 * time and stores the result on a comments adapter.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.LivePlayer1Activity;

import app.binding.CourseDetailBinding2;
import app.ui.CommentsAdapter2;
import app.ui2.DoubtsFragment;
import app.ui2.TestSeriesShareFragment;

import java.net.DatagramSocket;
import java.net.InetAddress;

public final class DelayedTaskRunnable2 implements Runnable {
    /**
     * 0, 1, or any other value for the time fetch. target must have the type that branch casts to.
     */
    public final int mode;
    public final Object target;

    public DelayedTaskRunnable2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LivePlayer1Activity activity = (LivePlayer1Activity) target;
                // Uses the option, user id and current question held on the activity when the task
                // runs, not when it was created. A null currentQuestion throws.
                activity.viewModel.submitAnswer(activity.selectedOption, activity.userId, activity.currentQuestion.getId());
                return;
            }
            case 1: {
                DoubtsFragment fragment = (DoubtsFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // binding is read again before each use, and any null read throws
                // UninitializedPropertyAccessException.
                CourseDetailBinding2 binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clears the text, then hides the image preview and its remove button, leaving the
                // composer empty.
                binding.messageInput.getText().clear();
                binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.imagePreview.setVisibility(View.GONE);
                binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.removeImageButton.setVisibility(View.GONE);
                return;
            }
            default: {
                TestSeriesShareFragment fragment = (TestSeriesShareFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The adapter is checked before the network request, so a missing adapter fails
                // without contacting the server.
                CommentsAdapter2 adapter = fragment.recyclerAdapter;
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Fetch the current time from an NTP server; 0 when it cannot be reached
                long time;
                // Any exception in the lookup, request or parsing ends in the catch. That includes
                // NetworkOnMainThreadException if this runs on Android's main thread.
                try {
                    app.ntp.NtpClient client = new app.ntp.NtpClient();
                    client.timeout = 5000;
                    app.ntp.NtpTimeResult timeInfo = client.requestTime(InetAddress.getByName("pool.ntp.org"));
                    timeInfo.computeDetails();
                    // computeDetails runs before the timestamp at offset 32 of the reply message
                    // is read.
                    time = timeInfo.message.getTimestamp(32).getTime();
                    // After the time is read, the client's socket is closed and its socket and
                    // open fields are reset.
                    DatagramSocket socket = client.socket;
                    if (socket != null) {
                        socket.close();
                    }
                    client.socket = null;
                    client.open = false;
                } catch (Exception e) {
                    time = 0L;
                }
                // Assigned on both paths, so the adapter holds 0 whenever no time was obtained.
                adapter.networkTime = time;
                return;
            }
        }
    }

}
