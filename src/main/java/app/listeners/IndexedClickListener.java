/*
 * Runs a click action tied to a list position. Code 0 selects that position in a
 * LivePlayer2Activity; any other code shares the course at that position from a
 * CourseShareAdapter.
 */
package app.listeners;

import android.view.View;
import android.content.pm.PackageManager;

import com.appx.core.activity.LivePlayer2Activity;
import com.qumfjx.qqfzms.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.CourseShareAdapter;
import app.util.Helpers;

public final class IndexedClickListener implements View.OnClickListener {
    // Selects which click action this instance performs
    public final int type;
    public final Object target;
    public final int position;

    public IndexedClickListener(Object obj, int position, int type) {
        this.type = type;
        this.target = obj;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.target;
                int selectedPosition = this.position;
                livePlayer2Activity.selectPosition(selectedPosition);
                return;
            default:
                CourseShareAdapter adapter = (CourseShareAdapter) this.target;
                final int coursePosition = this.position;
                // Sharing proceeds only when storage write access is granted. Otherwise permission
                // is requested with request code 9, and this tap shares nothing.
                if (ContextCompat.checkSelfPermission(adapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String valueOf = String.valueOf(adapter.courses.get(coursePosition).getCourseName());
                    // The message is course_get, then the course name in quotes, then
                    // course_get_from formatted with a fixed name, then a newline and
                    // download_the. A null course name becomes the text "null" through
                    // String.valueOf.
                    String str = adapter.context.getResources().getString(R.string.course_get) + ' ' + ('\"' + valueOf + "\" ") + adapter.context.getResources().getString(R.string.course_get_from, "Alex Rivera") + '\n' + adapter.context.getResources().getString(R.string.download_the);
                    Helpers.AppUtils.shareCourse(adapter.context, str);
                    return;
                }
                ActivityCompat.requestPermissions(adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
        }
    }
}
