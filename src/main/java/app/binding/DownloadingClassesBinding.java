/*
 * Data binding for the downloading-classes layout. The constructor maps the tagged views once,
 * passes the no-course image to the base class and marks the binding dirty. executeBindings binds
 * nothing and only clears that mark. mDirtyFlags is read and written under the binding's own lock
 * and is what hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;

public final class DownloadingClassesBinding extends ImageViewDataBinding {
    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is the root
     * FrameLayout, as the constructor reads it, so the four IDs fill slots 1 to 4 of the five.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rv_downloading_classes, 1);
        sViewsWithIds.put(R.id.no_item_layout, 2);
        sViewsWithIds.put(R.id.no_corse_image, 3);
        sViewsWithIds.put(R.id.no_item, 4);
    }

    public DownloadingClassesBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, sViewsWithIds));
    }

    // Maps the bound views once and hands the no-course image to the base binding.
    private DownloadingClassesBinding(View view, Object[] components) {
        // components[3] is the no_corse_image view, because sViewsWithIds assigns it slot 3.
        super(view, (ImageView) components[3]);
        this.mDirtyFlags = -1;
        TextView textView = (TextView) components[4];
        LinearLayout linearLayout = (LinearLayout) components[2];
        RecyclerView recyclerView = (RecyclerView) components[1];
        ((FrameLayout) components[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit before requesting a rebind, so hasPendingBindings returns true
        // until executeBindings has run and reset the flags to 0.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
