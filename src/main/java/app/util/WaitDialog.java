package app.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A dialog that shows a spinner while the app waits for something to finish.
 */
public class WaitDialog extends Dialog {

    public WaitDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
