package app.listeners;

import android.content.Intent;
import android.view.View;

import app.data.NotificationData;
import app.ui.NotificationAdapter;
import app.util.AppUtils;

import com.appx.core.activity.WebViewActivity;

/**
 * Click on a received notification in the list (kind 1, the only kind callers use): opens its
 * link in WebViewActivity, as the slider does; a notification without a link only shows.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public NotificationClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NotificationAdapter notificationAdapter = (NotificationAdapter) this.adapter;
        NotificationData data = (NotificationData) notificationAdapter.items.get(this.position);
        if (!AppUtils.isNullOrEmpty(data.url)) {
            Intent intent = new Intent(notificationAdapter.activity, WebViewActivity.class);
            intent.putExtra("url", data.url);
            intent.putExtra("is_notification", true);
            notificationAdapter.activity.startActivity(intent);
        }
    }
}
