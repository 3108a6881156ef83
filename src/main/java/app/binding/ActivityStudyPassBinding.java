/*
 * Inflates activity_study_pass and requires two children: the pass name TextView and the course
 * grid RecyclerView. They are checked in that order, and the method throws if either is absent.
 * The binding is built only when both are found, so neither field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_study_pass.xml: the pass's name and the grid of its courses.
 */
public final class ActivityStudyPassBinding {
    public final LinearLayout rootView;
    public final TextView studyPassName;
    public final RecyclerView studyPassGrid;

    private ActivityStudyPassBinding(LinearLayout rootView, TextView studyPassName, RecyclerView studyPassGrid) {
        this.rootView = rootView;
        this.studyPassName = studyPassName;
        this.studyPassGrid = studyPassGrid;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached with no parent and, on success, casts the root to LinearLayout.
     */
    public static ActivityStudyPassBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_study_pass, null, false);
        // resId keeps the last id tried, so the exception below names the first missing view.
        int resId = R.id.study_pass_name;
        TextView studyPassName = ViewBindings.findChildViewById(view, resId);
        if (studyPassName != null) {
            resId = R.id.study_pass_grid;
            RecyclerView studyPassGrid = ViewBindings.findChildViewById(view, resId);
            if (studyPassGrid != null) {
                return new ActivityStudyPassBinding((LinearLayout) view, studyPassName, studyPassGrid);
            }
        }
        // Reached when either lookup returned null. For example, if the name is present but the
        // grid is not, resId has moved on to R.id.study_pass_grid, and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }
}
