package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.binding.ListItemBinding;
import app.binding.TimeTitleItemBinding;

/**
 * One click listener for several rows; kind picks the branch and the type of target: 9 a content
 * row does what its action button does, 10 a course row's icon does what the row does, 12 closes
 * a dialog.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 9:
                ((ListItemBinding) this.target).actionButton.callOnClick();
                return;
            case 10:
                ((TimeTitleItemBinding) this.target).rootView.performClick();
                return;
            default:
                ((Dialog) this.target).dismiss();
        }
    }
}
