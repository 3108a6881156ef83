/*
 * Shows OMR test attempts in a list whose first ten entries are shown at first, taken from
 * whatever the attempts field holds when the view is created. onCreateView builds the binding from
 * the layout's child ids. onViewCreated either sets up the list with scroll paging or, when there
 * are no attempts, shows a placeholder reading "Empty!". On reaching the bottom with attempts left
 * over, a null loading row is appended and SwitchRunnable2 is posted one second later, with
 * loadingMore set so no second row is added meanwhile.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultAttemptModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.common.NoDataBinding;
import app.util.AppUtils;
import app.listeners.SwitchRunnable2;
import app.ui.TestOmrAttemptAdapter;
import app.binding.OmrResultBinding;

public final class OmrResultFragment extends CheckoutFragment {
    public List<TestOmrResultAttemptModel> attempts = new ArrayList<>();
    public TestOmrAttemptAdapter adapter;
    public TestOmrModel omrModel;
    public boolean loadingMore;
    public OmrResultBinding binding;
    private static final int START_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_omr_result_layout, (ViewGroup) null, false);
        // i records the id being looked up, so the exception below names the one that is missing.
        int i = R.id.attempt_recycler;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.attempt_recycler);
        if (recyclerView != null) {
            i = R.id.no_data;
            View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_data);
            if (noDataView != null) {
                NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                LinearLayout root = (LinearLayout) inflate;
                binding = new OmrResultBinding(root, recyclerView, noDataBinding, 1);
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a non-empty attempts list sets up the adapter and the scroll listener; otherwise
        // control falls through to the empty state.
        if (!AppUtils.isListEmpty(attempts)) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noData.getRoot().setVisibility(View.GONE);
            adapter = new TestOmrAttemptAdapter(omrModel);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(this.adapter);
            // The adapter's own list is emptied before the first page is put in.
            adapter.attempts.clear();
            // Only the first page of 10 attempts is shown at first
            if (attempts.size() > 10) {
                // For example, 25 attempts put indices 0 to 9 into the adapter; 10 or fewer take
                // the final branch.
                adapter.appendAttempts(attempts.subList(START_INDEX, 10));
            } else if (attempts.size() > 10) {
                adapter.appendAttempts(attempts.subList(START_INDEX, 10));
            } else {
                // With 10 or fewer attempts the adapter is handed the fragment's list object
                // itself, so all of them are shown at once.
                adapter.attempts = attempts;
                adapter.notifyDataSetChanged();
            }
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // At the bottom: show a loading row and load the next page after a delay
                    if (!recyclerView.canScrollVertically(1) && dy != 0) {
                        // Needs no load in progress and an adapter count that differs from the
                        // attempts count. The null entry added next is the loading row, announced
                        // at the last position.
                        if (!loadingMore && adapter.getItemCount() != attempts.size()) {
                            adapter.attempts.add(null);
                            adapter.notifyItemInserted(adapter.getItemCount() - 1);
                            loadingMore = true;
                            // Posted on the main looper with a 1000 ms delay; the Runnable
                            // receives this fragment and the argument 3.
                            new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable2(OmrResultFragment.this, 3), 1000L);
                        }
                    }
                }
            });
            return;
        }
        // No attempts: hide the list and show the placeholder with fixed text.
        binding.recyclerView.setVisibility(View.GONE);
        binding.noData.getRoot().setVisibility(View.VISIBLE);
        ((TextView) (binding.noData).text).setText("Empty!");
    }
}
