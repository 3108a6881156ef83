/*
 * Each child of a snapshot becomes a DoubtsModel tagged with its key, and only those with approval
 * flag 0 are kept. The list is published in reverse order, or null on a cancelled read, and the
 * number of children read is logged on every change.
 */
package app.doubts.data;

import androidx.lifecycle.MutableLiveData;

import app.logging.AppLogger;

import com.appx.core.model.DoubtsModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;

public final class DoubtsLoggingListener implements ValueEventListener {
    public final MutableLiveData liveData;
    
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        liveData.setValue(null);
    }
    
    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            i++;
            Object value = child.getValue(DoubtsModel.class);
            DoubtsModel doubtsModel = (DoubtsModel) value;
            doubtsModel.setDoubtId(child.getKey());
            if (doubtsModel.getApprovalFlag() == 0) {
                arrayList.add(doubtsModel);
            }
        }
        // The logged count covers all children read, before filtering: for five children of which
        // two have flag 0, it logs 5 while the list holds 2.
        AppLogger.log("getAllDoubts : " + i);
        Collections.reverse(arrayList);
        liveData.setValue(arrayList);
    }
    
    public DoubtsLoggingListener(MutableLiveData livedata) {
        liveData = livedata;
    }
}
