/*
 * Forwards each raw snapshot to a LiveData unchanged and leaves parsing to observers. A cancelled
 * read publishes nothing, so observers keep the last snapshot.
 */
package app.doubts.data;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class SnapshotLiveDataListener implements ValueEventListener {
    public final MutableLiveData liveData;
    
    @Override
    public final void onCancelled(DatabaseError error) {
    
    }
    
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        liveData.setValue(snapshot);
    }
    
    public SnapshotLiveDataListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
