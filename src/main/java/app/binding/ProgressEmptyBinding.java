/*
 * Data binding for a layout with a list, a progress bar and a no-data panel, whose image is handed
 * up to ImageDataBinding. The constructor maps the layout's views into an array, registers itself
 * as the root's binding and marks itself dirty. executeBindings then clears the flag without
 * setting any view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;

public final class ProgressEmptyBinding extends ImageDataBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts as -1, with all bits set, until the constructor narrows it to one pending bit.
     */
    public long dirtyFlags = -1;

    static {
        // Binding index of each view ID
        idMap.put(R.id.rv_previous, 1);
        idMap.put(R.id.progress_bar, 2);
        idMap.put(R.id.no_data_layout, 3);
        idMap.put(R.id.no_data_image, 4);
        idMap.put(R.id.no_data_text, 5);
    }

    public ProgressEmptyBinding(View root) {
        // mapBindings fills a six-slot array: slot 0 is the root, and slots 1 to 5 follow the
        // indexes in idMap.
        this(root, ViewDataBinding.mapBindings(root, 6, idMap));
    }

    private ProgressEmptyBinding(View root, Object[] objects) {
        super(root, (ImageView) objects[4]);

        RelativeLayout noDataLayout = (RelativeLayout) objects[3];
        TextView noDataText = (TextView) objects[5];
        ProgressBar progressBar = (ProgressBar) objects[2];
        RecyclerView rvPrevious = (RecyclerView) objects[1];
        ((FrameLayout) objects[0]).setTag(null);
        // Storing this under the dataBinding tag lets the root view be mapped back to its binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending change, so hasPendingBindings() reports true until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Clears all dirty bits under the same lock that hasPendingBindings() reads.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
