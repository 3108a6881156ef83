package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;

import com.appx.core.model.AdapterFolderCourseChatModel;

import java.util.ArrayList;
import java.util.List;

/** The messages of a course's chat room, each row its text; a row's tap goes to the room's listener. */
public final class FolderChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<AdapterFolderCourseChatModel> messages = new ArrayList<>();
    public final ItemClickListener clickListener;

    public FolderChatAdapter(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterFolderCourseChatModel message = messages.get(position);
        ((TextView) holder.itemView).setText(message.getUserComment());
        holder.itemView.setOnClickListener(view -> clickListener.onItemClick(view, message));
    }
}
