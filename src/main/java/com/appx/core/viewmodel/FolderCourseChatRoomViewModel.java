package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseChatRoomModel;

import java.util.List;

import app.callback.FolderRoomView;

/**
 * The chat rooms of a course, and the room that the user opens.
 */
public class FolderCourseChatRoomViewModel extends BaseViewModel {
    public static final String SELECTED_ROOM = "SELECTED_CHAT_ROOM";

    private boolean folder;

    public FolderCourseChatRoomViewModel(Application application) {
        super(application);
    }

    public void init(boolean folder) {
        this.folder = folder;
    }

    public void getChatRooms(FolderRoomView view, String courseId) {
        request(api().getChatRooms(params("courseId", courseId)), view,
                (List<FolderCourseChatRoomModel> data) -> view.showFolderRooms(data));
    }

    /** The course of the rooms: the folder course when the rooms are a folder course's. */
    public CourseModel getSelectedCourseModel() {
        CourseModel course = folder ? load(FolderCourseViewModel.SELECTED_FOLDER_COURSE, CourseModel.class) : null;
        return course != null ? course : load(CourseViewModel.SELECTED_COURSE, CourseModel.class);
    }

    public void setChatRoom(FolderCourseChatRoomModel room) {
        save(SELECTED_ROOM, room);
    }
}
