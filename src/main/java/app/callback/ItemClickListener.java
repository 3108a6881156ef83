package app.callback;

import android.view.View;

import com.appx.core.model.AdapterFolderCourseChatModel;

/**
 * A tap on a message of a course's group chat (a live video, a quiz or an audio message).
 */
public interface ItemClickListener {
    void onGroupMessageClick(View view, AdapterFolderCourseChatModel message);

    /** The name that the chat rows call it by. */
    default void onItemClick(View view, AdapterFolderCourseChatModel message) {
        onGroupMessageClick(view, message);
    }
}
