/*
 * Lists study materials loaded through the view model, optionally narrowed to free, purchased or
 * zero-price items. loadStudyMaterials shows a waiting panel and asks for type "1" from either
 * getPDF or getStudyMaterialsByType, depending on AppConfig. The view model answers through the
 * StudyView methods hideStudy or showStudyItems, passing this fragment. Pull-to-refresh repeats
 * the load, and an offline device gets the no-network panel instead.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.EbookListBinding;
import app.callback.StudyView;
import app.payment.AppConfig;
import app.ui.StudyMaterialAdapter;
import app.util.AppUtils;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialFragment2 extends BaseFragment implements StudyView {
    public static final int TAB_INDEX = 0;

    /**
     * Set only by the one-argument constructor. When true, showStudyItems keeps just the items the
     * free filter accepts.
     */
    public boolean freeOnly = false;

    public EbookListBinding binding;
    public StudyMaterialViewModel viewModel;
    public StudyMaterialAdapter adapter;
    public List<StudyModel> studyList;

    public StudyMaterialFragment2() {
    }

    public StudyMaterialFragment2(boolean freeOnly) {
        this.freeOnly = freeOnly;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = EbookListBinding.inflate(inflater);
        return this.binding.rootLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        binding.ebookRecycler.setHasFixedSize(true);
        binding.ebookRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.noDataBinding.getRoot().setVisibility(View.GONE);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadStudyMaterials();

        // A pull simply repeats the full load, including the online check.
        binding.refreshLayout.setOnRefreshListener(() -> {
            loadStudyMaterials();
        });
    }

    /**
     * The spinner turned on here stays on until hideStudy or showStudyItems turns it off; offline,
     * no request is made at all.
     */
    public final void loadStudyMaterials() {
        if (AppUtils.isOnline(getContext())) {
            binding.refreshLayout.setRefreshing(true);
            binding.noDataBinding.text.setText(getContext().getResources().getString(R.string.please_wait_));
            binding.ebookRecycler.setVisibility(View.GONE);
            binding.noNetworkBinding.getLayout().setVisibility(View.GONE);
            binding.noDataBinding.getRoot().setVisibility(View.VISIBLE);

            // Both calls ask for type "1" and report back to this fragment through the same
            // StudyView methods.
            if (AppConfig.isPdfApiEnabled()) {
                viewModel.getPDF(String.valueOf(1), this);
            } else {
                viewModel.getStudyMaterialsByType(String.valueOf(1), this);
            }
        } else {
            binding.refreshLayout.setRefreshing(false);
            binding.noNetworkBinding.text.setText(getContext().getResources().getString(R.string.no_internet_));
            binding.noDataBinding.getRoot().setVisibility(View.GONE);
            binding.noNetworkBinding.getLayout().setVisibility(View.VISIBLE);
            binding.ebookRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideStudy() {
        binding.refreshLayout.setRefreshing(false);
        binding.noDataBinding.text.setText(AppUtils.getString(R.string.no_data_available));
        binding.noDataBinding.getRoot().setVisibility(View.VISIBLE);
        binding.noNetworkBinding.getLayout().setVisibility(View.GONE);
        binding.ebookRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showStudyItems(List<StudyModel> studyModelList) {
        binding.refreshLayout.setRefreshing(false);

        // Without the free filter the list is shown exactly as received; with it, this field is
        // replaced by the filtered copy below.
        studyList = studyModelList;

        if (freeOnly) {
            ArrayList<StudyModel> freestudyList = new ArrayList<>();

            // An item with a null free status is always kept. Otherwise it is kept if its free or
            // purchased status parses to 1, or its price is non-blank and parses to 0. For
            // example, statuses "0", "0" with price "0" are kept, but price "" is not. Non-numeric
            // or null strings make parseInt throw NumberFormatException. Once the free status is
            // 1, the later fields are never parsed.
            for (StudyModel studyModel : studyModelList) {
                if (studyModel.getFreeStatus() != null) {
                    if (Integer.parseInt(studyModel.getFreeStatus()) == 1 ||
                            Integer.parseInt(studyModel.getPurchasedStatus()) == 1 ||
                            (!AppUtils.isBlank(studyModel.getPrice()) && Integer.parseInt(studyModel.getPrice()) == 0)) {
                        freestudyList.add(studyModel);
                    }
                } else {
                    freestudyList.add(studyModel);
                }
            }
            studyList = freestudyList;
        }

        // A new adapter is built for every result and replaces the previous one, so a refresh
        // redraws the whole list.
        adapter = new StudyMaterialAdapter(getActivity(), studyList, false, this);
        binding.ebookRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        binding.noDataBinding.getRoot().setVisibility(View.GONE);
        binding.noNetworkBinding.getLayout().setVisibility(View.GONE);
        binding.ebookRecycler.setVisibility(View.VISIBLE);

        // After filtering, an empty list keeps the recycler visible but shows the no-data panel
        // again on top of it.
        if (studyList.isEmpty()) {
            binding.noDataBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
