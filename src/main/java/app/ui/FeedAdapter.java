/*
 * Lists feed posts, with null entries in items standing for a loading row. getItemViewType maps a
 * null entry to type 1 and any other entry to type 0. onCreateViewHolder inflates either the
 * loading layout or a feed_item bound through FeedItemBinding, and onBindViewHolder fills only
 * type 0 rows. A bound post shows its title, HTML description, image and a relative "time ago"
 * label, and gets click listeners for the card, the image and the share area. Whether the time and
 * the share area appear comes from AppConfig, read once when each FeedViewHolder is built.
 */
package app.ui;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FeedItemBinding;
import app.callback.FeedView;
import app.listeners.ClickDispatcher6;
import app.listeners.HolderActionClickListener;
import app.listeners.ItemActionClickListener3;
import app.payment.AppConfig;
import app.util.AppUtils;
import com.appx.core.model.FeedDataModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.qumfjx.qqfzms.R;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list of FeedDataModel posts and null placeholders. Every callback reads it by position,
     * so any other element type fails the cast in onBindViewHolder.
     */
    public final ArrayList items = new ArrayList();
    public final FeedView listener;

    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_FEED = 0;
        public final FeedItemBinding binding;
        /**
         * Captured at construction, so holders that already exist keep their value if the
         * configuration changes later.
         */
        public boolean hideTimeFromFeed;
        public boolean shareEnabled;

        public FeedViewHolder(FeedItemBinding feedItemBinding) {
            super(feedItemBinding.root);
            AppConfig instance = AppConfig.INSTANCE;
            // True only when a configuration is loaded and its HIDE_TIME_FROM_FEED value equals
            // "1". Without a configuration the time stays shown.
            this.hideTimeFromFeed = instance.hasConfiguration() ? Intrinsics.areEqual("1", instance.getConfiguration().getBasic().getHIDE_TIME_FROM_FEED()) : false;
            this.shareEnabled = AppConfig.isShareEnabled();
            this.binding = feedItemBinding;
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public FeedAdapter(FeedView feedView) {
        this.listener = feedView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            // Each required child is looked up in turn, and id is moved to that child before its
            // lookup. The exception below therefore names the first view that is missing.
            View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feed_item, viewGroup, false);
            int id = R.id.description;
            TextView descriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.description);
            if (descriptionView != null) {
                id = R.id.feedAddedOn;
                TextView addedOnView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feedAddedOn);
                if (addedOnView != null) {
                    id = R.id.feedImage;
                    PhotoView imageView = (PhotoView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feedImage);
                    if (imageView != null) {
                        id = R.id.feedTitle;
                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.feedTitle);
                        if (titleView != null) {
                            // The inflated root is a CardView and is passed twice, once as the
                            // binding root and once as the clickable card.
                            CardView cardView = (CardView) view;
                            id = R.id.parent;
                            // This container is only checked for presence; it is not kept in the
                            // binding.
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.parent) != null) {
                                id = R.id.share;
                                ImageView shareView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share);
                                if (shareView != null) {
                                    id = R.id.share_layout;
                                    RelativeLayout shareLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.share_layout);
                                    if (shareLayout != null) {
                                        FeedItemBinding feedItemBinding = new FeedItemBinding(cardView, descriptionView,
                                                addedOnView, imageView, titleView, cardView, shareView, shareLayout);
                                        return new FeedViewHolder(feedItemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        // Every view type other than 0 gets the plain loading layout.
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind.
        if (getItemViewType(position) != 1) {
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            FeedDataModel feedDataModel = (FeedDataModel) this.items.get(position);
            FeedView feedView = this.listener;
            feedViewHolder.binding.title.setText(feedDataModel.getTitle());
            String description = feedDataModel.getDescription();
            // An empty description is cleared as well as hidden, so a recycled holder never shows
            // the previous post's text.
            if (!AppUtils.isEmpty(description)) {
                feedViewHolder.binding.description.setVisibility(View.VISIBLE);
                feedViewHolder.binding.description.setText(Html.fromHtml(description.trim()));
            } else {
                feedViewHolder.binding.description.setText("");
                feedViewHolder.binding.description.setVisibility(View.GONE);
            }
            TextView textView = feedViewHolder.binding.addedOn;
            String addedOn = feedDataModel.getAddedOn();
            // A new formatter is made on each bind. If addedOn does not match this pattern in the
            // IST zone, or is null, parsing throws, the stack trace is printed and date stays
            // null.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
            Date date = null;
            try {
                date = simpleDateFormat.parse(addedOn);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Elapsed time since the post was added; an unparsable date shows no time.
            long time = date == null ? 0L : new Date(System.currentTimeMillis()).getTime() - date.getTime();
            // Splits the elapsed milliseconds into whole days, hours, minutes and seconds. For
            // example, 7,500,000 ms gives 0 days and 2 hours, and the remaining 300,000 ms gives 5
            // minutes, so the label reads "2 hrs ago".
            long days = time / 86400000;
            long dayRemainder = time % 86400000;
            long hours = dayRemainder / 3600000;
            long hourRemainder = dayRemainder % 3600000;
            long minutes = hourRemainder / 60000;
            long seconds = (hourRemainder % 60000) / 1000;
            StringBuilder sb = new StringBuilder();
            // Only the largest non-zero unit is shown, using the singular form at exactly 1.
            // Elapsed time under one second, a null date, or a date in the future makes every unit
            // zero or negative, so the label is left empty.
            if (days > 0) {
                if (days == 1) {
                    sb.append(days);
                    sb.append(" day ago");
                } else {
                    sb.append(days);
                    sb.append(" days ago");
                }
            } else if (hours > 0) {
                if (hours == 1) {
                    sb.append(hours);
                    sb.append(" hr ago");
                } else {
                    sb.append(hours);
                    sb.append(" hrs ago");
                }
            } else if (minutes > 0) {
                if (minutes == 1) {
                    sb.append(minutes);
                    sb.append(" min ago");
                } else {
                    sb.append(minutes);
                    sb.append(" mins ago");
                }
            } else if (seconds > 0) {
                if (seconds == 1) {
                    sb.append(seconds);
                    sb.append(" sec ago");
                } else {
                    sb.append(seconds);
                    sb.append(" secs ago");
                }
            }
            textView.setText(sb.toString());
            AppUtils.loadImage(feedViewHolder.binding.root.getContext(), feedViewHolder.binding.image, feedDataModel.getImageUrl());
            // Listeners are created on every bind so each one captures the current row's post or
            // holder.
            feedViewHolder.binding.card.setOnClickListener(new ItemActionClickListener3(feedView, feedDataModel, 3));
            feedViewHolder.binding.image.setOnClickListener(new ClickDispatcher6(feedViewHolder, 11));
            TextView textView2 = feedViewHolder.binding.addedOn;
            int timeVisibility = View.VISIBLE;
            // Visibility is set on every bind.
            if (feedViewHolder.hideTimeFromFeed) {
                timeVisibility = View.GONE;
            }
            textView2.setVisibility(timeVisibility);
            RelativeLayout relativeLayout = feedViewHolder.binding.shareLayout;
            int shareVisibility = View.VISIBLE;
            // The share area is shown only when AppConfig.isShareEnabled returned true for this
            // holder. Its click listener is attached either way.
            if (!feedViewHolder.shareEnabled) {
                shareVisibility = View.GONE;
            }
            relativeLayout.setVisibility(shareVisibility);
            feedViewHolder.binding.shareLayout.setOnClickListener(new HolderActionClickListener(feedViewHolder, feedDataModel, 2));
        }
    }

    @Override
    public int getItemCount() {
        // The count includes loading placeholders as well as posts.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row.
        return this.items.get(position) == null ? 1 : 0;
    }
}
