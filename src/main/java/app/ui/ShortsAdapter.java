package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ShortsFragment;

import com.appx.core.model.ShortsDataModel;

import java.util.ArrayList;

/**
 * One full-screen page per short in the shorts pager. The fragment fills items page by page and
 * asks for the next page near the end.
 */
public final class ShortsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ShortsFragment fragment;
    public final ArrayList<ShortsDataModel> items = new ArrayList<>();

    public ShortsAdapter(ShortsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewPager2 needs pages that fill the pager.
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ShortViewHolder(page);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(this.items.get(position));
    }

    public static final class ShortViewHolder extends RecyclerView.ViewHolder {
        public ShortViewHolder(View itemView) {
            super(itemView);
        }
    }
}
