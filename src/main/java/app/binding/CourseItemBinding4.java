/*
 * Data binding base for a purchased course row. A subclass passes the row's buttons, date and
 * feature texts, images and card to the constructor, which keeps them as public fields. The
 * subclass's setPurchasedCourse writes a PurchasedCourseModel into those views, and setCourse is a
 * second entry point that forwards to it. Callers therefore build the subclass first and then hand
 * it a course.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qumfjx.qqfzms.R;

/**
 * Data binding base of a purchased course row (course_purchase_list_item): its buttons, texts and
 * images, and the course that the subclass writes into them.
 */
public abstract class CourseItemBinding4 extends ViewDataBinding {
    public final MaterialButton certificateButton;
    public final MaterialButton actionButton;
    public final MaterialButton invoiceButton;
    public final MaterialButton emiPayButton;
    public final MaterialButton downloadButton;
    /**
     * Can be null when the inflated view has no btn_extend_validity, because findViewById returns
     * null for an absent id. Check it before use.
     */
    public final MaterialButton extendValidityButton;
    public final MaterialTextView dateText;
    public final ImageView thumbnail;
    public final ImageView logo;
    public final MaterialCardView courseCard;
    public final MaterialTextView tvCourseName;
    public final MaterialTextView tvFeature1;
    public final MaterialTextView tvFeature2;
    public final MaterialTextView tvFeature3;
    public final MaterialTextView tvFeature4;
    public final MaterialTextView tvFeature5;
    /**
     * Not final and never written by this base class. It holds whatever model the subclass setter
     * stores.
     */
    public PurchasedCourseModel purchasedCourse;

    public CourseItemBinding4(View view, MaterialButton certificateButton, MaterialButton actionButton,
            MaterialButton invoiceButton, MaterialButton emiPayButton, MaterialButton downloadButton,
            MaterialTextView dateText, ImageView thumbnail, ImageView logo, MaterialCardView courseCard,
            MaterialTextView tvCourseName, MaterialTextView tvFeature1, MaterialTextView tvFeature2,
            MaterialTextView tvFeature3, MaterialTextView tvFeature4, MaterialTextView tvFeature5) {
        // super(view) must run before any field is set, since Java requires the superclass
        // constructor first. ViewDataBinding keeps view as the binding's root.
        super(view);
        this.certificateButton = certificateButton;
        this.actionButton = actionButton;
        this.invoiceButton = invoiceButton;
        this.emiPayButton = emiPayButton;
        this.downloadButton = downloadButton;
        // The extend-validity button has no slot in the data binding map, so it is looked up here.
        this.extendValidityButton = view.findViewById(R.id.btn_extend_validity);
        this.dateText = dateText;
        this.thumbnail = thumbnail;
        this.logo = logo;
        this.courseCard = courseCard;
        this.tvCourseName = tvCourseName;
        this.tvFeature1 = tvFeature1;
        this.tvFeature2 = tvFeature2;
        this.tvFeature3 = tvFeature3;
        this.tvFeature4 = tvFeature4;
        this.tvFeature5 = tvFeature5;
    }

    /**
     * Each subclass decides how the model reaches the views. The base class only declares the
     * hook.
     */
    public abstract void setPurchasedCourse(PurchasedCourseModel model);

    /**
     * Delegates to setPurchasedCourse with no extra work, so calling either name has the same
     * effect.
     */
    public void setCourse(PurchasedCourseModel model) {
        setPurchasedCourse(model);
    }
}
