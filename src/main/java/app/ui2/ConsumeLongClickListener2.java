/*
 * Shared long-click handler that returns true, so every long press is consumed and goes no
 * further.
 */
package app.ui2;

import android.view.View;

public final class ConsumeLongClickListener2 implements View.OnLongClickListener{
    public static final ConsumeLongClickListener2 INSTANCE=new  ConsumeLongClickListener2();

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
