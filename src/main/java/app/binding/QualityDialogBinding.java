/*
 * Inflates the quality_dialog layout and finds its close button and two separate lists,
 * recycler_view and quality_list, throwing at the first one that is absent. root and rootView hold
 * the same layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the quality_dialog layout. */
public final class QualityDialogBinding {
    public final LinearLayout root;
    public final LinearLayout rootView;
    public final Button closeButton;
    public final RecyclerView recyclerView;
    public final RecyclerView qualityList;

    private QualityDialogBinding(LinearLayout rootView, Button closeButton, RecyclerView recyclerView, RecyclerView qualityList) {
        this.root = rootView;
        this.rootView = rootView;
        this.closeButton = closeButton;
        // recyclerView and qualityList come from two different ids, so they are distinct views,
        // and an adapter set on one does not show in the other.
        this.recyclerView = recyclerView;
        this.qualityList = qualityList;
    }

    public static QualityDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.quality_dialog, null, false));
    }

    public static QualityDialogBinding bind(View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming the missing view. The order is
        // close button, recycler_view, quality_list.
        missingId: {
            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.quality_list;
            RecyclerView qualityList = ViewBindings.findChildViewById(rootView, id);
            if (qualityList == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new QualityDialogBinding((LinearLayout) rootView, closeButton, recyclerView, qualityList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
