/*
 * Data binding for a purchased course card. The constructor maps 16 view slots and passes the
 * buttons, text views, images and card to CourseItemBinding4. setPurchasedCourse stores the model,
 * raises bit 0x1 and requests a rebind. executeBindings then writes the course name and five
 * feature strings into their text views. Every access to dirtyFlags is under synchronized(this),
 * and a snapshot is taken and cleared before any view is touched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qumfjx.qqfzms.R;

public final class PurchasedCourseItemBinding extends CourseItemBinding4 {

    /**
     * IDs map to slots 7 to 15. Slots 0 to 6 are not in this map; they hold the card, then the
     * name text view and the five feature text views, in that order.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray map;
        map = new SparseIntArray();
        VIEW_ID_MAP = map;
        map.put(R.id.iv_course_banner, 7);
        map.put(R.id.iv_course_logo, 8);
        map.put(R.id.feature_layout, 9);
        map.put(R.id.expires_on, 10);
        map.put(R.id.btn_view_invoice, 11);
        map.put(R.id.btn_view_course, 12);
        map.put(R.id.btn_view_certificate, 13);
        map.put(R.id.course_installment, 14);
        map.put(R.id.download_btn, 15);
    }


    /**
     * Bit 0x1 means the purchased course changed and 0x2 marks the construction pass. The value is
     * -1 until the constructor sets it.
     */
    public long dirtyFlags = -1L;

    public PurchasedCourseItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 16, PurchasedCourseItemBinding.VIEW_ID_MAP));
    }

    private PurchasedCourseItemBinding(View view, Object[] bindings) {
        // Slot order does not follow argument order. The certificate, course and invoice buttons
        // come from slots 13, 12 and 11, then installment from 14, download from 15, and
        // expires_on from 10.
        super(view, (MaterialButton)bindings[13], (MaterialButton)bindings[12], (MaterialButton)bindings[11], (MaterialButton)bindings[14], (MaterialButton)bindings[15], (MaterialTextView)bindings[10], (ImageView)bindings[7], (ImageView)bindings[8], (MaterialCardView)bindings[0], (MaterialTextView)bindings[1], (MaterialTextView)bindings[2], (MaterialTextView)bindings[3], (MaterialTextView)bindings[4], (MaterialTextView)bindings[5], (MaterialTextView)bindings[6]);
        // The feature layout is kept only in this local.
        LinearLayout featureLayout = (LinearLayout)bindings[9];
        this.courseCard.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvFeature1.setTag(null);
        this.tvFeature2.setTag(null);
        this.tvFeature3.setTag(null);
        this.tvFeature4.setTag(null);
        this.tvFeature5.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 forces a first pass. With no model yet, the name and all five feature texts are
            // set to null.
            this.dirtyFlags = 0x2L;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String description2;
        String description;
        String description3;
        String description4;
        String description5;
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PurchasedCourseModel purchase = this.purchasedCourse;
        String str = null;
        // Either case leaves every string null: no bit in mask 3 is set, or no model is set.
        if((dirty & 3L) == 0L || purchase == null) {
            description4 = null;
            description5 = null;
            description3 = null;
            description2 = null;
            description = null;
        }
        else {
            str = purchase.getCourseName();
            description4 = purchase.getCourseFeature1();
            description5 = purchase.getCourseFeature2();
            description3 = purchase.getCourseFeature3();
            description2 = purchase.getCourseFeature4();
            description = purchase.getCourseFeature5();
        }

        // Example: after setPurchasedCourse, dirty is 0x1 and 0x1 & 3 is nonzero. The name and
        // features 1 to 5 then go to tvCourseName and tvFeature1 to tvFeature5 in order, whatever
        // the local variable names suggest.
        if((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCourseName, str);
            TextViewBindingAdapter.setText(this.tvFeature1, description4);
            TextViewBindingAdapter.setText(this.tvFeature2, description5);
            TextViewBindingAdapter.setText(this.tvFeature3, description3);
            TextViewBindingAdapter.setText(this.tvFeature4, description2);
            TextViewBindingAdapter.setText(this.tvFeature5, description);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override  // app.binding.CourseItemBinding4
    public final void setPurchasedCourse(PurchasedCourseModel model) {
        // The model is stored before the bit is raised, so the pass that follows reads the new
        // model.
        this.purchasedCourse = model;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }

        this.notifyChange();
        this.requestRebind();
    }
}
