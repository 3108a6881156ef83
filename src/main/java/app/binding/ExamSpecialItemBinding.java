/*
 * Data binding for the exam special card. The constructor has ViewDataBinding.mapBindings fill an
 * 8-slot array, then hands the slots to the base class. setExamSpecial stores the model, raises a
 * dirty bit and requests a rebind. executeBindings later copies the model's title, views and date
 * into the three text views. Every read and write of dirtyFlags is done inside synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.appx.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qumfjx.qqfzms.R;

public final class ExamSpecialItemBinding extends ExamSpecialBindingBase {

    /**
     * Only slots 4 to 7 come from IDs. Slots 0 to 3 are not in this map; the constructor casts
     * them to the root LinearLayout and the date, views and title text views.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray view_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP = view_ID_MAP;
        view_ID_MAP.put(R.id.mcv_1, 4);
        view_ID_MAP.put(R.id.btn_watch_now, 5);
        view_ID_MAP.put(R.id.iv_special_banner, 6);
        view_ID_MAP.put(R.id.play_button, 7);
    }

    /**
     * Starts at -1 (all bits set) until the constructor narrows it. Bit 0x1 means the model
     * changed, and bit 0x2 is set once at construction, so the mask 3 covers both.
     */
    public long dirtyFlags = -1L;

    public ExamSpecialItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, ExamSpecialItemBinding.VIEW_ID_MAP));
    }

    private ExamSpecialItemBinding(View view, Object[] bindings) {
        super(view, (ImageView)bindings[6], (MaterialCardView)bindings[4], (ImageButton)bindings[7], (MaterialTextView)bindings[3], (MaterialTextView)bindings[2], (MaterialTextView)bindings[1]);
        // The watch-now RelativeLayout in slot 5 is cast but kept only in this local.
        RelativeLayout watchNowButton = (RelativeLayout)bindings[5];
        ((LinearLayout)bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.viewsView.setTag(null);
        this.dateView.setTag(null);
        // Registers this binding on the root view under the dataBinding tag, so it can be found
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Setting 0x2 makes the first executeBindings pass the mask even with no model. For
            // example, dirty = 2 and 2 & 3 = 2, so all three texts are set to null.
            this.dirtyFlags = 0x2L;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a setter that runs afterwards
            // raises a fresh bit and causes another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ExamSpecialModel examspecialmodel = this.model;
        String title = null;
        String dateAndTime;
        String views;
        // When no bit in the mask is set, or no model is set, all three strings stay null. That is
        // why title starts as null.
        if((dirty & 3L) == 0L || examspecialmodel == null) {
            dateAndTime = null;
            views = null;
        }
        else {
            title = examspecialmodel.getTitle();
            dateAndTime = examspecialmodel.getDateAndTime();
            views = examspecialmodel.getViews();
        }

        // Example: after setExamSpecial, dirty is 0x1 and 1 & 3 = 1, so the title, views and date
        // from the model are written.
        if((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.viewsView, views);
            TextViewBindingAdapter.setText(this.dateView, dateAndTime);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including right after construction.
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override  // app.binding.ExamSpecialBindingBase
    public final void setExamSpecial(ExamSpecialModel examspecialmodel) {
        this.model = examspecialmodel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }

        // notifyChange informs observers of this binding. requestRebind schedules executeBindings
        // rather than running it immediately.
        this.notifyChange();
        this.requestRebind();
    }
}
