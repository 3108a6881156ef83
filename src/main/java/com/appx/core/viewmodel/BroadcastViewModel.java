/*
 * Keeps the screens in step with the "broadcast" node of the Firebase Realtime Database. A live
 * listener copies every snapshot of the chosen query into one LiveData, a one-shot read counts the
 * node's children, and push appends a message. Only one live query is attached at a time: listen
 * detaches the previous listener before attaching the next, and onCleared detaches the last one. A
 * screen starts one of the two listenTo methods, then observes getBroadcasts.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.BroadcastModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import app.callback.LongValueView;

/**
 * The broadcast channel in the cloud database ("broadcast"): its messages and their count.
 */
public class BroadcastViewModel extends BaseViewModel {
    public static final String COUNT = "BROADCAST_COUNT";

    private final DatabaseReference broadcast = FirebaseDatabase.getInstance().getReference("broadcast");
    private final MutableLiveData<DataSnapshot> messages = new MutableLiveData<>();
    /**
     * The query and listener move as a pair: listen sets listened before listener, so whenever
     * listener is non-null its query is known for removeEventListener.
     */
    private Query listened;
    private ValueEventListener listener;

    public BroadcastViewModel(Application application) {
        super(application);
    }

    /**
     * Wraps the LiveData in a listener; a cancelled query is ignored, so observers keep the last
     * snapshot they had.
     */
    private ValueEventListener into(MutableLiveData<DataSnapshot> live) {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                live.setValue(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
    }

    private void listen(Query query) {
        // Without this detach, switching from the full channel to a timestamp query would leave
        // both listeners writing into messages, so the screen would see mixed results.
        if (listener != null) listened.removeEventListener(listener);
        listened = query;
        listener = into(messages);
        query.addValueEventListener(listener);
    }

    @Override
    protected void onCleared() {
        // Firebase holds the listener until it is removed, so clearing detaches it; setting
        // listener to null stops a second clear from detaching again.
        if (listener != null) listened.removeEventListener(listener);
        listener = null;
        super.onCleared();
    }

    public void listenToBroadcast() {
        listen(broadcast);
    }

    /** Only the messages from the time on. */
    public void listenToBroadcastByTimeStamp(long time) {
        // Only children whose timestamp is at least time are kept, in timestamp order. For
        // example, with time 1000, messages stamped 1000 and 1500 arrive and 999 does not; the
        // long is cast so the bound is compared as a number.
        listen(broadcast.orderByChild("timestamp").startAt((double) time));
    }

    public LiveData<DataSnapshot> getBroadcasts() {
        return messages;
    }

    public void getBroadcastCount(LongValueView view) {
        // Reads once and counts every child of the node, not the filtered query; on cancellation
        // the view is never called.
        broadcast.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                view.showLongValue(snapshot.getChildrenCount());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public void sendMessage(BroadcastModel message) {
        // push adds a new child under a generated key, so messages never overwrite each other.
        broadcast.push().setValue(message);
    }
}
