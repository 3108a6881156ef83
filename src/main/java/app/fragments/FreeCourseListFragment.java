/*
 * Shows the free classes of one exam in a list. The view model's LiveData drives the screen: each
 * emission stops the refresh spinner, replaces the adapter and switches the no-data layout on or
 * off. Both the first load and a pull-to-refresh go through that one observer.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.qumfjx.qqfzms.R;

import app.listeners.MediaResultListener;
import app.ui.ClassListAdapter;
import app.ui2.BaseFragment;

/**
 * The free classes of one exam (argument "examid"); a pull fetches them again through
 * MediaResultListener 2, and the no-data layout shows when there are none.
 */
public class FreeCourseListFragment extends BaseFragment {
    public FreeCoursesViewModel viewModel;
    public String examId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.youtubelivefragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the fragment was created without arguments. examId stays
        // null when the key is absent.
        examId = requireArguments().getString("examid");
        RecyclerView list = view.findViewById(R.id.eBook_rcv);
        SwipeRefreshLayout refresh = view.findViewById(R.id.ebookRefresh);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh.setOnRefreshListener(new MediaResultListener(this, 2));
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        // Observing with the view's lifecycle stops updates once the view is destroyed, so the
        // views captured here are not touched afterwards.
        viewModel.freeCourseList.observe(getViewLifecycleOwner(), classes -> {
            refresh.setRefreshing(false);
            // A new adapter is built for every emission instead of the old one being updated.
            list.setAdapter(new ClassListAdapter(requireActivity(), 1, classes));
            view.findViewById(R.id.no_data_layout).setVisibility(classes.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Starts the first load. The list fills only when freeCourseList emits.
        viewModel.fetchFreeCourseList(examId);
    }
}
