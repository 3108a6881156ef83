/*
 * Builds the doubt list for one exam. Each child is read as a DoubtsModel and kept only when its
 * exam name equals the configured name and its approval flag is 0. The kept list is reversed and
 * published, or null is published on a cancelled read.
 */
package app.doubts.data;

import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.DoubtsModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;

public final class ExamDoubtsListener implements ValueEventListener {
    public final String examName;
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
            // examName is the receiver of equals, so a model with a null exam name is simply
            // excluded, while examName itself must be non-null.
            if (examName.equals(doubtsModel.getExamName()) && doubtsModel.getApprovalFlag() == 0) {
                arrayList.add(doubtsModel);
            }
        }
        Collections.reverse(arrayList);
        liveData.setValue(arrayList);
    }
    
    public ExamDoubtsListener(String level, MutableLiveData livedata) {
        examName = level;
        liveData = livedata;
    }
}
