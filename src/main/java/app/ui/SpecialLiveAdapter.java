/*
 * Lists special live exams with endless scrolling: null entries in items render as a loading row,
 * and real entries as a thumbnail card bound through data binding. A scroll listener on the
 * RecyclerView asks the paging callback's fragment for the next page when the end of the list
 * comes within visibleThreshold rows. The isLoading flag stops the listener from firing again
 * while a page is pending.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExamSpecialBindingBase;
import app.listeners.ActionClickListener;
import app.listeners.MultiClickListener;
import app.listeners.PagingCallback;
import app.ui2.LiveExamFragment;
import app.util.AppUtils;

import com.appx.core.model.ExamSpecialModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

public final class SpecialLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ExamSpecialListener listener;

    public PagingCallback pagingCallback;

    /**
     * Set after each paging request; while it is true, scrolling triggers no further request.
     */
    public boolean isLoading;

    /**
     * Number of rows from the end at which the next page is requested.
     */
    public int visibleThreshold = 2;

    /**
     * A null element stands for the loading row.
     */
    public ArrayList<ExamSpecialModel> items = new ArrayList<>();

    public int totalItemCount = 0;

    public int lastVisibleItem = 0;

    public final class LiveItemHolder extends RecyclerView.ViewHolder {
        public final SpecialLiveAdapter adapter = SpecialLiveAdapter.this;

        public ExamSpecialBindingBase binding;

        public LiveItemHolder(ExamSpecialBindingBase examSpecialBindingBase) {
            super(examSpecialBindingBase.getRoot());
            this.binding = examSpecialBindingBase;
            // Click listeners are attached once per holder rather than on each bind, and they
            // receive the holder itself.
            examSpecialBindingBase.card.setOnClickListener(new MultiClickListener(this, 8));
            this.binding.playButton.setOnClickListener(new ActionClickListener(this, 8));
        }
    }

    public static final class LoadingHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadingHolder(View view) {
            super(view);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    public SpecialLiveAdapter(RecyclerView recyclerView) {
        // Paging works only with a LinearLayoutManager; any other manager leaves the adapter
        // without a scroll listener.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerView2, int dx, int dy) {
                    PagingCallback callback;
                    // E.g. with 20 items, last visible position 18 and a threshold of 2, the test
                    // 20 <= 20 holds, so a page is requested.
                    SpecialLiveAdapter.this.totalItemCount = linearLayoutManager.getItemCount();
                    SpecialLiveAdapter.this.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    SpecialLiveAdapter specialLiveAdapter = SpecialLiveAdapter.this;
                    // Load the next page once the end of the list is within the threshold
                    if (!specialLiveAdapter.isLoading && specialLiveAdapter.totalItemCount <= (specialLiveAdapter.lastVisibleItem + specialLiveAdapter.visibleThreshold)) {
                        callback = specialLiveAdapter.pagingCallback;
                        if (callback != null) {
                            // The callback's fragment must be a LiveExamFragment; the placeholder
                            // and the paging state live there, not in this adapter.
                            LiveExamFragment liveExamFragment = (LiveExamFragment) callback.fragment;
                            // A null entry is appended so that the fragment's adapter shows a
                            // loading row at the end.
                            liveExamFragment.exams.add(null);
                            liveExamFragment.adapter.notifyItemInserted(liveExamFragment.exams.size() - 1);
                            // The next offset is the current categoryId plus liveList's size, e.g.
                            // 10 plus 10 gives 20; it is stored back before the range check.
                            int offset = liveExamFragment.categoryId + LiveExamFragment.liveList.size();
                            liveExamFragment.categoryId = offset;
                            // Once the offset reaches totalCount the placeholder is removed; after
                            // removal, the old last index equals the new size, which is why that
                            // size goes to notifyItemRemoved.
                            if (offset >= liveExamFragment.totalCount) {
                                liveExamFragment.exams.remove(liveExamFragment.exams.size() - 1);
                                liveExamFragment.adapter.notifyItemRemoved(liveExamFragment.exams.size());
                                liveExamFragment.adapter.isLoading = false;
                            } else {
                                liveExamFragment.loadLiveExams(offset);
                            }
                        }
                        // Set whichever branch ran, and also when no callback is attached, so no
                        // further request fires until something clears it.
                        SpecialLiveAdapter.this.isLoading = true;
                    }
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<ExamSpecialModel> arrayList = this.items;
        // A null list counts as empty.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // View type 0 is the loading row and 1 a real exam; onCreateViewHolder builds a card only
        // for 1.
        return this.items.get(i) == null ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof LiveItemHolder) {
            LiveItemHolder liveItemHolder = (LiveItemHolder) viewHolder;
            ExamSpecialModel examSpecialModel = this.items.get(i);
            // The thumbnail URL is derived from the exam's link before the model is handed to the
            // binding.
            Glide.with(liveItemHolder.binding.getRoot()).load(AppUtils.getThumbnailUrl(examSpecialModel.getLink())).into(liveItemHolder.binding.thumbnail);
            liveItemHolder.binding.setExamSpecial(examSpecialModel);
        } else if (viewHolder instanceof LoadingHolder) {
            ((LoadingHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new LiveItemHolder((ExamSpecialBindingBase) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.special_live_list_item, viewGroup, false));
        }
        return new LoadingHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
    }
}
