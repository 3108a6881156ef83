/*
 * Lists a course's chat rooms from the server and remembers the chosen room in storage. It streams
 * that room's messages and pinned message from the cloud database. getFolderChats returns two
 * listeners, chats first and pinned second, and removeFolderChats expects them in that order with
 * the same room id. The folder flag set by init decides which stored course getSelectedCourseModel
 * prefers.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseChatModel;
import com.appx.core.model.FolderCourseChatRoomModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.FolderChatView;
import app.callback.FolderRoomView;

/**
 * The chat rooms of a course, and the room that the user opens: its messages and its pinned message
 * in the cloud database (CourseInteractive/{room}/chats and /pinned).
 */
public class FolderCourseChatRoomViewModel extends BaseViewModel {
    public static final String SELECTED_ROOM = "SELECTED_CHAT_ROOM";

    /**
     * Stays false until init is called, so getSelectedCourseModel skips the folder course before
     * init.
     */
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
        // With folder true and a folder course stored, that course wins. With folder false, or
        // nothing stored under the folder key, the course under CourseViewModel.SELECTED_COURSE is
        // returned.
        CourseModel course = folder ? load(FolderCourseViewModel.SELECTED_FOLDER_COURSE, CourseModel.class) : null;
        return course != null ? course : load(CourseViewModel.SELECTED_COURSE, CourseModel.class);
    }

    public void setChatRoom(FolderCourseChatRoomModel room) {
        save(SELECTED_ROOM, room);
    }

    public FolderCourseChatRoomModel getChatRoom() {
        return load(SELECTED_ROOM, FolderCourseChatRoomModel.class);
    }

    private DatabaseReference room(String roomId) {
        // Each room's data lives at CourseInteractive/{roomId}; chats and pinned are its children.
        return FirebaseDatabase.getInstance().getReference("CourseInteractive").child(roomId);
    }

    /**
     * Shows the room's messages, oldest first, and its pinned message on the view, again on every change;
     * gives the two listeners, which removeFolderChats takes away.
     */
    public ValueEventListener[] getFolderChats(String roomId, FolderChatView view) {
        // The loading flag is raised before either listener is attached; this method never lowers
        // it.
        view.setFolderChatLoading(true);
        ValueEventListener chatsListener = room(roomId).child("chats").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<FolderCourseChatModel> chats = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    chats.add(child.getValue(FolderCourseChatModel.class));
                }
                view.showFolderChats(chats);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                toast(error.getMessage());
            }
        });
        ValueEventListener pinnedListener = room(roomId).child("pinned").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing pinned node calls nothing on the view, so removing a pinned message
                // does not clear one already shown.
                if (snapshot.exists()) {
                    view.showFolderChat(snapshot.getValue(FolderCourseChatModel.class));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                toast(error.getMessage());
            }
        });
        // Index 0 holds the chats listener and index 1 the pinned one; removeFolderChats depends
        // on this order.
        return new ValueEventListener[] {chatsListener, pinnedListener};
    }

    public void removeFolderChats(String roomId, ValueEventListener[] listeners) {
        // The array must come from getFolderChats for the same room id; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        room(roomId).child("chats").removeEventListener(listeners[0]);
        room(roomId).child("pinned").removeEventListener(listeners[1]);
    }

    public void sendFolderChat(String roomId, FolderCourseChatModel message) {
        // push appends under a generated key, so the message never replaces an existing one.
        room(roomId).child("chats").push().setValue(message);
    }
}
