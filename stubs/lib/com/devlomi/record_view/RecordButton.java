// Stand-in for the voice-record view library (record-view is served by no registry): the microphone
// button; holding it records, releasing it ends the recording, sliding it a third of the bar's width to
// the left cancels it.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class RecordButton extends ImageView {
    private RecordView recordView;
    private boolean listenForRecord = true;
    private float downX;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    public void setListenForRecord(boolean listen) {
        this.listenForRecord = listen;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!listenForRecord || recordView == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                recordView.start();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recordView.isRecording() && downX - event.getRawX() > Math.max(1, recordView.getWidth()) / 3f) {
                    recordView.cancel();
                }
                return true;
            case MotionEvent.ACTION_UP:
                recordView.finish();
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                recordView.cancel();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
