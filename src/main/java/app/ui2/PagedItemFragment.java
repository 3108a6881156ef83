package app.ui2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.List;

import app.invalidation.TaskRunnable;
import app.ui.PagedItemAdapter;

/**
 * A list of tests shown 15 at a time: scrolled to its end, it shows the loading row and, a second later,
 * TaskRunnable (case 4) removes it and appends the next page from recyclerList.
 */
public class PagedItemFragment extends BaseFragment {
    public static final int PAGE_SIZE = 15;

    public PagedItemAdapter recyclerAdapter;
    /** Every test of the list; the adapter shows the pages loaded so far. */
    public List<TestTitleModel> recyclerList = new ArrayList<>();
    public boolean isLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerAdapter = new PagedItemAdapter();
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.addItems(recyclerList.subList(0, Math.min(PAGE_SIZE, recyclerList.size())));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (isLoading || view.canScrollVertically(1) || recyclerAdapter.getItemCount() >= recyclerList.size()) {
                    return;
                }
                isLoading = true;
                recyclerAdapter.items.add(null);
                recyclerAdapter.notifyItemInserted(recyclerAdapter.getItemCount() - 1);
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(PagedItemFragment.this, 4), 1000);
            }
        });
        return recyclerView;
    }
}
