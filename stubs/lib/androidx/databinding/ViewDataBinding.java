// Stand-in for androidx.databinding:databinding-runtime (the registry does not serve it): the base of the
// app's data bindings. A change marks the binding dirty and the views are written (executeBindings) at
// once on the main thread or at the next frame otherwise.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;
    private boolean rebindPending;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Writes the bound values into the views. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public void executePendingBindings() {
        rebindPending = false;
        if (hasPendingBindings()) executeBindings();
    }

    /** Asks for the views to be written again. */
    protected void requestRebind() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
            return;
        }
        if (rebindPending) return;
        rebindPending = true;
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    /** Tells observers that the bound values changed (none observe them here). */
    public void notifyChange() {
    }

    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * The views of a bound layout by slot: slot 0 is the root; a view whose tag is "binding_N" takes
     * slot N; a view whose id the map names takes the mapped slot.
     */
    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] out = new Object[numBindings];
        out[0] = root;
        map(root, out, viewsWithIds);
        return out;
    }

    private static void map(View view, Object[] out, SparseIntArray ids) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            try {
                int slot = Integer.parseInt(((String) tag).substring("binding_".length()));
                if (slot < out.length && out[slot] == null) out[slot] = view;
            } catch (NumberFormatException ignored) {
            }
        }
        if (ids != null && view.getId() != View.NO_ID) {
            int slot = ids.get(view.getId(), -1);
            if (slot >= 0 && slot < out.length && out[slot] == null) out[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) map(g.getChildAt(i), out, ids);
        }
    }
}
