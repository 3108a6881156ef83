/*
 * Extends BaseView with callbacks for folder chat. A single chat model comes through two separate
 * callbacks, and a chat room through a third. Two callbacks take lists of any
 * FolderCourseChatModel subtype, and a flag reports loading.
 */
package app.callback;

import com.appx.core.model.FolderCourseChatModel;
import com.appx.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface FolderChatView extends BaseView {
    void showFolderChat(FolderCourseChatModel folderCourseChatModel);

    void showFolderChatMessage(FolderCourseChatModel folderCourseChatModel);

    void showFolderChatRoom(FolderCourseChatRoomModel folderCourseChatRoomModel);

    void showFolderChats(List<? extends FolderCourseChatModel> list);

    void setFolderChatLoading(boolean isLoading);

    void showFolderChatHistory(List<? extends FolderCourseChatModel> list);
}
