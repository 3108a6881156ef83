/*
 * Keeps a search layout's views in final fields set once by the constructor, and gives back the
 * root through getRoot because rootView itself is private.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.NoDataBinding;

/**
 * Holds the views that FolderCourseContentsFragment looks up in the layout it inflates and passes
 * in.
 */
public final class SearchBinding2 {
    private final LinearLayout rootView;
    public final FrameLayout contentSearch;
    public final NoDataBinding noData;
    public final RecyclerView recordedRecycler;
    public final FrameLayout search;
    public final EditText searchEditText;
    public final ImageView searchIcon;
    public final View searchInput;
    public final EditText searchText;
    public final RecyclerView subCoursesRecycler;
    public final TextView title;

    public SearchBinding2(LinearLayout rootView, FrameLayout contentSearch, NoDataBinding noData, RecyclerView recordedRecycler, FrameLayout search, ImageView searchIcon, EditText searchText, RecyclerView subCoursesRecycler, TextView title) {
        this.rootView = rootView;
        this.contentSearch = contentSearch;
        this.noData = noData;
        this.recordedRecycler = recordedRecycler;
        this.search = search;
        // searchEditText and searchText are both set from the searchText argument, so they name
        // the same EditText and a text watcher added through one sees edits made through the
        // other.
        this.searchEditText = searchText;
        this.searchIcon = searchIcon;
        this.searchInput = null;
        this.searchText = searchText;
        this.subCoursesRecycler = subCoursesRecycler;
        this.title = title;
    }

    /**
     * Returns the LinearLayout passed as rootView, the only way outside code reaches it.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
