package app.listeners;

import android.view.View;

import app.ui.FeedAdapter;
import app.util.AppUtils;

import com.appx.core.model.FeedDataModel;

/**
 * Click on a feed row's share button (kind 2, the only kind callers use): shares the post's
 * title and description with its image's link.
 */
public final class HolderActionClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final int kind;

    public HolderActionClickListener(Object holder, Object item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FeedAdapter.FeedViewHolder feedViewHolder = (FeedAdapter.FeedViewHolder) this.holder;
        FeedDataModel feedDataModel = (FeedDataModel) this.item;
        String text = feedDataModel.getTitle() + "\n" + feedDataModel.getDescription() + "\n";
        AppUtils.shareTextWithImage(text, feedViewHolder.itemView.getContext(), feedDataModel.getImageUrl());
    }
}
