/*
 * Click handler that shows a short toast with the video_not_live_now text, taking the toast
 * context from the holder's dialogHolder and the string from its activity's resources.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.qumfjx.qqfzms.R;

public final class VideoNotLiveClickListener implements View.OnClickListener {
    public final DialogHolder.DialogItemHolder viewHolder;

    public VideoNotLiveClickListener(DialogHolder.DialogItemHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        DialogHolder.DialogItemHolder dialogViewHolder = this.viewHolder;
        Toast.makeText(dialogViewHolder.dialogHolder.context, dialogViewHolder.dialogHolder.activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
    }
}
