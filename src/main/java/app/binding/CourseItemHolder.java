/*
 * Holds the views of a folder course row from folder_course_item_layout. bind looks up each
 * required child by id in a fixed order and hands them to the private constructor. The included
 * course_tags layout is wrapped in its own CourseTagsBinding. The first missing id stops the
 * lookup and becomes a NullPointerException naming that id, so a holder is only ever built with
 * every field non-null. Callers reach the row's root through getRoot or the root alias.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of folder_course_item_layout.xml, looked up by id.
 */
public final class CourseItemHolder {
    public final LinearLayout rootView;
    /**
     * Same object as rootView, kept as a second name for it.
     */
    public final LinearLayout root;
    public final TextView courseName;
    public final ImageView courseImage;
    public final LinearLayout priceLayout;
    public final TextView mrpText;
    public final TextView discountText;
    public final TextView priceText;
    public final Button buyButton;
    public final Button secondaryButton;
    public final Button viewDetailsButton;
    public final Button viewCourseButton;
    public final Button customPriceButton;
    public final ImageView newBatchGif;
    public final Button menuButton;
    /**
     * Binding of the included course_tags layout, built from its root view by
     * CourseTagsBinding.bind inside bind.
     */
    public final CourseTagsBinding courseTags;
    public final Button freeButton;
    public final Button viewButton;
    /** The course's installments (CourseAdapter3's rows). */
    public final Button installmentButton;

    /**
     * Private, so bind is the only way to create a holder. The argument order here must match the
     * constructor call at the end of bind, or views land in the wrong fields.
     */
    private CourseItemHolder(LinearLayout rootView, TextView courseName, ImageView courseImage, LinearLayout priceLayout, TextView mrpText, TextView discountText, TextView priceText, Button buyButton, Button secondaryButton, Button viewDetailsButton, Button viewCourseButton, Button customPriceButton, ImageView newBatchGif, Button menuButton, CourseTagsBinding courseTags, Button freeButton, Button viewButton, Button installmentButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.courseName = courseName;
        this.courseImage = courseImage;
        this.priceLayout = priceLayout;
        this.mrpText = mrpText;
        this.discountText = discountText;
        this.priceText = priceText;
        this.buyButton = buyButton;
        this.secondaryButton = secondaryButton;
        this.viewDetailsButton = viewDetailsButton;
        this.viewCourseButton = viewCourseButton;
        this.customPriceButton = customPriceButton;
        this.newBatchGif = newBatchGif;
        this.menuButton = menuButton;
        this.courseTags = courseTags;
        this.freeButton = freeButton;
        this.viewButton = viewButton;
        this.installmentButton = installmentButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a LinearLayout. The cast runs only after all seventeen lookups succeed, so
     * a missing view is reported before a wrong root type is.
     */
    public static CourseItemHolder bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        // Labeled block. Each failed lookup breaks out to the throw below with id still holding
        // the view that failed. If all lookups succeed, the block ends in a return, so the throw
        // is reached only on a missing view.
        missingId: {
            id = R.id.course_name;
            TextView courseName = ViewBindings.findChildViewById(rootView, id);
            if (courseName == null) {
                break missingId;
            }
            id = R.id.course_image;
            ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
            if (courseImage == null) {
                break missingId;
            }
            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }
            id = R.id.mrp_text;
            TextView mrpText = ViewBindings.findChildViewById(rootView, id);
            if (mrpText == null) {
                break missingId;
            }
            id = R.id.discount_text;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.buy_button;
            Button buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.view_details_button;
            Button viewDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailsButton == null) {
                break missingId;
            }
            id = R.id.view_course_button;
            Button viewCourseButton = ViewBindings.findChildViewById(rootView, id);
            if (viewCourseButton == null) {
                break missingId;
            }
            id = R.id.custom_price_button;
            Button customPriceButton = ViewBindings.findChildViewById(rootView, id);
            if (customPriceButton == null) {
                break missingId;
            }
            id = R.id.new_batch_gif;
            ImageView newBatchGif = ViewBindings.findChildViewById(rootView, id);
            if (newBatchGif == null) {
                break missingId;
            }
            id = R.id.menu_button;
            Button menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.course_tags;
            // Looked up as a plain View because its concrete type is fixed by
            // CourseTagsBinding.bind, which casts it to LinearLayout.
            View courseTagsView = ViewBindings.findChildViewById(rootView, id);
            if (courseTagsView == null) {
                break missingId;
            }
            // Binding the tags here, before free_button is checked, means a tags root that is not
            // a LinearLayout throws ClassCastException even when a later view is also missing.
            CourseTagsBinding courseTags = CourseTagsBinding.bind(courseTagsView);
            id = R.id.free_button;
            Button freeButton = ViewBindings.findChildViewById(rootView, id);
            if (freeButton == null) {
                break missingId;
            }
            id = R.id.view_button;
            Button viewButton = ViewBindings.findChildViewById(rootView, id);
            if (viewButton == null) {
                break missingId;
            }
            id = R.id.installment_button;
            Button installmentButton = ViewBindings.findChildViewById(rootView, id);
            if (installmentButton == null) {
                break missingId;
            }
            return new CourseItemHolder((LinearLayout) rootView, courseName, courseImage, priceLayout, mrpText, discountText, priceText, buyButton, secondaryButton, viewDetailsButton, viewCourseButton, customPriceButton, newBatchGif, menuButton, courseTags, freeButton, viewButton, installmentButton);
        }
        // getResourceName turns the numeric id into its resource name. For example, a layout
        // without buy_button makes the message name that id instead of showing a bare number.
        String resourceName = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException, not a custom type, for a layout that lacks a
        // required id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
