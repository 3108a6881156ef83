/*
 * Records audio to a file through one MediaRecorder that is built on demand and discarded after
 * every stop or failed start. startRecording first ends any running session, then configures,
 * prepares and starts the recorder. stopRecording either stops it or, for sessions of 1000 ms or
 * less, skips the stop call; both paths release it. The recording flag and startTime carry the
 * session state between the two calls.
 */
package app.payment;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.IOException;

import app.logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AudioRecorderHelper {
    public final Context context;
    public MediaRecorder recorder;
    public boolean recording;
    public long startTime;

    public AudioRecorderHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    public final void startRecording(String filePath) {
        if (recording) {
            stopRecording();
        }

        if (recorder == null) {
            // The Context constructor is used from API 31 on; older releases get the no-argument
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                recorder = new MediaRecorder(context);
            } else {
                recorder = new MediaRecorder();
            }

            // Source, format and encoder are set only on a newly built recorder. They must come
            // before the output file and prepare.
            recorder.setAudioSource(1);
            android.media.MediaRecorder mediaRecorder = this.recorder;
            Intrinsics.checkNotNull(mediaRecorder);
            mediaRecorder.setOutputFormat(1);
            mediaRecorder = recorder;

            Intrinsics.checkNotNull(mediaRecorder);
            mediaRecorder.setAudioEncoder(1);
        }

        try {
            android.media.MediaRecorder mediaRecorder = this.recorder;
            Intrinsics.checkNotNull(mediaRecorder);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder = recorder;

            Intrinsics.checkNotNull(mediaRecorder);
            mediaRecorder.prepare();
            mediaRecorder = this.recorder;

            Intrinsics.checkNotNull(mediaRecorder);
            mediaRecorder.start();
            recording = true;
            startTime = System.currentTimeMillis();
        } catch (IllegalStateException illegalStateException) {
            illegalStateException.printStackTrace();
            releaseRecorder();
        } catch (IOException ioException) {
            ioException.printStackTrace();
            releaseRecorder();
        }
    }

    public final void stopRecording() {
        if (recording) {
            long TIMING_THRESHOLD_MS = 1000;
            // The test is strictly greater: stopping exactly 1000 ms after start still skips
            // stop(), while 1001 ms calls it.
            if (System.currentTimeMillis() - startTime > TIMING_THRESHOLD_MS) {
                try {
                    MediaRecorder mediaRecorder = recorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.stop();
                    }
                } catch (RuntimeException runtimeException) {
                    runtimeException.printStackTrace();
                } finally {
                    this.releaseRecorder();
                    this.recording = false;
                }
            } else {
                AppLogger.warn("Recording too short, skipping stop call");
                this.releaseRecorder();
                recording = false;
            }
        }
    }

    public final void releaseRecorder() {
        if (recorder != null) {
            MediaRecorder mediaRecorder = recorder;
            mediaRecorder.reset();
            mediaRecorder.release();
        }

        // Nulling forces the next startRecording to build and configure a fresh recorder.
        recorder = null;
    }
}
