/*
 * Data binding for a purchase row. The constructor maps the row's views into eight slots, copies
 * slots 1 to 7 into typed fields, tags the root with this binding, marks it dirty and requests a
 * rebind. executeBindings only clears the flag, so hasPendingBindings is true from construction
 * until that rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qumfjx.qqfzms.R;

/** Data binding of other_purchase_list_item: a purchased item with its invoice, certificate and download buttons. */
public final class ItemBinding extends ViewDataBinding {

    /** Slot 0 is the root LinearLayout. */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Keys are view IDs and values are slot numbers in the array mapBindings returns; slot 0
        // is kept for the root, hence the count of 8 passed below.
        SparseIntArray map = new SparseIntArray();
        VIEW_ID_MAP = map;
        map.put(R.id.logo, 1);
        map.put(R.id.title, 2);
        map.put(R.id.subtitle, 3);
        map.put(R.id.action_button, 4);
        map.put(R.id.invoice_button, 5);
        map.put(R.id.certificate_button, 6);
        map.put(R.id.download_button, 7);
    }

    public final ImageView logo;
    public final TextView title;
    public final TextView subtitle;
    public final TextView actionButton;
    public final Button invoiceButton;
    public final Button certificateButton;
    public final Button downloadButton;
    /** The download button, under the name the purchase rows' click handler reads. */
    public final Button downloadView;

    /**
     * Starts with all bits set, but the constructor overwrites it with 1; hasPendingBindings only
     * tests zero against non-zero.
     */
    public long dirtyFlags = -1L;

    public ItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, ItemBinding.VIEW_ID_MAP));
    }

    private ItemBinding(View view, Object[] bindings) {
        super(view);
        this.logo = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        this.actionButton = (TextView) bindings[4];
        this.invoiceButton = (Button) bindings[5];
        this.certificateButton = (Button) bindings[6];
        this.downloadButton = (Button) bindings[7];
        this.downloadView = this.downloadButton;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
