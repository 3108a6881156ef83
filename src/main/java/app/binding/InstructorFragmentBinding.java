/*
 * Plain holder filled by its caller with views already found; nothing here looks views up or
 * checks them for null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Holds the views that InstructorCoursesFragment looks up in the layout it inflates and passes
 * in.
 */
public final class InstructorFragmentBinding {
    public final FrameLayout clear;
    public final FrameLayout courseSearchLayout;
    public final LinearLayout search;
    public final EditText searchText;
    public final EditText searchInput;
    public final View loadingLayout;
    public final View noDataLayout;

    public InstructorFragmentBinding(ScrollView rootView, FrameLayout clear, LinearLayout search, ImageView header, FrameLayout courseSearchLayout, EditText searchText) {
        this.clear = clear;
        this.courseSearchLayout = courseSearchLayout;
        this.search = search;
        this.searchText = searchText;
        // searchInput is the same EditText as searchText, so either name reaches one view.
        this.searchInput = searchText;
        // loadingLayout and noDataLayout are always null from this constructor, so callers must
        // check before using them.
        this.loadingLayout = null;
        this.noDataLayout = null;
    }
}
