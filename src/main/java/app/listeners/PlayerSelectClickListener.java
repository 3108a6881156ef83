package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.ui.RecordAdapter;

import com.appx.core.model.AllRecordModel;

/**
 * The second button of a recorded class's player chooser (kind 2, the only kind callers use):
 * closes the chooser and streams the class's own file link, without the quality picker.
 */
public final class PlayerSelectClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object record;
    public final Object closeView;
    public final int kind;

    public PlayerSelectClickListener(Object adapter, Object record, Object closeView, int kind) {
        this.adapter = adapter;
        this.record = record;
        this.closeView = closeView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RecordAdapter recordAdapter = (RecordAdapter) this.adapter;
        AllRecordModel allRecordModel = (AllRecordModel) this.record;
        ((ImageView) this.closeView).callOnClick();
        recordAdapter.startStreaming(allRecordModel, allRecordModel.getFileLink(), "", false);
    }
}
