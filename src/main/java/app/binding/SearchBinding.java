/*
 * Holds a search screen's views: a text input, a submit button, a results list and nested no-data
 * and toolbar bindings, all assigned in the constructor.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.NoDataBinding;

public final class SearchBinding {
    public final RecyclerView recycler;
    public final ToolbarBinding footerBinding;
    public final NoDataBinding headerBinding;
    public final TextView footerText;
    public final LinearLayout container;
    public final TextView titleText;
    public final Button submitButton;
    public final EditText input;

    /**
     * Arguments map by position, not by name: headerLayout becomes headerBinding, and the trailing
     * ToolbarBinding becomes footerBinding.
     */
    public SearchBinding(LinearLayout mainContent, RecyclerView single, EditText searchInput, NoDataBinding headerLayout, TextView appbar_setting_mypreference_header, LinearLayout icons_layout, Button main, TextView myNoDataLayout2, ToolbarBinding voice_img) {
        this.recycler = single;
        this.input = searchInput;
        this.headerBinding = headerLayout;
        this.titleText = appbar_setting_mypreference_header;
        this.container = icons_layout;
        this.submitButton = main;
        this.footerText = myNoDataLayout2;
        this.footerBinding = voice_img;
    }
}
