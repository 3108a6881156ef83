/*
 * Shows trending news as cards with a title, a reformatted publication time and a read-now button,
 * and shows null entries as loading rows. Items arrive through addItems, which appends to the list
 * and redraws everything. getItemViewType maps each entry to type 0 or 1, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills only news rows. Each news holder looks
 * up its child views once and keeps them in a TrendingNewsBinding.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingItemBinding;
import app.binding.TrendingNewsBinding;
import app.callback.DynamicLinkView;
import app.listeners.ItemClickListener;

import com.appx.core.model.TrendingNew;
import com.qumfjx.qqfzms.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class TrendingNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TrendingNewsListener listener;
    public List<TrendingNew> items;

    public TrendingNewsAdapter(Activity activity, TrendingNewsListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a loading placeholder; for example, [n1, n2, null] gives 0, 0, 1.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows are left unbound.
        if (!(viewHolder instanceof TrendingNewsViewHolder)) {
        } else {
            TrendingNewsViewHolder holder = (TrendingNewsViewHolder) viewHolder;
            TrendingNew news = this.items.get(position);
            TrendingNew model = news;

            TrendingNewsBinding binding = holder.binding;
            binding.title.setText(model.getTitle());
            String pubDate = model.getPubDate();

            // pubDate is parsed with English day and month names and a numeric zone offset, with
            // GMT as the formatter's zone; a new formatter on each bind means rows share no
            // SimpleDateFormat state.
            SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                Date date = formatter.parse(pubDate);
                // The output uses the device's default locale and time zone with a 12-hour clock,
                // so an hour of 14 prints as 02 followed by the locale's PM marker.
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm a");
                String formattedDate = format.format(date);
                binding.dateTime.setText(formattedDate.toString());

            } catch (ParseException e) {
                e.printStackTrace();
                binding.dateTime.setText(pubDate);
            }

            // Both listeners capture the model rather than the position, so they stay tied to this
            // news item.
            binding.readNowButton.setOnClickListener(new ItemClickListener(this, model, 6));
            // The share area is hidden on every bind, so recycled rows never show it.
            binding.shareLayout.setVisibility(View.GONE);
            binding.shareLayout.setOnClickListener(new ItemClickListener(this, model, 6));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new TrendingNewsViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trending_news_finance, parent, false));
        } else {
            // Any view type other than 0 produces a loading row.
            return viewType != 1 ? new LoadingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false)) : new LoadingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Appends without copying or removing duplicates, so adding the same list twice shows its
     * items twice; notifyDataSetChanged rebinds every visible row, not only the new ones.
     */
    public final void addItems(List<TrendingNew> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public interface TrendingNewsListener extends DynamicLinkView {
        void onNewsClick(TrendingNew model);
        void onNewsShare(TrendingNew model);
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
            LoadingItemBinding.bind(itemView);
        }
    }

    public final class TrendingNewsViewHolder extends RecyclerView.ViewHolder {
        public final TrendingNewsBinding binding;

        public TrendingNewsViewHolder(View view) {
            super(view);

            // i holds the id being looked up, so the exception at the end names the first missing
            // child.
            int i = R.id.bseOrNse;

            TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root must itself be a CardView; this cast checks it, but the root is not
                // kept in the binding.
                CardView root = (CardView) view;
                i = R.id.cvr_image;
                CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (cardView != null) {
                    i = R.id.cvrOthers;
                    RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        i = R.id.date_time;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = com.qumfjx.qqfzms.R.id.image;
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.readNowBtn;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.share;
                                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = R.id.share_layout;
                                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = R.id.share_tv;
                                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                i = com.qumfjx.qqfzms.R.id.title;
                                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    // Ten children must exist, but only six are kept:
                                                    // date_time, image, readNowBtn, share, share_layout
                                                    // and title. bseOrNse, cvr_image, cvrOthers and
                                                    // share_tv are checked and then dropped.
                                                    this.binding = new TrendingNewsBinding(textView2, imageView, textView3, imageView2, linearLayout, textView5);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if every child up to share_layout is found but share_tv is missing, i
            // holds share_tv's id here and the message names it.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
