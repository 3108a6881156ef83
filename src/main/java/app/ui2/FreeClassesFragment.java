/*
 * Shows the video classes for one exam, given by the examid argument, as a three-column grid that
 * reloads on swipe. Loading goes through FreeCoursesViewModel.getYoutubeClassStudy with this
 * fragment as the FreeClassesView receiver. onVideoListLoaded and showEmptyState end the loading
 * state and choose between the grid and the empty text. The ebook and free-class callbacks do
 * nothing here.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.callback.FreeClassesView;
import app.ui.SubjectAdapter2;
import app.binding.RecordedFragmentBinding;

public class FreeClassesFragment extends CheckoutFragment implements FreeClassesView {

    public FragmentActivity host;
    public RecordedFragmentBinding binding;
    public FreeCoursesViewModel viewModel;
    public String examId;
    public SubjectAdapter2 adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = RecordedFragmentBinding.inflate(inflater);
        return this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // host is captured here and reused for the layout manager, the resources and the adapter,
        // so the callbacks rely on onViewCreated having run first.
        this.host = getActivity();
        this.examId = getArguments().getString("examid");

        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.host, 3));
        this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);

        // Refresh and the first load make the same call after showBaseLoading; the listener is set
        // before the first request goes out.
        this.binding.swipeRefresh.setOnRefreshListener(() -> {
            showBaseLoading();
            this.viewModel.getYoutubeClassStudy(this.examId, this);
        });
        showBaseLoading();
        this.viewModel.getYoutubeClassStudy(this.examId, this);
    }

    @Override
    public final void showEmptyState() {
        hideBaseLoading();
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.emptyText.setText(this.host.getResources().getString(R.string.no_data_available));
        this.binding.emptyText.setVisibility(View.VISIBLE);
        this.binding.errorText.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onVideoListLoaded(List<? extends YoutubeClassStudyModel> videos) {
        // An empty result takes the no-data path; for example, a list of size 0 shows
        // no_data_available and hides the grid.
        if (videos.isEmpty()) {
             showEmptyState();
             return;
        }

        hideBaseLoading();
        this.binding.swipeRefresh.setRefreshing(false);

        // A new adapter is built for every result, with the exam id passed along.
        this.adapter = new SubjectAdapter2(this.host, (List) videos, examId);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();

        this.binding.emptyText.setVisibility(View.GONE);
        this.binding.errorText.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onEbookListLoaded(List<? extends YoutubeClassExamListModel> list) {
    }

    @Override
    public final void showFreeClasses(List<? extends FreeClassModel> list) {
    }
}
