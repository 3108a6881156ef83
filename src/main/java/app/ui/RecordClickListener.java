/*
 * One click listener class serves two adapters, chosen by the type value. Type 0 treats the
 * adapter as a CourseContentAdapter and opens a coding test page in WebViewActivity. Any other
 * value treats it as a RecordAdapter and opens a PDF through it. On both paths the locked flag
 * replaces the action with a purchase toast. The adapter is cast only when the click happens, so a
 * type that does not match the adapter's class fails then with ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.UserSession;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import kotlin.jvm.internal.Intrinsics;

public final class RecordClickListener implements View.OnClickListener {
    public final int type;

    /**
     * When true, the click shows a toast instead of opening anything.
     */
    public final boolean locked;
    public final RecyclerView.Adapter adapter;
    public final AllRecordModel model;

    public RecordClickListener(boolean locked, RecyclerView.Adapter adapter, AllRecordModel model, int type) {
        this.type = type;
        this.locked = locked;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 selects the coding test; every other value, negative ones included, goes to the
        // PDF path.
        int i = type;
        if (i == 0)
            openCodingTest(it);
        else
            openPdf(it);
    }

    private void openCodingTest(View view) {
        boolean isLocked = locked;
        // Valid only when this listener was built with a CourseContentAdapter.
        CourseContentAdapter owner = (CourseContentAdapter) adapter;
        AllRecordModel codingTest = model;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(codingTest, "$coding_test");

        if (!isLocked) {
            Intent intent = new Intent(owner.context, WebViewActivity.class);
            UserSession session = UserSession.getInstance();
            // Traced with courseId 12 and quizTitleId 7, the URL is
            // ".../new-courses/12/coding-test/7?baseUrl=…&token=…&userId=…". The base URL, session
            // token and user id are appended as they are, without URL encoding.
            intent.putExtra("url",
                    new StringBuilder("https://portal.example/new-courses/")
                            .append(codingTest.getCourseId()).append("/coding-test/").append(codingTest.getQuizTitleId())
                            .append("?baseUrl=").append(AppUtils.getBaseUrl()).append("&token=").append(session.getToken())
                            .append("&userId=").append(session.getUserId()).toString());
            intent.putExtra("title", codingTest.getTitle());
            intent.putExtra("goBack", true);
            owner.context.startActivity(intent);
        } else {
            Toast.makeText(owner.context, "Purchase the course to see this coding test", Toast.LENGTH_SHORT).show();
        }
    }

    private void openPdf(View view) {
        boolean isLocked = locked;
        // Valid only when this listener was built with a RecordAdapter.
        RecordAdapter owner = (RecordAdapter) adapter;
        AllRecordModel video = model;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(video, "$video");

        if (isLocked) {
            Toast.makeText(owner.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else {
            // The record is handed to the adapter, which does the opening.
            owner.openSecondaryPdf(video);
        }
    }
}
