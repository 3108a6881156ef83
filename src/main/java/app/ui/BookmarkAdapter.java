/*
 * Shows a list of bookmarks as rows with the page number, the title, and view and delete buttons;
 * each bookmark is a map read by the keys page_no and title. onCreateViewHolder inflates
 * item_bookmark into a BookmarkViewHolder. onBindViewHolder fills the holder and attaches a
 * separate click listener to each button.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;

import java.util.List;
import java.util.Map;

public final class BookmarkAdapter extends RecyclerView.Adapter {
    /**
     * Each map should hold page_no and title; a missing page_no shows as "Page: null".
     */
    public List<Map<String, String>> items;
    public BookmarkListener listener;
    public Activity activity;
    public String bookTitle;

    public BookmarkAdapter(List<Map<String, String>> items, BookmarkListener listener, Activity activity, String bookTitle) {
        this.items = items;
        this.listener = listener;
        this.activity = activity;
        this.bookTitle = bookTitle;
    }

    public interface BookmarkListener {
    }

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public TextView pageView;
        public TextView titleView;
        public ImageView deleteButton;
        public ImageView viewButton;

        public BookmarkViewHolder(View view) {
            super(view);
            pageView = (TextView) view.findViewById(R.id.pageTextView);
            titleView = (TextView) view.findViewById(R.id.titleTextView);
            deleteButton = (ImageView) view.findViewById(R.id.deleteButton);
            viewButton = (ImageView) view.findViewById(R.id.view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;
        Map<String, String> item = items.get(position);
        final String pageNo = item.get("page_no");
        String title = item.get("title");
        viewHolder.pageView.setText("Page: " + pageNo);
        viewHolder.titleView.setText(title);
       // The view button hands this row's page number to CourseClickListener2 with code 0.
       viewHolder.viewButton.setOnClickListener(new CourseClickListener2(this,pageNo,0));
        // The delete listener receives the position as it was at bind time, not the holder's live
        // position.
        viewHolder.deleteButton.setOnClickListener(new RemoveItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Told when the view button of a bookmark row is tapped; null until the host sets it. */
    public OnBookmarkClickListener bookmarkClickListener;

    /** What the host of the bookmark list does when a bookmarked page is picked. */
    public interface OnBookmarkClickListener {
    }
}
