// Stand-in for the chat-views library (chatkit is served by no registry): the list of messages, newest
// first (MessagesList shows it from the bottom), with a header above each day's messages; a message whose
// user id is the sender id is outgoing. As the library does, it reads each message's user and date (a message
// without them throws) and sets a row's click listener before its holder binds it, so a holder's own stays.
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int DATE_HEADER = 0;

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final ArrayList<MESSAGE> items = new ArrayList<>();
    private OnMessageClickListener<MESSAGE> clickListener;
    private RecyclerView.LayoutManager layoutManager;
    /** Writes the day headers; without one a header reads like "5 March 2024". */
    public DateFormatter.Formatter dateHeadersFormatter;
    /** The rows shown: each message, and after the oldest message of a day that day's Date. */
    private final ArrayList<Object> rows = new ArrayList<>();

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this(senderId, new MessageHolders(), imageLoader);
    }

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
        // The rows follow the messages whenever the list is told that they changed.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rows.clear();
                for (int i = 0; i < items.size(); i++) {
                    Date day = items.get(i).getCreatedAt();
                    rows.add(items.get(i));
                    if (i + 1 == items.size() || !DateFormatter.isSameDay(day, items.get(i + 1).getCreatedAt())) rows.add(day);
                }
            }
        });
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Adds the newest message, at the bottom of the list. */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyDataSetChanged();
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    /** Adds older messages; reverse says the list runs from oldest to newest. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> add = new ArrayList<>(messages);
        if (reverse) Collections.reverse(add);
        items.addAll(add);
        notifyDataSetChanged();
    }

    public void update(MESSAGE message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() != null && items.get(i).getId().equals(message.getId())) {
                items.set(i, message);
                notifyDataSetChanged();
                return;
            }
        }
    }

    public void delete(MESSAGE message) {
        int i = items.indexOf(message);
        if (i >= 0) {
            items.remove(i);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public ArrayList<MESSAGE> getMessages() {
        return items;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (rows.get(position) instanceof Date) return DATE_HEADER;
        @SuppressWarnings("unchecked")
        MESSAGE m = (MESSAGE) rows.get(position);
        boolean out = m.getUser().getId().contentEquals(senderId);
        if (MessageHolders.isImage(m)) return out ? MessageHolders.OUTGOING_IMAGE : MessageHolders.INCOMING_IMAGE;
        return out ? MessageHolders.OUTGOING_TEXT : MessageHolders.INCOMING_TEXT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == DATE_HEADER) {
            TextView header = new TextView(parent.getContext());
            header.setGravity(Gravity.CENTER);
            header.setPadding(0, 16, 0, 16);
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(header) { };
        }
        return holders.create(parent, viewType, imageLoader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (rows.get(position) instanceof Date) {
            Date day = (Date) rows.get(position);
            ((TextView) holder.itemView).setText(dateHeadersFormatter != null ? dateHeadersFormatter.format(day)
                    : DateFormatter.format(day, DateFormatter.Template.STRING_DAY_MONTH_YEAR));
            return;
        }
        MESSAGE m = (MESSAGE) rows.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onMessageClick(m);
        });
        ((ViewHolder<IMessage>) holder).onBind(m);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** One entry of the list: the message (or date header) it holds. */
    public static class Wrapper<DATA> {
        public DATA item;
        public boolean isSelected;

        public Wrapper(DATA item) {
            this.item = item;
        }
    }
}
