package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.RecordedViewModel;

import java.util.ArrayList;

import app.listeners.MultiCallbackListener;
import app.ui.AllRecordAdapter;

/**
 * The recent classes: RecordedFragment's list of records, filled from the newest classes and
 * reloaded from the start by a pull (MultiCallbackListener).
 */
public class RecordedFragment2 extends RecordedFragment {
    public AllRecordAdapter adapter;
    public RecordedViewModel viewModel;

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            return;
        }
        viewModel = recordedViewModel;
        if (folderCourse == null) {
            folderCourse = Boolean.FALSE;
        }
        adapter = new AllRecordAdapter(activity, new ArrayList<>(), loadingDialog, "0", this, this, this, folderCourse);
        binding.swipeRefresh.setOnRefreshListener(new MultiCallbackListener(this, 0));
        viewModel.getRecentClasses(this, 0);
    }
}
