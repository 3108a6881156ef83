/*
 * Shows one category of job notifications as a paged list. onCreateView builds the binding, and
 * onViewCreated reads categoryId and emptyLabel, creates the adapter, requests page 0 and adds a
 * LoadMoreScrollListener for later scrolling. Results come back through showJobs. It appends to
 * the adapter's items rather than replacing them, switches between the list and the no-data
 * layout, and removes a trailing loading row when hasLoadingItem is set. onCreateView must have
 * set binding before onViewCreated reads it.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.JobNotification;
import com.appx.core.viewmodel.JobNotificationViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.callback.JobNotificationView;
import app.common.NoDataBinding;
import app.util.AppUtils;
import app.viewbinding.FragmentJobNotificationBinding;
import app.ui.NotesAdapter;

public class JobNotificationFragment extends BaseFragment implements JobNotificationView {

    public int categoryId;
    public String emptyLabel;
    public JobNotificationViewModel jobNotificationViewModel;
    public FragmentJobNotificationBinding binding;
    public NotesAdapter adapter;
    /**
     * Marks that the last entry of adapter.items is a loading row rather than a job; showJobs
     * removes that row and clears the flag.
     */
    public boolean hasLoadingItem = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_notification, null, false);
        // missingId is moved on before each lookup, so the exception names the first required view
        // the layout lacks.
        int missingId = R.id.jobs_recycler;
        RecyclerView jobsRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.jobs_recycler);
        if (jobsRecycler != null) {
            missingId = R.id.no_data_layout;
            View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataView != null) {
                NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                binding = new FragmentJobNotificationBinding((LinearLayout) view, jobsRecycler, noDataBinding, 2);
                return binding.getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        jobNotificationViewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);
        // A tab restored by the system gets its category and label back from its arguments.
        if (getArguments() != null) {
            categoryId = getArguments().getInt("categoryId", categoryId);
            emptyLabel = getArguments().getString("emptyLabel", emptyLabel);
        }
        // categoryId feeds both the adapter and the first request, which starts at 0.
        adapter = new NotesAdapter(categoryId, getActivity());
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addOnScrollListener(new LoadMoreScrollListener(this));
        jobNotificationViewModel.getJobNotification(categoryId, 0, this);
    }

    public void showJobs(List<? extends JobNotification> list) {
        // The screen counts as empty only when the response has nothing and the adapter holds
        // nothing, so an empty later page keeps earlier rows on screen. The count is taken before
        // any loading row is dropped, so a pending loading row also keeps the list showing.
        boolean ISEMPTY = AppUtils.isNullOrEmpty(list) && adapter.getItemCount() == 0;
        binding.recycler.setVisibility(ISEMPTY ? View.GONE : View.VISIBLE);
        binding.noDataLayout.getRoot().setVisibility(ISEMPTY ? View.VISIBLE : View.GONE);
        ((TextView) (binding.noDataLayout).noDataText).setText(String.format("%s is empty", emptyLabel));

        // Drop the trailing loading row before appending the next page
        if (hasLoadingItem) {
            adapter.items.remove(adapter.items.size() - 1);
            // After the removal, size() equals the removed row's index. With 11 items, the row at
            // index 10 goes, size becomes 10, and position 10 is reported.
            adapter.notifyItemRemoved(adapter.items.size());
            hasLoadingItem = false;
        }

        if (!AppUtils.isNullOrEmpty(list)) {
            // Rows are appended, so each page extends the existing list instead of replacing it.
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

}
