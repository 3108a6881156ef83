/*
 * Process-wide access point to the Firebase Realtime Database and Storage paths used for doubts,
 * comments and help chats. The constructor resolves a storage root and the database references
 * once, and getInstance hands out that same object afterwards. Help-chat messages are pushed under
 * helpChats/<id>/chats, with unread metadata updated beside them. observeUnreadCount keeps at most
 * one live child-count listener on such a chats node, and saveDoubt writes a doubt under allDoubts
 * keyed by its id, reporting success through DoubtSaveCompleteListener.
 */
package app.doubts.data;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.callback.NoArgView;
import app.callback.RefreshView;
import app.logging.AppLogger;
import app.util.AppUtils;

import com.appx.core.model.AdminUserChatModel;
import com.appx.core.model.DoubtsModel;
import com.qumfjx.qqfzms.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.internal.Util;

import java.io.UnsupportedEncodingException;

public final class DoubtsRepository {
    public static DoubtsRepository instance;
    public final DatabaseReference allDoubtsRef;
    public final DatabaseReference userDetailsRef;
    public final DatabaseReference allCommentsRef;
    public final DatabaseReference examsRef;
    public final DatabaseReference helpChatsRef;
    public final DatabaseReference courseInteractiveRef;
    public final StorageReference storage;
    public CommentListener commentListener;
    /**
     * Listener detached by removeChatListener, which sets it back to null so that a repeated
     * removal does nothing.
     */
    public SnapshotLiveDataListener chatListener;
    /**
     * Path and listener of the current observeUnreadCount registration. Both stay null until the
     * first call and are replaced together.
     */
    private DatabaseReference unreadRef;
    private ValueEventListener unreadListener;
    
    public DoubtsRepository(Context context) {
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        FirebaseApp app = FirebaseApp.getInstance();
        FirebaseStorage firebaseStorage;
        if (app.getOptions().getStorageBucket() == null) {
            firebaseStorage = FirebaseStorage.getInstance(app, null);
        } else {
            try {
                // Lets the compiler accept the catch below
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                firebaseStorage = FirebaseStorage.getInstance(app, Util.normalize("gs://" + app.getOptions().getStorageBucket()).toString());
            } catch (UnsupportedEncodingException e) {
                // A parse failure from Util.normalize reaches callers as IllegalArgumentException.
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        this.storage = firebaseStorage.getReference();
        AppUtils.getPreferences(context).edit();
        this.allDoubtsRef = db.getReference().child("allDoubts");
        db.getReference().child("userDoubts");
        this.userDetailsRef = db.getReference().child("userDetails");
        this.allCommentsRef = db.getReference().child("allComments");
        this.examsRef = db.getReference().child("exams");
        db.getReference().child("youtubedata");
        db.getReference().child("pinnedMessages");
        this.helpChatsRef = db.getReference().child("helpChats");
        db.getReference().child("LiveViewData");
        this.courseInteractiveRef = db.getReference().child("CourseInteractive");
    }
    
    /**
     * Lazy singleton: the context is used only by the call that builds the instance, and later
     * calls return that instance whatever context they pass.
     */
    public static DoubtsRepository getInstance(Context context) {
        if (instance == null) {
            instance = new DoubtsRepository(context);
        }
        return instance;
    }
    
    /**
     * Publishes snapshot.getChildrenCount() for helpChats/<id>/chats on every change; a cancelled read leaves the
     * value unset.
     */
    public final MutableLiveData<Long> observeUnreadCount(String string) {
        MutableLiveData livedata = new MutableLiveData();
        // Detaches the previous registration first, so only the newest call's LiveData keeps
        // receiving counts and LiveData objects returned earlier stop updating.
        if (unreadListener != null) {
            unreadRef.removeEventListener(unreadListener);
        }
        unreadRef = helpChatsRef.child(string).child("chats");
        unreadListener = new ValueEventListener() {
            @Override
            public final void onCancelled(DatabaseError error) {
            }
            
            @Override
            public final void onDataChange(DataSnapshot snapshot) {
                // The count is of the child nodes under chats, so for three pushed messages it
                // publishes 3.
                livedata.setValue(snapshot.getChildrenCount());
            }
        };
        unreadRef.addValueEventListener(unreadListener);
        return livedata;
    }
    
    public final void pushChatMessage(AdminUserChatModel model, String string) {
        AppLogger.log("pushAdminUserChatModel : %s", model.toString());
        helpChatsRef
                .child(string)
                .child("chats")
                .push()
                .setValue(model)
                .addOnCompleteListener(task -> task.isSuccessful());
        // The unread counter and last-message fields are updated only when the comment differs
        // from the app's initial chat string. Because equals is called on getUserComment, that
        // value must not be null.
        if (!model.getUserComment().equals(AppUtils.getString(R.string.admin_user_initial_chat))) {
            // ServerValue.increment adds 1 on the server, so concurrent senders add to the count
            // rather than overwrite each other's values.
            helpChatsRef
                    .child(string)
                    .child("unread")
                    .child("admin")
                    .setValue(ServerValue.increment(1L))
                    .addOnCompleteListener(task -> task.isSuccessful());
            helpChatsRef
                    .child(string)
                    .child("unread")
                    .child("lastMessageTime")
                    .setValue(model.getPostedAt())
                    .addOnCompleteListener(task -> task.isSuccessful());
            helpChatsRef
                    .child(string)
                    .child("unread")
                    .child("lastMessage")
                    .setValue(model.getUserComment())
                    .addOnCompleteListener(task -> task.isSuccessful());
        }
    }
    
    public final void saveDoubt(DoubtsModel doubt, RefreshView callback, NoArgView entryCallback) {
        // A doubt with an id overwrites its own node under allDoubts; one without takes its key
        // from userDetailsRef.push().getKey().
        String doubtId = doubt.getDoubtId() != null ? doubt.getDoubtId() : this.userDetailsRef.push().getKey();
        // Setting the id on the model before the write stores the key inside the node as well as
        // in its path.
        doubt.setDoubtId(doubtId);
        // The callbacks run only after the write task succeeds; on failure neither is called.
        this.allDoubtsRef.child(doubtId).setValue(doubt).addOnCompleteListener(new DoubtSaveCompleteListener(callback, entryCallback));
    }
    
    public final void removeChatListener(String string) {
        if (this.chatListener != null) {
            // Removal applies only to the path built from this id, so it must be the id the
            // listener was attached under.
            this.helpChatsRef.child(string).child("chats").removeEventListener(this.chatListener);
            this.chatListener = null;
        }
    }
}
