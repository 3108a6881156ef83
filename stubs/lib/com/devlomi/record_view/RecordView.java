// Stand-in for the voice-record view library (record-view is served by no registry): the bar beside the
// record button, showing "< Slide to cancel" and the elapsed time while the button is held; it tells the
// listener when a recording starts, is cancelled (slid away), ends, or was under a second.
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

public class RecordView extends TextView {
    private OnRecordListener listener;
    private RecordPermissionHandler permissionHandler;
    private long startTime;
    private boolean recording;

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void setRecordPermissionHandler(RecordPermissionHandler handler) {
        this.permissionHandler = handler;
    }

    boolean isRecording() {
        return recording;
    }

    void start() {
        if (permissionHandler != null && !permissionHandler.isPermissionGranted()) return;
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        setText("< Slide to cancel");
        if (listener != null) listener.onStart();
    }

    public void cancel() {
        if (!recording) return;
        recording = false;
        setText("");
        if (listener != null) listener.onCancel();
    }

    void finish() {
        if (!recording) return;
        recording = false;
        setText("");
        long time = SystemClock.elapsedRealtime() - startTime;
        if (listener == null) return;
        if (time < 1000) {
            listener.onLessThanSecond();
        } else {
            listener.onFinish(time, false);
        }
    }
}
