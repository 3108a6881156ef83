package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.common.NoDataBinding;
import com.qumfjx.qqfzms.R;

/** View holder for the subscription_folder_courses layout. */
public final class SubscriptionFolderCoursesBinding {
    public final LinearLayout root;
    public final RecyclerView courses;
    public final NoDataBinding noData;

    private SubscriptionFolderCoursesBinding(LinearLayout rootView, RecyclerView courses, NoDataBinding noData) {
        this.root = rootView;
        this.courses = courses;
        this.noData = noData;
    }

    public static SubscriptionFolderCoursesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.subscription_folder_courses, null, false));
    }

    public static SubscriptionFolderCoursesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.courses;
            RecyclerView courses = ViewBindings.findChildViewById(rootView, id);
            if (courses == null) {
                break missingId;
            }

            id = R.id.no_data;
            View noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }
            NoDataBinding noData = NoDataBinding.bind(noDataView);

            return new SubscriptionFolderCoursesBinding((LinearLayout) rootView, courses, noData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
