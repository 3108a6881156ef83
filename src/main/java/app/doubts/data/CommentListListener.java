/*
 * Collects every child of a snapshot as a String, in snapshot order, into a new list and publishes
 * it to the LiveData; a cancelled read publishes null.
 */
package app.doubts.data;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public final class CommentListListener implements ValueEventListener {
    public final MutableLiveData liveData;
    
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        liveData.setValue(null);
    }
    
    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        ArrayList arrayList = new ArrayList();
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            // A child whose value is not a String makes getValue throw, which ends the callback
            // before anything is published.
            Object value = child.getValue(String.class);
            arrayList.add((String) value);
        }
        liveData.setValue(arrayList);
    }
    
    public CommentListListener(MutableLiveData livedata) {
        liveData = livedata;
    }
}
