/*
 * Deletes one bookmark from a BookmarkAdapter's list when clicked and saves the changed list. It
 * removes the entry, tells the RecyclerView about the removal and the shifted rows, then replaces
 * this book title's entry in the map from AppUtils.getBookmarkMap and saves it back.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    /**
     * Fixed when the listener is created. List.remove throws IndexOutOfBoundsException if this
     * index is no longer inside the list.
     */
    public final int position;

    public RemoveItemClickListener(BookmarkAdapter bookmarkAdapter, int i) {
        this.adapter = bookmarkAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BookmarkAdapter bookmarkAdapter = this.adapter;
        int position = this.position;
        bookmarkAdapter.items.remove(position);
        bookmarkAdapter.notifyItemRemoved(position);
        int size = bookmarkAdapter.items.size();
        // Later rows shift down by one. For example, removing index 1 of 5 leaves 4 items, and the
        // range starting at 1 is marked changed so those rows rebind with their new positions.
        bookmarkAdapter.notifyItemRangeChanged(position, size, null);
        List<Map<String, String>> map = bookmarkAdapter.items;
        // The map is read again and only the entry for this book title is replaced before it is
        // saved.
        HashMap<String, List<Map<String, String>>> bookmarkMap = AppUtils.getBookmarkMap(bookmarkAdapter.activity);
        bookmarkMap.put(bookmarkAdapter.bookTitle, map);
        AppUtils.saveBookmarkMap(bookmarkMap, bookmarkAdapter.activity);
    }
}
