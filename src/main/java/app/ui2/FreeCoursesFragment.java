/*
 * Shows free courses as sections grouped by exam category, using a FreeCoursesViewModel. When the
 * view is created, any cached courses are shown at once. Each onResume asks the view model for
 * courses again and passes this fragment as the FreeClassesView callback. showCourses drops
 * entries whose video count is "0", groups the rest by category in first-seen order, and switches
 * between the list and an empty-state layout.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.SectionModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.binding.FreeCoursesBinding;
import app.callback.FreeClassesView;
import app.ui.SectionAdapter;
import app.logging.AppLogger;
import app.util.AppUtils;

public class FreeCoursesFragment extends BaseFragment implements FreeClassesView {
    public FreeCoursesBinding binding;
    /**
     * Shown as the heading; when empty, the heading reads "Select Exam".
     */
    public String examTitle;
    public FreeCoursesViewModel viewModel;

    public FreeCoursesFragment(String examTitle) {
        this.examTitle = examTitle;
    }

    /**
     * Leaves examTitle null, so the heading falls back to the default text.
     */
    public FreeCoursesFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching, so the root gets layout params from
        // it.
        View view = inflater.inflate(R.layout.fragment_free_course_bottom, container, false);
        // Bind the layout's views, reporting the first one that is missing
        int missingId = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            missingId = R.id.no_items_layout;
            LinearLayout noItemsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_items_layout);
            if (noItemsLayout != null) {
                // The title is looked up with com.qumfjx.qqfzms.R.id.title, not the app's own R.
                missingId = com.qumfjx.qqfzms.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                if (title != null) {
                    NestedScrollView root = (NestedScrollView) view;
                    binding = new FreeCoursesBinding(root, list, noItemsLayout, title);
                    return root;
                }
            }
        }
        // missingId names the last lookup tried, which is the first one that came back null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setText(AppUtils.isEmptyString(examTitle) ? "Select Exam" : examTitle);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        // Cached courses reach showCourses here, before onResume makes its request.
        if (!AppUtils.isEmptyList(viewModel.getCachedFreeCourses())) {
            showCourses(viewModel.getCachedFreeCourses());
        }
    }

    @Override
    public void showEmptyState() {
        binding.list.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment requests the courses again.
        viewModel.getFreeCourses(this);
    }

    @Override
    public void onFreeClassesLoaded(List<? extends FreeClassModel> freeClasses) {

    }

    @Override
    public void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> studyClasses) {

    }

    @Override
    public void showCourses(List<? extends YoutubeClassExamListModel> items) {

        // An empty list goes straight to the empty state and leaves the current adapter in place.
        if (AppUtils.isEmptyList(items)) {
            showEmptyState();
            return;
        }

        // LinkedHashMap keeps categories in the order their first item appears, e.g. items in
        // categories A, B, A give section A with two items and section B with one.
        Map<String, ArrayList<YoutubeClassExamListModel>> data = new LinkedHashMap<>();
        ArrayList<SectionModel> sectionModelList = new ArrayList<>();
        ArrayList<String> examTitleList = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            // Only the exact text "0" is skipped, so a count such as "00" would still be kept.
            if (!items.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                if (!data.containsKey(items.get(i).getExam_category())) {
                    data.put(items.get(i).getExam_category(), new ArrayList<>());
                }
                ArrayList<YoutubeClassExamListModel> examObj = data.get(items.get(i).getExam_category());
                Objects.requireNonNull(examObj).add(items.get(i));
            }
            // Same test as above, so exam names are collected only from grouped items, each name
            // once.
            if (!items.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                if (!examTitleList.contains(items.get(i).getExam_name())) {
                    examTitleList.add(items.get(i).getExam_name());
                }
            }
        }

        AppLogger.log("Exam Title Size : %s", examTitleList.size());

        for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> m : data.entrySet()) {
            sectionModelList.add(new SectionModel(m.getKey(), m.getValue()));
        }

        SectionAdapter adapter = new SectionAdapter(context, sectionModelList);
        binding.list.setAdapter(adapter);

        // The adapter is set even when no item passed the count test; in that case the empty state
        // hides it.
        if (examTitleList.isEmpty()) {
            showEmptyState();
        } else {
            binding.list.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.VISIBLE);
            binding.noItemsLayout.setVisibility(View.GONE);
        }

    }
}
