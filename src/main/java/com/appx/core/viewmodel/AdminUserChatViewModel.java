package com.appx.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.AdminUserChatModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import app.util.DateTimeUtil;


/**
 * The help chat between the user and the admin, in the cloud database under helpChats/{user}:
 * its messages ("chats"), the unread counts ("unread") and whether the user is blocked.
 */
public class AdminUserChatViewModel extends BaseViewModel {
    private final MutableLiveData<DataSnapshot> chats = new MutableLiveData<>();
    private final DatabaseReference chat;
    private boolean blocked;
    private final ValueEventListener blockedListener;
    private ValueEventListener chatsListener;

    public AdminUserChatViewModel(Application application) {
        super(application);
        chat = FirebaseDatabase.getInstance().getReference("helpChats").child(userId());
        blockedListener = chat.child("blocked").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                blocked = snapshot.exists() && "1".equals(String.valueOf(snapshot.getValue()));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** The chat's messages, again on every change. */
    public LiveData<DataSnapshot> getPreviousChats() {
        if (chatsListener != null) {
            chat.child("chats").removeEventListener(chatsListener);
        }
        chatsListener = chat.child("chats").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                chats.setValue(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return chats;
    }

    @Override
    protected void onCleared() {
        chat.child("blocked").removeEventListener(blockedListener);
        if (chatsListener != null) {
            chat.child("chats").removeEventListener(chatsListener);
        }
        super.onCleared();
    }

    /** Records who the user is; a new chat starts with zero unread messages. */
    public void initializeUser(boolean newChat) {
        chat.child("userName").setValue(session.getName());
        chat.child("userPhone").setValue(session.getPhone());
        if (newChat) {
            chat.child("unread").child("user").setValue(0L);
        }
    }

    public boolean isUserBlocked() {
        return blocked;
    }

    /** Sends a text message, stamped with the database's time as the chat's other messages are. */
    public void postMessage(String text) {
        sendMessage(new AdminUserChatModel(userId(), session.getName(), text, "0",
                DateTimeUtil.formatMillis(System.currentTimeMillis()), ServerValue.TIMESTAMP,
                session.getEmail(), session.getPhone(), "0", null, "text", null));
    }

    /** Adds the message to the chat and tells the admin's side: one more unread, the last message. */
    public void sendMessage(AdminUserChatModel message) {
        chat.child("chats").push().setValue(message);
        chat.child("unread").child("admin").setValue(ServerValue.increment(1L));
        chat.child("unread").child("lastMessageTime").setValue(message.getPostedAt());
        chat.child("unread").child("lastMessage").setValue(message.getUserComment());
    }

    /** The user has read the admin's messages. */
    public void setReadStatus() {
        chat.child("unread").child("user").setValue(0L);
    }

    public void updateReadStatus(String key) {
        chat.child("chats").child(key).child("readStatus").setValue("1");
    }
}
