// Stand-in for the voice-record view library (com.devlomi:record-view, served by no registry).
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime, boolean limitReached);

    void onLessThanSecond();
}
