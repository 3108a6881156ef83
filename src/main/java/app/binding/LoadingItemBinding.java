package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/**
 * Holds a list's loading row (loading_item, or any row layout the adapters bind) or the player's
 * speed list. Loading rows have no speed list, so speedListView is null for them.
 */
public final class LoadingItemBinding {
    public final View rootView;
    public final RecyclerView speedListView;

    private LoadingItemBinding(View rootView, RecyclerView speedListView) {
        this.rootView = rootView;
        this.speedListView = speedListView;
    }

    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.loading_item, parent, false));
    }

    public static LoadingItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView speedListView = ViewBindings.findChildViewById(rootView, R.id.speed_list_view);
        return new LoadingItemBinding(rootView, speedListView);
    }
}
