package app.ui2;

import android.app.Dialog;
import android.view.View;

// Shared by several screens; mode tells the callers apart, every path dismisses the dialog.
public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    
    
    @Override
    public void onClick(View v) {
        // Both branches only dismiss. A new mode needs its own case only if it should do more.
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
