/*
 * Abstract data-binding base holding one MaterialButton and a public title field; subclasses must
 * implement setTitle.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TitledActionBinding extends ViewDataBinding {
    public final MaterialButton actionButton;

    public String title;

    public TitledActionBinding(View view, MaterialButton button) {
        super(view);
        this.actionButton = button;
    }

    public abstract void setTitle(String title);
}
