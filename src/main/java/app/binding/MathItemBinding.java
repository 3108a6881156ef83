/*
 * Holds a row layout and three content views. Only one constructor exists, so variant is always 0.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.kexanie.library.MathView;

public final class MathItemBinding {

    public final LinearLayout linearLayout;
    public final View descriptionMath;
    public final View titleMath;
    public final View tvQuestionMath;

    public final int variant;

    /**
     * The arguments cross over: descriptionText goes to titleMath, the MathView to tvQuestionMath,
     * and tvQuestionText to descriptionMath.
     */
    public MathItemBinding(LinearLayout linearLayout, TextView descriptionText, MathView webPlaceholder, TextView tvQuestionText) {
        this.variant = 0;
        this.linearLayout = linearLayout;
        this.titleMath = descriptionText;
        this.tvQuestionMath = webPlaceholder;
        this.descriptionMath = tvQuestionText;
    }

    /**
     * Returns linearLayout whatever the variant is.
     */
    public LinearLayout getRootLayout() {
        switch (variant) {
            case 0:
                return this.linearLayout;
            default:
                return linearLayout;
        }
    }

}
