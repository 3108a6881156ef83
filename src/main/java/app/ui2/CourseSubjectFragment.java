/*
 * Lists the subjects of one course, given by the courseid argument, as a vertical list or a
 * three-column grid depending on AppConfig, and reloads on swipe. RecordedViewModel reports back
 * through the StudyContentView and ConceptView callbacks: showMyCourseStudy fills the list, while
 * setLoading and showBaseError drive the spinner and the error text. showTopics and showConcepts
 * pick the next screen from how many items came back. They open the topic, concept or record
 * activity with the course, subject, topic and purchase extras.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.callback.ConceptView;
import app.callback.StudyContentView;
import app.util.AppUtils;
import app.ui.SubjectAdapter;
import app.binding.RecordedFragmentBinding;
import app.payment.AppConfig;

public class CourseSubjectFragment extends CheckoutFragment implements StudyContentView, ConceptView, SubjectAdapter.SubjectAdapterListener{

    public Context attachedContext;
    public RecordedFragmentBinding binding;

    public RecordedViewModel recordedViewModel;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String isPurchased;
    /**
     * Read when the fragment object is constructed, so the layout choice is fixed per fragment
     * instance.
     */
    public boolean useLinearLayout = AppConfig.useLinearSubjectList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = RecordedFragmentBinding.inflate(inflater);
        return this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both values come from the fragment arguments set by whoever creates it; isPurchased is
        // compared against "0" further down.
        this.courseId = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");

        this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);

        this.binding.recyclerView.setHasFixedSize(true);
        // A linear list when the flag is on; otherwise a grid of 3 columns.
        if(useLinearLayout) {
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        }
        else {
            this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.attachedContext, 3));
        }

        // After these steps the loading layout, the list and the error text are hidden, and only
        // the empty text shows the wait message until the first callback arrives.
        this.binding.loadingLayout.setVisibility(View.VISIBLE);
        this.binding.emptyText.setText(this.getActivity().getResources().getString(R.string.please_wait_));
        this.binding.loadingLayout.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.errorText.setVisibility(View.GONE);
        this.binding.emptyText.setVisibility(View.VISIBLE);
        this.recordedViewModel.getCourseSubjects(this.courseId, this);

        // The spinner is switched on before the reload; showBaseError is one of the callbacks that
        // switches it off again.
        this.binding.swipeRefresh.setOnRefreshListener(() -> {
            setLoading(true);
            this.recordedViewModel.getCourseSubjects(this.courseId, this);
        });

        // Courses that are not purchased are reported as demo leads
        if(this.isPurchased.equals("0")){
            this.dashboardViewModel.postDemoLeads(this.courseId, "1", "2");
        }
    }

    @Override
    public final void showTopics(List<AllTopicModel> list) {
        try {
            if(!AppUtils.isListEmpty(list)) {
                if (list.size() == 1) {
                    this.topicId = list.get(0).getTopicid();
                    this.recordedViewModel.getAllConcepts(this.courseId, this.subjectId, list.get(0).getTopicid(), this);
                } else {
                    this.openTopicActivity();
                }
            }
            else {
                this.openTopicActivity();
            }
        }catch (Exception e) {
            e.printStackTrace();
            this.openTopicActivity();
        }
    }

    /**
     * Record lists are not used by this screen, so this and the next record callback do nothing.
     */
    @Override
    public final void showRecords(List<AllRecordModel> list) {

    }

    @Override
    public final void showRecordsPage(List<AllRecordModel> list) {

    }

    @Override
    public final void showConcepts(List<AllConceptModel> list) {
        try {
            if(!AppUtils.isListEmpty(list)) {
                if (list.size() == 1) {
                    this.openRecordActivity();
                } else {
                    this.openConceptActivity();
                }
            }
            else {
                this.openRecordActivity();
            }
        }catch (Exception e) {
            e.printStackTrace();
            this.openRecordActivity();
        }
    }

    /**
     * This and the two open methods below check isAdded first, so a callback that arrives after
     * the fragment has left its activity starts nothing.
     */
    public final void openTopicActivity() {
        if(isAdded()) {
            Intent intent = new Intent(this.attachedContext, PaidCourseTopicActivity.class);
            intent.putExtra("courseid", this.courseId);
            intent.putExtra("subjectid", this.subjectId);
            intent.putExtra("isPurchased", this.isPurchased);
            startActivity(intent);
        }
    }

    public final void openConceptActivity() {
        if(isAdded()) {
            Intent intent = new Intent(this.attachedContext, PaidCourseConceptActivity.class);
            intent.putExtra("courseid", this.courseId);
            intent.putExtra("subjectid", this.subjectId);
            intent.putExtra("topicid", this.topicId);
            intent.putExtra("isPurchased", this.isPurchased);
            startActivity(intent);
        }
    }

    public final void openRecordActivity() {
        if(isAdded()) {
            Intent intent = new Intent(this.attachedContext, PaidCourseRecordActivity.class);
            intent.putExtra("courseid", this.courseId);
            intent.putExtra("subjectid", this.subjectId);
            intent.putExtra("topicid", this.topicId);
            intent.putExtra("isPurchased", this.isPurchased);
            startActivity(intent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Stored for building the intents and the grid layout manager.
        this.attachedContext = context;
    }

    @Override
    public final void showMyCourseStudy(List<MyCourseStudyModel> list) {
        if (!AppUtils.isListEmpty(list)) {
            SubjectAdapter subjectAdapter = new SubjectAdapter(this.getActivity(), list, this);
            this.binding.recyclerView.setAdapter(subjectAdapter);
            subjectAdapter.notifyDataSetChanged();
            this.binding.emptyText.setVisibility(View.GONE);
            this.binding.errorText.setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
        }
        else {
            this.binding.emptyText.setText(AppUtils.getString(R.string.no_data_available));
            this.binding.emptyText.setVisibility(View.VISIBLE);
            this.binding.errorText.setVisibility(View.GONE);
            this.binding.loadingLayout.setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setLoading(boolean z) {
        this.binding.swipeRefresh.setRefreshing(z);
    }

    @Override
    public final void showBaseError(String str) {
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.errorText.setText(str);
        this.binding.emptyText.setVisibility(View.GONE);
        this.binding.errorText.setVisibility(View.VISIBLE);
        this.binding.loadingLayout.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
    }
}
