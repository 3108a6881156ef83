/*
 * Turns a list of NotificationData into card rows that show an HTML-rendered title and message, an
 * optional remote image and a formatted date. The constructor copies the incoming list into items,
 * so later changes to the caller's list are not seen. onCreateViewHolder checks every required
 * child of the inflated card and wraps them in a NotificationItemBinding, and onBindViewHolder
 * fills that binding for the item at the given position. Each card click goes to a
 * NotificationClickListener built with this adapter and the row position.
 */
package app.ui;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NotificationItemBinding;
import app.data.NotificationData;
import app.listeners.NotificationClickListener;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.qumfjx.qqfzms.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Raw ArrayList copied from the constructor argument; getItemCount and onBindViewHolder both
     * read it, and each element is cast back to NotificationData when bound.
     */
    public final ArrayList items;

    public NotificationAdapter(Activity activity, List<NotificationData> notificationData) {
        this.activity = activity;
        this.items = new ArrayList<>(notificationData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater and attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_notification, parent, false);
        // Look up each required child; the id checked last names the missing view
        int missingId = R.id.body;
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.body) != null) {
            missingId = R.id.date;
            TextView dateView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.date);
            if (dateView != null) {
                missingId = com.qumfjx.qqfzms.R.id.image;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (imageView != null) {
                    // The card root is cast only after the earlier lookups succeed; it is passed
                    // twice to the binding, as the root view and as the card that takes the click
                    // listener in onBindViewHolder.
                    CardView cardView = (CardView) view;
                    missingId = com.qumfjx.qqfzms.R.id.message;
                    TextView messageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.message);
                    if (messageView != null) {
                        missingId = R.id.notification_image;
                        // This view must exist, but no reference to it is kept, so nothing binds
                        // it later.
                        if ((CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.notification_image) != null) {
                            missingId = com.qumfjx.qqfzms.R.id.title;
                            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                            if (titleView != null) {
                                return new NotificationViewHolder(
                                        new NotificationItemBinding(cardView, dateView, imageView, cardView, messageView, titleView)
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id, so the
        // message names its resource, e.g. a layout without a title view reports the title id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        NotificationData data = (NotificationData) items.get(position);

        // Html.fromHtml parses markup, so a title such as "<b>Sale</b>" shows as bold text without
        // the tags.
        notificationViewHolder.binding.title.setText(Html.fromHtml(data.title));
        notificationViewHolder.binding.message.setText(Html.fromHtml(data.message));

        // Rows are recycled, so visibility is set on both branches; without the GONE branch a row
        // with no URL could keep showing a previous item's picture.
        if (!AppUtils.isBlank(data.imageUrl)) {
            notificationViewHolder.binding.image.setVisibility(View.VISIBLE);

            // DiskCacheStrategy.ALL lets Glide keep both the downloaded data and its resized
            // result on disk, so rebinding the same URL does not download it again.
            Glide.with(this.activity).load(data.imageUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(notificationViewHolder.binding.image);
        } else {
            notificationViewHolder.binding.image.setVisibility(View.GONE);
        }

        // The timestamp is epoch milliseconds; 0 means none. In a UTC time zone, 86400000 shows as
        // "02-01-1970 12:00 AM".
        if (data.timestamp != 0) {
            // A new formatter is built on every bind and uses the device's default locale and time
            // zone; "hh" together with "a" gives a 12-hour clock with an AM/PM marker.
            notificationViewHolder.binding.date.setText(
                    new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(data.timestamp))
            );
        } else {
            // Cleared explicitly so a recycled row does not keep an older item's date.
            notificationViewHolder.binding.date.setText("");
        }

        // The position is captured when the row is bound.
        notificationViewHolder.binding.card.setOnClickListener(new NotificationClickListener(this, position, 1));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the views without further lookups; itemView is
     * the binding's rootView.
     */
    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final NotificationItemBinding binding;

        public NotificationViewHolder(NotificationItemBinding notificationItemBinding) {
            super(notificationItemBinding.rootView);
            this.binding = notificationItemBinding;
        }
    }
}
