/*
 * Data binding for the purchases screen, with no bound variables. It maps six view slots and
 * passes the tabs, pager, list, empty container and image to the base class. Its one rebind,
 * requested at construction, only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

public final class MyPurchasesBinding extends PurchasesBindingBase {

    /**
     * Slots 1 to 5 come from these IDs. Slot 0, the root LinearLayout, is not in the map.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray map;
        map = new SparseIntArray();
        VIEW_ID_MAP = map;
        map.put(R.id.my_purchase_tabs, 1);
        map.put(R.id.my_purchase_viewPager, 2);
        map.put(R.id.rv_purchases, 3);
        map.put(R.id.no_purchase_container, 4);
        map.put(R.id.iv_no_purchase, 5);
    }

    public long dirtyFlags = -1L;

    public MyPurchasesBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, MyPurchasesBinding.VIEW_ID_MAP));
    }

    private MyPurchasesBinding(View view, Object[] bindings) {
        super(view, (ImageView)bindings[5], (TabLayout)bindings[1], (ViewPager)bindings[2], (LinearLayout)bindings[4], (RecyclerView)bindings[3]);
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 marks the single initial pass. hasPendingBindings reports true until
            // executeBindings has run.
            this.dirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There are no variables to copy, so a pass only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags == 0L ? false : true;
        }
    }

}
