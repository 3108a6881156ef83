/*
 * Holds the form screen's views as final fields; the views are found elsewhere and passed to the
 * constructor. doubtInput and attachmentLayout alias input and firstLayout, so changing either of
 * those constructor arguments moves both names together.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public final class FormBinding {
    public final EditText input;
    public final TextView label;
    public final LinearLayout firstLayout;
    public final ImageView firstImage;
    public final LinearLayout secondLayout;
    public final Spinner firstSpinner;
    public final Button button;
    public final LinearLayout thirdLayout;
    public final Spinner secondSpinner;
    public final ToolbarBinding toolbar;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    /** The doubt form's text field (input) and the layout that shows an attached picture (firstLayout with firstImage), under the names the doubt listeners use. */
    public final EditText doubtInput;
    public final LinearLayout attachmentLayout;

    /**
     * Assigns by argument position: the three ImageViews go to firstImage, secondImage and
     * thirdImage, and the two Spinners go to firstSpinner and secondSpinner. Swapping two
     * arguments of the same type therefore compiles but binds the wrong views.
     */
    public FormBinding(RelativeLayout relativeLayout, EditText editText, TextView textView, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, Spinner spinner, Button button, LinearLayout linearLayout3, Spinner spinner2, ToolbarBinding toolbarBinding, ImageView imageView2, ImageView imageView3) {
        this.input = editText;
        this.label = textView;
        this.firstLayout = linearLayout;
        this.firstImage = imageView;
        this.secondLayout = linearLayout2;
        this.firstSpinner = spinner;
        this.button = button;
        this.thirdLayout = linearLayout3;
        this.secondSpinner = spinner2;
        this.toolbar = toolbarBinding;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.doubtInput = editText;
        this.attachmentLayout = linearLayout;
    }
}
