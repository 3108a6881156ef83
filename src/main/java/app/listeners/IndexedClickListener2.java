/*
 * Routes a click on a list row to one of three handlers chosen by the id given at construction,
 * each using the stored row position. Id 0 passes the position to the live activity. Id 1 shares
 * the course at that position once write-storage permission is held. Any other id hands the
 * comment at that position to the adapter's listener.
 */
package app.listeners;

import android.view.View;
import android.content.pm.PackageManager;

import app.ui.CommentsAdapter;
import app.ui.GoogleDriveCourseAdapter;

import com.appx.core.activity.ExoLiveActivity;
import com.qumfjx.qqfzms.R;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedClickListener2 implements View.OnClickListener {
    public final int $id$;
    public final Object target;
    /**
     * Index into the target's list, fixed when the listener is made; it must still point at the
     * clicked row when the click arrives.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.$id$) {
            case 0:
                ((ExoLiveActivity) this.target).handleItemClick(this.position);
                return;
            case 1:
                GoogleDriveCourseAdapter googleDriveCourseAdapter = (GoogleDriveCourseAdapter) this.target;
                int position = this.position;
                // Without write-storage permission, this click only
                // requests it with request code 9 and shares nothing.
                if (androidx.core.content.ContextCompat.checkSelfPermission(googleDriveCourseAdapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String title = googleDriveCourseAdapter.courses.get(position).getTitle();
                    // Builds the share text from three string resources: the first, then the title
                    // in quotes, then the second with one format argument, then a newline and the
                    // third.
                    String shareMessage = googleDriveCourseAdapter.context.getResources().getString(R.string.course_get) + " \"" + title + "\" "
                            + googleDriveCourseAdapter.context.getResources().getString(R.string.course_get_from, "Ravi Mehta") + "\n"
                            + googleDriveCourseAdapter.context.getResources().getString(R.string.download_the);
                    AppUtils.shareText(googleDriveCourseAdapter.context, shareMessage);
                } else {
                    androidx.core.app.ActivityCompat.requestPermissions(googleDriveCourseAdapter.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }

                return;
            default:
                CommentsAdapter commentsAdapter = (CommentsAdapter) this.target;
                Intrinsics.checkNotNullParameter(commentsAdapter, "this$0");
                CommentsAdapter.CommentListener commentListener = commentsAdapter.listener;
                // With no listener set the click does nothing, and the comment list is only read
                // when a listener exists.
                if (commentListener != null) {
                    commentListener.onCommentClicked(commentsAdapter.comments.get(this.position));
                }
                return;
        }
    }

    public IndexedClickListener2(Object target, int position, int id) {
        this.$id$ = id;
        this.target = target;
        this.position = position;
    }
}
