/*
 * One click handler serves two unrelated screens, and the kind code picks the behavior. The three
 * Object fields are cast to different types for each kind, so callers must pass matching objects
 * or a ClassCastException follows.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.DialogChoiceListener;
import app.ui.DownloadVideoAdapter;

import com.appx.core.activity.LivePlayer1Activity;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object value;
    public final Object flags;

    public ClickListener(Object owner, Object value, Object flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is the live player's option view; every other kind is the download list's delete
        // action.
        switch (this.kind) {
            case 0: {
                LivePlayer1Activity owner = (LivePlayer1Activity) this.owner;
                String value = (String) this.value;
                Boolean[] flags = (Boolean[]) this.flags;
                owner.optionsBinding.secondOption.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                // -1 is the ARGB int for opaque white, so the first option loses its selected look
                // while the second gains it.
                owner.optionsBinding.firstOption.setBackgroundColor(-1);
                value.equals(owner.optionsBinding.secondOption.getText().toString());
                // The flag array is shared with whoever built this listener, so setting its first
                // slot lets that code see that the second option was chosen.
                flags[0] = Boolean.TRUE;
                return;
            }

            default: {
                DownloadVideoAdapter owner = (DownloadVideoAdapter) this.owner;
                Context value = (Context) this.value;
                DownloadVideoAdapter.DownloadItem flags = (DownloadVideoAdapter.DownloadItem) this.flags;
                Objects.requireNonNull(owner);
                // The positive button hands the adapter and item to DialogChoiceListener; the
                // negative button has no listener, so it only closes the dialog.
                new AlertDialog.Builder(value)
                        .setMessage(value.getString(R.string.delete_title))
                        .setPositiveButton(R.string.delete, new DialogChoiceListener(owner, flags))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        }
    }
}
