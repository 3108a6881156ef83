/*
 * Holds the views of a course e-book screen in untyped fields, so one class can carry two
 * different sets of views. One set comes from the constructor whose first arguments are three
 * LinearLayouts. The other is the combo book set that inflate finds and hands to the constructor
 * taking a RelativeLayout first. Because every field is an Object, a caller must cast each one to
 * the type that its constructing path stored. The no-argument constructor leaves every field null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

public final class CourseEBookBinding {
    /**
     * The same field holds a different view type depending on the constructor. For example,
     * heading is a LinearLayout from the first constructor but the comboBookHeading TextView from
     * inflate.
     */
    public Object heading;
    public Object offerPrice;
    public Object price;
    public Object priceImage;
    public Object rootView;
    public Object image;
    public Object title;
    public Object proceedButton;
    public Object skipButton;
    public Object priceImage2;
    public Object header;
    /** The ID upload screen's views: the upload choice, the PDF preview with its viewer, the image preview. */
    public Object uploadLayout;
    public Object pdfLayout;
    public Object pdfView;
    public Object imagePreview;
    // The root under the name that the course screen uses.
    public Object rootLayout;

    /**
     * Stores the arguments by position. Here title holds the PDFView, header holds the
     * ToolbarBinding, and priceImage and priceImage2 hold the two ImageButtons. rootLayout repeats
     * rootView, so both names reach the same RelativeLayout.
     */
    public CourseEBookBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageButton imageButton, RelativeLayout relativeLayout, ImageView imageView, PDFView pDFView, Button button, Button button2, ImageButton imageButton2, ToolbarBinding toolbarBinding) {
        this.heading = linearLayout;
        this.offerPrice = linearLayout2;
        this.price = linearLayout3;
        this.priceImage = imageButton;
        this.rootView = relativeLayout;
        this.image = imageView;
        this.title = pDFView;
        this.proceedButton = button;
        this.skipButton = button2;
        this.priceImage2 = imageButton2;
        this.header = toolbarBinding;
        this.rootLayout = relativeLayout;
    }

    /**
     * Inflates course_e_book_layout with no parent and without attaching it, so the caller must
     * add the returned root itself. It then looks up ten views in a fixed order, from
     * comboBookHeading to header. viewId tracks the last lookup, so the thrown message names the
     * first missing view: with comboBookProceed absent, the exception reports comboBookProceed and
     * no later lookups run. The root is cast to RelativeLayout only after every view is found.
     */
    public static CourseEBookBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.course_e_book_layout, (ViewGroup) null, false);
        int viewId = R.id.comboBookHeading;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
        if (textView != null) {
            viewId = R.id.comboBookImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
            if (imageView != null) {
                viewId = R.id.comboBookOfferPrice;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                if (textView2 != null) {
                    viewId = R.id.comboBookPrice;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (textView3 != null) {
                        viewId = R.id.comboBookPriceImage;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                        if (imageView2 != null) {
                            viewId = R.id.comboBookPriceImage2;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                            if (imageView3 != null) {
                                viewId = R.id.comboBookProceed;
                                Button button = (Button) ViewBindings.findChildViewById(inflate, viewId);
                                if (button != null) {
                                    viewId = R.id.comboBookSkip;
                                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, viewId);
                                    if (button2 != null) {
                                        viewId = R.id.comboBookTitle;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                        if (textView4 != null) {
                                            viewId = R.id.header;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, viewId);
                                            if (frameLayout != null) {
                                                return new CourseEBookBinding((RelativeLayout) inflate, textView, imageView, textView2, textView3, imageView2, imageView3, button, button2, textView4, frameLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Leaves every field null, so reading a field before something assigns it yields null.
     */
    public CourseEBookBinding() {
    }

    /**
     * Used by inflate. It stores the combo book views by role, with header holding the
     * FrameLayout, and sets rootLayout to the same root as rootView.
     */
    public CourseEBookBinding(RelativeLayout relativeLayout, TextView textView, ImageView imageView, TextView textView2, TextView textView3, ImageView imageView2, ImageView imageView3, Button button, Button button2, TextView textView4, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.heading = textView;
        this.image = imageView;
        this.offerPrice = textView2;
        this.price = textView3;
        this.priceImage = imageView2;
        this.priceImage2 = imageView3;
        this.proceedButton = button;
        this.skipButton = button2;
        this.title = textView4;
        this.header = frameLayout;
        this.rootLayout = relativeLayout;
    }
}
