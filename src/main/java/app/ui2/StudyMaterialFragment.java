/*
 * Shows study materials of one fixed type in a pull-to-refresh list, falling back to a no-data
 * layout. onCreateView binds the no-data, no-network and recycler children; the inflated
 * SwipeRefreshLayout serves as both the root and the refresh layout. onViewCreated wires the
 * refresh listener and requests type "11" from StudyMaterialViewModel, with this fragment as the
 * StudyView callback. The view model answers through hideStudy or showStudyItems, and both stop
 * the refresh indicator.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.callback.StudyView;
import app.common.NoDataBinding;
import app.listeners.MultiCallback2;
import app.ui.StudyMaterialAdapter;
import app.binding.FragmentSyllabusBinding;
import app.binding.NoInternetBinding;

public final class StudyMaterialFragment extends BaseFragment implements StudyView {
    public StudyMaterialViewModel viewModel;
    public FragmentSyllabusBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_syllabus, (ViewGroup) null, false);
        // missingId is moved on before each lookup, so the exception names the first absent child
        // view.
        int missingId = R.id.no_data_layout;
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            missingId = R.id.no_network_layout;
            View noNetworkView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoInternetBinding noInternetBinding = NoInternetBinding.bind(noNetworkView);
                missingId = R.id.recycler;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recycler);
                if (recyclerView != null) {
                    // The root must be a SwipeRefreshLayout. It is passed twice, once as the
                    // binding root and once as refreshLayout.
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                    this.binding = new FragmentSyllabusBinding(swipeRefreshLayout, noDataBinding, noInternetBinding, recyclerView, swipeRefreshLayout);
                    return swipeRefreshLayout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        binding.refreshLayout.setOnRefreshListener(new MultiCallback2(this, 5));
        // No loader is shown before this request, so the list and no-data views keep their layout
        // state until a callback arrives.
        this.viewModel.getStudyMaterialsByType("11", this);
    }

    @Override
    public void hideStudy() {
        binding.refreshLayout.setRefreshing(false);
        // Only the no-data layout is switched on; the no-network layout is left as it was.
        binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showStudyItems(List<StudyModel> list) {
        binding.refreshLayout.setRefreshing(false);
        binding.noDataLayout.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // Every result builds a new adapter and layout manager, replacing the old list rather than
        // merging into it.
        StudyMaterialAdapter studyMaterialAdapter = new StudyMaterialAdapter(getActivity(), list, false, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(studyMaterialAdapter);
    }

    public static final int DEFAULT_STATE = 0;
}
