/*
 * Lists study material of type "4" through the view model and shows it in a list or a two-column
 * grid. loadStudyMaterials shows the spinner and hides every panel, then the view model answers
 * through the StudyView callbacks: hideStudy shows the no-data panel and showStudyItems the list.
 * Each callback stops the spinner and sets the visibility of the list, the no-data panel and the
 * no-internet panel together. Without a network no request is made and the no-internet panel
 * shows.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.EbookFragmentBinding;
import app.binding.NoInternetBinding;
import app.callback.StudyView;
import app.listeners.MultiEventListener;
import app.logging.AppLogger;
import app.payment.AppConfig;
import app.ui.BookAdapter;
import app.util.AppUtils;
import app.common.NoDataBinding;

public class StudyMaterialFragment3 extends BaseFragment implements StudyView{
    public static final int DEFAULT_INDEX = 0;
    public EbookFragmentBinding binding;
    public StudyMaterialViewModel viewModel;

    public StudyMaterialFragment3() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        this.binding = EbookFragmentBinding.inflate(inflater);
        return (ConstraintLayout) this.binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) this.binding.ebookRecycler).setHasFixedSize(true);

        final AppConfig instance = AppConfig.INSTANCE;
        // The grid needs the config loaded and the setting exactly "1"; an unloaded config, an
        // empty setting or any other value such as "0" falls back to a single column.
        if (instance.isLoaded() && !AppUtils.isNullOrEmpty(instance.getSettings().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS())) {
            if ("1".equals(instance.getSettings().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS())) {
                ((RecyclerView) binding.ebookRecycler).setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                ((RecyclerView) binding.ebookRecycler).setLayoutManager(new LinearLayoutManager(getActivity()));
            }
        } else {
            ((RecyclerView) binding.ebookRecycler).setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        ((NoDataBinding) binding.noDataBinding).getLayout().setVisibility(View.GONE);
        // The view model must exist before loadStudyMaterials runs, because that method calls into
        // it.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadStudyMaterials();

        ((SwipeRefreshLayout) this.binding.refreshLayout).setOnRefreshListener(new MultiEventListener(this, 2));
    }

    public void loadStudyMaterials() {

        // While the request runs, the list and both panels are hidden behind the spinner.
        if (AppUtils.isNetworkConnected(getActivity())) {

            ((SwipeRefreshLayout) this.binding.refreshLayout).setRefreshing(true);

            ((RecyclerView) this.binding.ebookRecycler).setVisibility(View.GONE);
            ((NoInternetBinding) this.binding.noNetworkBinding).getLayout().setVisibility(View.GONE);
            ((NoDataBinding) this.binding.noDataBinding).getLayout().setVisibility(View.GONE);

            // The type is passed as the string "4".
            viewModel.getStudyMaterialsByType(String.valueOf(4), this);
        } else {
            ((SwipeRefreshLayout) this.binding.refreshLayout).setRefreshing(false);
            ((TextView) ((NoInternetBinding) this.binding.noNetworkBinding).text).setText(AppUtils.getString(R.string.no_internet_));

            ((NoDataBinding) this.binding.noDataBinding).getLayout().setVisibility(View.GONE);
            ((NoInternetBinding) this.binding.noNetworkBinding).getLayout().setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.ebookRecycler).setVisibility(View.GONE);
        }
    }

    @Override
    public void hideStudy() {
        ((SwipeRefreshLayout) this.binding.refreshLayout).setRefreshing(false);
        ((TextView) ((NoDataBinding) this.binding.noDataBinding).text).setText(AppUtils.getString(R.string.no_data_available));
        ((NoDataBinding) this.binding.noDataBinding).getLayout().setVisibility(View.VISIBLE);
        ((NoInternetBinding) this.binding.noNetworkBinding).getLayout().setVisibility(View.GONE);
        ((RecyclerView) this.binding.ebookRecycler).setVisibility(View.GONE);
    }

    @Override
    public void showStudyItems(final List<StudyModel> studyItems) {
        ((SwipeRefreshLayout) this.binding.refreshLayout).setRefreshing(false);

        AppLogger.log(studyItems.toString());
        // A new adapter for each result replaces the earlier rows instead of adding to them.
        final BookAdapter bookAdapter = new BookAdapter(getActivity(), studyItems);
        ((RecyclerView) this.binding.ebookRecycler).setAdapter(bookAdapter);
        bookAdapter.notifyDataSetChanged();
        ((NoDataBinding) this.binding.noDataBinding).getLayout().setVisibility(View.GONE);
        ((NoInternetBinding) this.binding.noNetworkBinding).getLayout().setVisibility(View.GONE);
        ((RecyclerView) this.binding.ebookRecycler).setVisibility(View.VISIBLE);

        // An empty list leaves the list visible with no rows and also shows the no-data panel; its
        // text is not set here, so it keeps whatever it last held.
        if(studyItems.isEmpty()){
            ((NoDataBinding) this.binding.noDataBinding).getLayout().setVisibility(View.VISIBLE);
        }
    }
}
