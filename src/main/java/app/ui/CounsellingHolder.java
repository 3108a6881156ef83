package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CounsellingActivity;

/**
 * A counselling session row; its buy button starts the session's payment on the counselling
 * screen.
 */
public final class CounsellingHolder extends RecyclerView.ViewHolder {
    public final CounsellingActivity activity;

    public CounsellingHolder(View itemView, CounsellingActivity activity) {
        super(itemView);
        this.activity = activity;
    }
}
