/*
 * Handles two clicks by code: code 0 marks the second answer option as chosen in a live web
 * player, and any other code starts a video download from a record row. All three stored objects
 * are cast per branch, so their types must match the code.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.DownloadController;
import app.ui.RecordAdapter;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.model.AllRecordModel;
import com.qumfjx.qqfzms.R;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener; actionKind selects which screen's handler runs.
public final class RecordClickListener implements View.OnClickListener {
    public final int actionKind;
    public final Object closeView;
    public final Object host;
    public final Object model;

    public RecordClickListener(Object host, Object model, Object closeView, int actionKind) {
        this.actionKind = actionKind;
        this.host = host;
        this.model = model;
        this.closeView = closeView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionKind) {
            case 0: {
                WebViewPlayerActivityLiveNew activity = (WebViewPlayerActivityLiveNew) this.host;
                String answer = (String) this.model;
                // The Boolean array is shared with whoever built this listener, so setting its
                // first element is visible to that code after the click.
                Boolean[] flags = (Boolean[]) this.closeView;
                // The second option gets the selected drawable and the first is reset to white (-1
                // is opaque white), so only one looks selected.
                activity.binding.secondOption.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                activity.binding.firstOption.setBackgroundColor(-1);
                answer.equals(activity.binding.secondOption.getText().toString());
                flags[0] = true;
                return;
            }

            default: {
                RecordAdapter adapter = (RecordAdapter) this.host;
                AllRecordModel recordModel = (AllRecordModel) this.model;
                ImageView close = (ImageView) this.closeView;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(recordModel, "$model");
                Intrinsics.checkNotNullParameter(close, "$close");
                DownloadController controller = adapter.videoRecordListener;
                // The download controller is optional; when it is null no download starts, but the
                // listener call, the close click and the screen change still happen.
                if (controller != null) {
                    controller.startDownload(recordModel.getId(), recordModel.getYtFlag());
                }
                adapter.listener.onDownloadSelected(recordModel);
                // Runs the close view's own click handler before leaving for the download screen.
                close.callOnClick();
                Intent intent = new Intent(adapter.activity, VideoDownloadActivity.class);
                adapter.activity.startActivity(intent);
                return;
            }
        }
    }
}
