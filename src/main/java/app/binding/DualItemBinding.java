/*
 * Holds a LinearLayout plus three more views whose types depend on the constructor that ran. The
 * variant field records which one: 0 for the list form, 1 for the text-and-button form.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.NoDataBinding;

public final class DualItemBinding {

    public final int variant;
    public final LinearLayout linearLayout;

    public final View first;
    /**
     * Typed Object because in variant 0 second is a NoDataBinding and third is a fragment, not
     * views. Check variant before casting.
     */
    public final Object second;
    public final Object third;

    public DualItemBinding(LinearLayout linearLayout, RecyclerView first, NoDataBinding second, app.ui2.BookOrderFragment third) {
        this.variant = 0;
        this.linearLayout = linearLayout;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DualItemBinding(LinearLayout linearLayout, TextView first, TextView second, Button third) {
        this.variant = 1;
        this.linearLayout = linearLayout;
        this.first = first;
        this.second = second;
        this.third = third;
    }

}
