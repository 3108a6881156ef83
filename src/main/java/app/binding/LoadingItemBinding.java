package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View holder for the loading_item layout. */
public final class LoadingItemBinding {
    public final LinearLayout rootView;
    public final RecyclerView speedListView;

    private LoadingItemBinding(LinearLayout rootView, RecyclerView speedListView) {
        this.rootView = rootView;
        this.speedListView = speedListView;
    }

    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.loading_item, parent, false));
    }

    public static LoadingItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.speed_list_view;
            RecyclerView speedListView = ViewBindings.findChildViewById(rootView, id);
            if (speedListView == null) {
                break missingId;
            }

            return new LoadingItemBinding((LinearLayout) rootView, speedListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
