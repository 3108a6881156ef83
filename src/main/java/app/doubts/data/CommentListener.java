/*
 * Appends each child of a snapshot that reads as a DoubtCommentModel with approval flag 0 to a
 * list supplied by the caller, then publishes that same list object. A cancelled read publishes
 * null.
 */
package app.doubts.data;

import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.DoubtCommentModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

public final class CommentListener implements ValueEventListener {
    public final List comments;
    public final MutableLiveData liveData;
    
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        liveData.setValue(null);
    }
    
    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        // The list is not cleared here, so each change event appends its matches after those
        // already in it.
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            // A child that fails to convert is skipped by the catch instead of ending the loop.
            try {
                Object value = child.getValue(DoubtCommentModel.class);
                DoubtCommentModel doubtCommentModel = (DoubtCommentModel) value;
                if (doubtCommentModel.getApprovalFlag() == 0) {
                    comments.add(doubtCommentModel);
                }
            } catch (Exception ignored) {
            }
        }
        liveData.setValue(comments);
    }
    
    public CommentListener(List comments, MutableLiveData livedata) {
        this.comments = comments;
        liveData = livedata;
    }
}
