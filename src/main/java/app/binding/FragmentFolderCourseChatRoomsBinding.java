package app.binding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views that FolderChatRoomsFragment looks up in its layout and hands to the constructor.
 */
public final class FragmentFolderCourseChatRoomsBinding {
    public final LinearLayout rootView;
    public final RecyclerView chatRooms;

    public FragmentFolderCourseChatRoomsBinding(LinearLayout rootView, RecyclerView chatRooms) {
        this.rootView = rootView;
        this.chatRooms = chatRooms;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
