package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A test series row of the courses screen; a tap shows the series on that screen.
 */
public final class TestSeriesHolder extends RecyclerView.ViewHolder {
    public final Fragment fragment;

    public TestSeriesHolder(View itemView, Fragment fragment) {
        super(itemView);
        this.fragment = fragment;
    }
}
