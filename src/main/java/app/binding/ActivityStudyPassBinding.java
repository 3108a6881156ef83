package app.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_study_pass.xml: the pass's name and the grid of its courses.
 */
public final class ActivityStudyPassBinding {
    public final LinearLayout rootView;
    public final TextView studyPassName;
    public final RecyclerView studyPassGrid;

    private ActivityStudyPassBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.studyPassName = rootView.findViewById(R.id.study_pass_name);
        this.studyPassGrid = rootView.findViewById(R.id.study_pass_grid);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityStudyPassBinding inflate(LayoutInflater inflater) {
        return new ActivityStudyPassBinding((LinearLayout) inflater.inflate(R.layout.activity_study_pass, null, false));
    }
}
