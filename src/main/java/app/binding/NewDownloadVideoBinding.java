/*
 * Carries the downloads screen views, a network switch, the list, a search box with its icon and
 * field, and the empty-state message and layout, as final fields set by the caller.
 */
package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Holds the views that DownloadFragment looks up in the layout it inflates and passes in. */
public final class NewDownloadVideoBinding {
    public final SwitchCompat networkSwitch;
    public final TextView noDownloadMessage;
    public final LinearLayout noItemLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout search;
    public final ImageView searchIcon;
    public final EditText searchText;

    /**
     * Stores each argument unchanged and checks none of them, so a view the fragment failed to
     * find becomes a null field that fails only where it is used.
     */
    public NewDownloadVideoBinding(LinearLayout rootView, SwitchCompat networkSwitch, TextView noDownloadMessage, LinearLayout noItemLayout, RecyclerView recyclerView, FrameLayout search, ImageView searchIcon, EditText searchText) {
        this.networkSwitch = networkSwitch;
        this.noDownloadMessage = noDownloadMessage;
        this.noItemLayout = noItemLayout;
        this.recyclerView = recyclerView;
        this.search = search;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
    }
}
