/*
 * Binds a list of MenuItem entries to TextViews built in code, one row per item. Each row shows
 * the item's icon at the start of its text and carries the item's click listener. The constructor
 * keeps the caller's list reference, so items added to that list appear once the adapter is
 * notified of the change.
 */
package com.appx.core.youtube;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The rows of the player's menu popup: one text row a menu item, a click runs the item. */
public class YoutubeMenuAdapter extends RecyclerView.Adapter<YoutubeMenuAdapter.ViewHolder> {
    public final Context context;
    public final List<MenuItem> menuItems;

    public YoutubeMenuAdapter(Context context, List<MenuItem> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // Rows get twice this dimension at the sides and once above and below.
        int padding = context.getResources().getDimensionPixelSize(com.qumfjx.qqfzms.R.dimen.ayp_8dp);
        text.setPadding(padding * 2, padding, padding * 2, padding);
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuItem item = menuItems.get(position);
        holder.text.setText(item.text);
        // An icon of 0 clears the start drawable, so a recycled row never keeps another item's
        // icon. The listener is set on every bind for the same reason.
        holder.text.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
        holder.text.setOnClickListener(item.onClickListener);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /** One entry of the menu: its text, an icon resource (0 for none) and what a click does. */
    public static class MenuItem {
        public final String text;
        public final int icon;
        public final View.OnClickListener onClickListener;

        public MenuItem(String text, int icon, View.OnClickListener onClickListener) {
            this.text = text;
            this.icon = icon;
            this.onClickListener = onClickListener;
        }
    }
}
