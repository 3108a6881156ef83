/*
 * Fragment that lists mock-test PDFs in a RecyclerView, with swipe-to-refresh. loadPdfs checks
 * connectivity: when online, it shows a please-wait message and asks StudyMaterialViewModel for
 * the items, passing itself as the StudyView. When offline, it shows the no-internet text. The
 * view model answers through hideStudy or showStudyItems, which stop the refresh spinner and
 * choose between the list and the no-data text.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.StudyView;
import app.ui.StudyMaterialAdapter;
import app.util.StringUtils;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public class MockTestPdfFragment extends BaseFragment implements StudyView {
    public RecyclerView pdfList;

    public TextView noDataText, noInternetText;
    public StudyMaterialAdapter pdfAdapter;
    public StudyMaterialViewModel studyMaterialViewModel;
    public List<StudyModel> studyModels;
    public SwipeRefreshLayout refresh;
    public static final int DEFAULT_TYPE = 0;
    public LinearLayout noItemLayout;

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        pdfList = rootView.findViewById(R.id.eBook_rcv);
        pdfList.setHasFixedSize(true);
        noInternetText = rootView.findViewById(R.id.ebookNoInternet);
        noDataText = rootView.findViewById(R.id.ebookNoData);
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        pdfList.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh = rootView.findViewById(R.id.ebookRefresh);
        noItemLayout = rootView. findViewById(R.id.no_item_layout);
        noItemLayout.setVisibility(View.GONE);
        // The first load runs as soon as the views are bound; later loads come from the refresh
        // listener set below.
        loadPdfs();
        refresh.setOnRefreshListener(new ActionDispatcher(this, 1));
    }

    /**
     * Exactly one of the list, the no-data text and the no-internet text is left visible in each
     * branch, and the item layout is hidden again before each load.
     */
    public void loadPdfs() {
        noItemLayout.setVisibility(View.GONE);
        if (StringUtils.isOnline(getContext())) {
            refresh.setRefreshing(true);
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            pdfList.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            studyMaterialViewModel.getMockTestPdf("7", this);
        } else {
            refresh.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            pdfList.setVisibility(View.GONE);
        }
    }

    /**
     * Used when no items can be shown: the list is hidden and the no-data text replaces it.
     */
    @Override
    public void hideStudy() {
        refresh.setRefreshing(false);
        noDataText.setText(getContext().getResources().getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        pdfList.setVisibility(View.GONE);
    }

    /**
     * A null list shows the no-data text. An empty list still shows the (empty) list and reveals
     * noItemLayout. A non-empty list gets a new adapter each time.
     */
    @Override
    public void showStudyItems(List<StudyModel> studyItems) {
        refresh.setRefreshing(false);
        if (studyItems != null) {
            this.studyModels = studyItems;
            this.pdfAdapter = new StudyMaterialAdapter(this.getActivity(), this.studyModels, false, null);
            this.pdfList.setAdapter(this.pdfAdapter);
            this.pdfAdapter.notifyDataSetChanged();
            this.noDataText.setVisibility(View.GONE);
            this.noInternetText.setVisibility(View.GONE);
            this.pdfList.setVisibility(View.VISIBLE);
            if (this.studyModels.isEmpty()) this.noItemLayout.setVisibility(View.VISIBLE);
        } else {
            noDataText.setText(getContext().getResources().getString(R.string.no_data_available));
            noDataText.setVisibility(View.VISIBLE);
            noInternetText.setVisibility(View.GONE);
            pdfList.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mock_test_pdf, container, false);
    }
}
