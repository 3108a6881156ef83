/*
 * Bundles several small callbacks in one class: swipe-to-refresh reloads chosen by kind, an
 * audio-permission check for a chat fragment, an attachment-pick result for a doubt-comments
 * fragment, and an analytics event that reports DRM keys loaded. Each entry point casts the
 * untyped owner to the one type it needs. An instance is therefore only usable through the
 * interface that matches the owner it was built with. kind is read only by onRefresh.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.PreviousLiveActivity;
import com.appx.core.activity.TestPassActivity;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.TestPassViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import app.ui.AllRecordAdapter;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.ui2.AdminUserChatFragment;
import app.ui2.DoubtCommentsFragment;
import app.ui2.MyTestSeriesFragment;
import app.payment.AppConfig;
import app.logging.Logger;
import com.devlomi.record_view.RecordPermissionHandler;

public final class DeferredAction implements SwipeRefreshLayout.OnRefreshListener, RecordPermissionHandler, ActivityResultCallback, ListenerSet.Event {

    /**
     * Chooses the refresh branch. Values 0, 1 and 2 have their own case, and any other value
     * refreshes MyTestSeriesFragment.
     */
    private final int kind;

    /**
     * Cast differently per method: EventTime in invoke, an activity or fragment in onRefresh,
     * AdminUserChatFragment in isPermissionGranted, and DoubtCommentsFragment in onActivityResult.
     */
    private final Object owner;

    public DeferredAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void invoke(Object listener) {
        // When used as a ListenerSet event, owner must be the EventTime to forward. Each
        // registered AnalyticsListener receives onDrmKeysLoaded with it.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) owner;
        ((AnalyticsListener) listener).onDrmKeysLoaded(eventTime);
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 0: {
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) owner;
                paidCourseTopicActivity.courseViewModel.getAllTopics(paidCourseTopicActivity.courseId, paidCourseTopicActivity.testId, paidCourseTopicActivity);
                return;
            }
            case 1: {
                PreviousLiveActivity previousLiveActivity = (PreviousLiveActivity) owner;
                // The current records are cleared and redrawn before any reload. The list is
                // emptied even when previous live is hidden and no fetch follows.
                AllRecordAdapter allRecordAdapter = previousLiveActivity.recordAdapter;
                if (allRecordAdapter != null) {
                    allRecordAdapter.records.clear();
                    allRecordAdapter.notifyDataSetChanged();
                }
                previousLiveActivity.allLoaded = false;
                if (!AppConfig.hidePreviousLive()) {
                    LiveUpcomingViewModel liveUpcomingViewModel = previousLiveActivity.liveUpcomingViewModel;
                    // The reload starts with "0" as its final argument.
                    liveUpcomingViewModel.getPreviousLiveVideos(previousLiveActivity.courseId, previousLiveActivity.folderId, previousLiveActivity, "0");
                    return;
                }
                return;
            }
            case 2: {
                TestPassActivity testPassActivity = (TestPassActivity) owner;
                TestPassViewModel testPassViewModel = testPassActivity.testPassViewModel;
                testPassViewModel.getTestPassSubscription(testPassActivity);
                return;
            }
            default: {
                MyTestSeriesFragment myTestSeriesFragment = (MyTestSeriesFragment) owner;
                myTestSeriesFragment.testSeriesViewModel.fetchMyTestSeries(myTestSeriesFragment.self);
                return;
            }
        }
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise
     * it asks for the permission with request code 0 and returns false without waiting for the
     * answer.
     */
    @Override
    public final boolean isPermissionGranted() {
        AdminUserChatFragment adminUserChatFragment = (AdminUserChatFragment) owner;
        // requireContext and requireActivity throw IllegalStateException if the fragment is not
        // attached when the check runs.
        if (ContextCompat.checkSelfPermission(adminUserChatFragment.requireContext(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(adminUserChatFragment.requireActivity(), new String[]{"android.permission.RECORD_AUDIO"}, 0);
        return false;
    }

    @Override
    public final void onActivityResult(Object obj) {
        DoubtCommentsFragment doubtCommentsFragment = (DoubtCommentsFragment) owner;
        ActivityResult activityResult = (ActivityResult) obj;
        // A result with no Intent ends here without any message. An Intent that carries no Uri
        // shows the audio error toast instead.
        Intent intent = activityResult.getData();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                Context context = doubtCommentsFragment.context;
                Cursor cursor = null;
                String size = null;
                try {
                    // Only the _size column is queried. The cursor is closed in finally, so it is
                    // released even when getColumnIndexOrThrow throws for a provider lacking that
                    // column.
                    cursor = context.getContentResolver().query(data, new String[]{"_size"}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow("_size");
                        size = cursor.getString(columnIndex);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // A missing row or a null size column both leave size null and stop the attachment
                // with a toast.
                if (size == null) {
                    Toast.makeText(doubtCommentsFragment.requireContext(), "Failed to get the file size", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The size is taken as bytes in a long and logged in whole KB; for example,
                // 3000000 bytes logs "Size : 2929 KB".
                long parseInt = Long.parseLong(size);
                StringBuilder a10 = new StringBuilder("Size : ");
                a10.append(parseInt / 1024);
                a10.append(" KB");
                Logger.log(a10.toString());
                // Attachments are limited to 5 MB.
                if (parseInt > 5242880) {
                    // The test is strict, so a file of exactly 5242880 bytes (5 × 1024 × 1024) is
                    // still accepted.
                    Toast.makeText(doubtCommentsFragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                    return;
                }
                doubtCommentsFragment.binding.attachmentLayout.setVisibility(View.VISIBLE);
                TextView textView = doubtCommentsFragment.binding.attachmentName;
                Context context2 = doubtCommentsFragment.context;
                // A second query with no projection fetches the display name. If the provider
                // returns no cursor, the name label is set to null.
                Cursor query2 = context2.getContentResolver().query(data, null, null, null, null);
                String str = null;
                if (query2 != null) {
                    query2.moveToFirst();
                }
                if (query2 != null) {
                    str = query2.getString(query2.getColumnIndex("_display_name"));
                }
                if (query2 != null) {
                    query2.close();
                }
                textView.setText(str);
                // The Uri becomes the fragment's pending attachment only after the size check
                // passes, so rejected files never reach it.
                doubtCommentsFragment.setPendingUri(data);
                return;
            }
            Toast.makeText(doubtCommentsFragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
        }
    }
}
