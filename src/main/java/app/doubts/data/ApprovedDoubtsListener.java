/*
 * Turns a Firebase snapshot of doubts into a list for a LiveData. Each child is read as a
 * DoubtsModel, and only those whose approval flag is 0 are kept. The list is reversed before it is
 * published, and a cancelled read publishes null instead.
 */
package app.doubts.data;

import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.DoubtsModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;

public final class ApprovedDoubtsListener implements ValueEventListener {
    public final MutableLiveData liveData;
    
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        liveData.setValue(null);
    }
    
    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        ArrayList arrayList = new ArrayList();
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            Object value = child.getValue(DoubtsModel.class);
            DoubtsModel doubtsModel = (DoubtsModel) value;
            // Only flag 0 passes, so for children A, B, C with flags 0, 1, 0 the published list is
            // [C, A].
            if (doubtsModel.getApprovalFlag() == 0) {
                arrayList.add(doubtsModel);
            }
        }
        Collections.reverse(arrayList);
        liveData.setValue(arrayList);
    }
    
    public ApprovedDoubtsListener(MutableLiveData livedata) {
        liveData = livedata;
    }
}
