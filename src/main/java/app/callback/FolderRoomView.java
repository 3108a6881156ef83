/*
 * Extends BaseView with one callback taking rooms of any FolderCourseChatRoomModel subtype.
 */
package app.callback;

import com.appx.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface FolderRoomView extends BaseView {
    void showFolderRooms(List<? extends FolderCourseChatRoomModel> list);
}
