// Stand-in for the chat-views library (chatkit is served by no registry): the list of messages, newest
// first (MessagesList shows it from the bottom); a message whose user id is the sender id is outgoing.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder<IMessage>> {
    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final ArrayList<MESSAGE> items = new ArrayList<>();
    private OnMessageClickListener<MESSAGE> clickListener;
    private RecyclerView.LayoutManager layoutManager;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this(senderId, new MessageHolders(), imageLoader);
    }

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Adds the newest message, at the bottom of the list. */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    /** Adds older messages; reverse says the list runs from oldest to newest. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> add = new ArrayList<>(messages);
        if (reverse) Collections.reverse(add);
        int start = items.size();
        items.addAll(add);
        notifyItemRangeInserted(start, add.size());
    }

    public void update(MESSAGE message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() != null && items.get(i).getId().equals(message.getId())) {
                items.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void delete(MESSAGE message) {
        int i = items.indexOf(message);
        if (i >= 0) {
            items.remove(i);
            notifyItemRemoved(i);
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
        MESSAGE m = items.get(position);
        boolean out = m.getUser() != null && senderId != null && senderId.equals(m.getUser().getId());
        if (MessageHolders.isImage(m)) return out ? MessageHolders.OUTGOING_IMAGE : MessageHolders.INCOMING_IMAGE;
        return out ? MessageHolders.OUTGOING_TEXT : MessageHolders.INCOMING_TEXT;
    }

    @Override
    public ViewHolder<IMessage> onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.create(parent, viewType, imageLoader);
    }

    @Override
    public void onBindViewHolder(ViewHolder<IMessage> holder, int position) {
        MESSAGE m = items.get(position);
        holder.onBind(m);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onMessageClick(m);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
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
