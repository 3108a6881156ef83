/*
 * Shows the papers of a test series in a RecyclerView and opens whatever a tapped paper asks for.
 * onViewCreated takes TestOmrViewModel and TestSeriesViewModel from the activity, so their state
 * is shared with other screens of that activity. It builds the adapter with this fragment as both
 * presenter and paper listener, starts DeferredActionTask kind 2 on a new thread and asks for the
 * series' PDFs. showPapers refills the list handed to the adapter. Each opener stores the paper as
 * TestOmrViewModel's selected paper before it starts the next activity.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.DeferredActionTask;
import app.ui.RecyclerAdapter;

/**
 * The papers (PDF and OMR tests) of the selected test series. A tap on an OMR paper starts,
 * resumes or shows the result of its attempt; the network time is read first (DeferredActionTask
 * kind 2) for the papers that open at a set time.
 */
public class RecyclerScreenActivity extends BaseFragment implements RecyclerAdapter.Presenter, RecyclerAdapter.PaperListener {
    public Context context;
    public TestSeriesModel testSeriesModel;
    public TestOmrViewModel testOmrViewModel;
    public RecyclerAdapter recyclerAdapter;
    /**
     * This same list object is given to the adapter, and showPapers refills it in place instead of
     * replacing it.
     */
    public final List<TestPdfModel> papers = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        testOmrViewModel = new ViewModelProvider(requireActivity()).get(TestOmrViewModel.class);
        testSeriesModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class).getSelectedTestSeries();
        // The course id is "0" when there are no arguments or when the arguments hold no courseid.
        String courseId = getArguments() == null ? "0" : getArguments().getString("courseid", "0");
        recyclerAdapter = new RecyclerAdapter(requireActivity(), courseId, papers, this, this);
        recyclerView.setAdapter(recyclerAdapter);
        // The task runs on its own thread, concurrently with the fetch below.
        new Thread(new DeferredActionTask(this, 2)).start();
        // The testid argument wins; otherwise the selected series' id is used, and with neither
        // the fetch gets null.
        String seriesId = getArguments() == null ? null : getArguments().getString("testid");
        if (seriesId == null && testSeriesModel != null) {
            seriesId = testSeriesModel.getId();
        }
        new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class).fetchTestPdfs(this, seriesId);
    }

    /** Shows these papers in place of the ones shown. */
    public void showPapers(List<TestPdfModel> list) {
        papers.clear();
        papers.addAll(list);
        recyclerAdapter.notifyDataSetChanged();
    }

    /** The result of a finished OMR attempt. */
    public void showResult(TestPdfModel paper) {
        testOmrViewModel.setSelectedTestPdfModel(paper);
        openOmrResult(paper);
    }

    @Override
    public boolean hasTestAttempt(TestPdfModel paper) {
        // True when the view model finds an OMR sheet for this paper.
        return testOmrViewModel.getTestOmrFromList(paper) != null;
    }

    @Override
    public RecyclerAdapter.AttemptStatus getTestStatus(TestPdfModel paper) {
        // The returned check reads the view model's one current status each time it is asked, not
        // when it is made, and it gives the same answer for any paper.
        return () -> testOmrViewModel.getTestStatus() == TestOmrTestStatus.ENDED;
    }

    @Override
    public void setTestStatus(TestOmrTestStatus status) {
        testOmrViewModel.setTestStatus(status);
    }

    @Override
    public void openOmrResult(TestPdfModel paper) {
        testOmrViewModel.setSelectedTestPdfModel(paper);
        Intent intent = new Intent(requireActivity(), TestOmrMainActivity.class);
        intent.putExtra("result", true);
        startActivity(intent);
    }

    @Override
    public void resumeOmrTest(TestPdfModel paper) {
        testOmrViewModel.setSelectedTestPdfModel(paper);
        TestOmrModel sheet = testOmrViewModel.getTestOmrFromList(paper);
        // With no stored sheet, the view model keeps whatever OMR model it already held.
        if (sheet != null) {
            testOmrViewModel.setTestOMRModel(sheet);
        }
        startActivity(new Intent(requireActivity(), TestOmrMainActivity.class));
    }

    @Override
    public void openTest(TestPdfModel paper, boolean resume) {
        testOmrViewModel.setSelectedTestPdfModel(paper);
        // A fresh start leaves the status as it was; only a resume sets it to RESUME.
        if (resume) {
            testOmrViewModel.setTestStatus(TestOmrTestStatus.RESUME);
        }
        startActivity(new Intent(requireActivity(), TestOmrInstructionsActivity.class));
    }

    @Override
    public void openTestPdf(TestPdfModel paper, boolean solution) {
        Intent intent = new Intent(requireActivity(), PdfViewerActivity.class);
        intent.putExtra("title", paper.getTitle());
        // When solution is true the solution PDF opens; otherwise the URL from getPdfUrl opens.
        intent.putExtra("url", solution ? paper.getSolutionPdf() : paper.getPdfUrl());
        startActivity(intent);
    }
}
