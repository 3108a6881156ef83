/*
 * Turns each snapshot of the admin–user chat node into the list shown by the activity's message
 * adapter. onChanged walks the snapshot's children and keeps entries whose user flag is "0".
 * Entries posted by someone other than the logged-in user are marked read locally and through the
 * chat view model, and any that were already read set the activity's lastReadTimestamp. Once that
 * timestamp is non-zero, the broadcast view model is asked once to listen from it. The adapter is
 * then cleared and refilled, so each snapshot replaces the whole displayed list.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.model.AUUIChatModel;
import com.appx.core.model.AdminUserChatModel;
import com.appx.core.model.ChatUser;
import com.google.firebase.database.DataSnapshot;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.logging.AppLogger;
import app.util.AppUtils;

public final class AdminChatObserver implements Observer {
    /**
     * Activity whose view models, preferences, adapter, lastReadTimestamp and broadcastListenCount
     * this observer reads and writes; set once by the constructor.
     */
    public final AdminUserChatActivity activity;

    @Override
    public final void onChanged(Object value) {
        AdminUserChatActivity activity = this.activity;
        // The observed LiveData must carry a DataSnapshot, or this cast throws.
        DataSnapshot dataSnapshot = (DataSnapshot) value;
        Objects.requireNonNull(activity);
        ArrayList arrayList = new ArrayList();
        for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
            AdminUserChatModel adminUserChatModel = dataSnapshot2.getValue(AdminUserChatModel.class);
            // Only messages sent by users (flag "0") are shown
            if (adminUserChatModel.getUserFlag() != null && adminUserChatModel.getUserFlag().equalsIgnoreCase("0")) {
                // The logged-in user's own messages are still added to the list below, but they
                // skip all read-status updates.
                if (!adminUserChatModel.getUserId().equals(activity.loginManager.getUserId())) {
                    // Only a message whose stored status is already "1" updates the timestamp, and
                    // the last such child in iteration order wins. If the cast fails, the
                    // timestamp becomes 0.
                    if (adminUserChatModel.getReadStatus().equals("1")) {
                        try {
                            activity.lastReadTimestamp = (Long) adminUserChatModel.getPostedAt();
                        } catch (Exception unused) {
                            activity.lastReadTimestamp = 0L;
                        }
                    }
                    // The status is set after the check above, so the check sees the value from
                    // the database while the displayed copy shows it as read.
                    adminUserChatModel.setReadStatus("1");
                    AppLogger.log("Key - %s", dataSnapshot2.getKey());
                    activity.chatViewModel.setReadStatus();
                    activity.chatViewModel.updateReadStatus(dataSnapshot2.getKey());
                }
                arrayList.add(adminUserChatModel);
            }
        }
        // Zero stands for no timestamp, so listening starts on the first snapshot that yields a
        // non-zero one.
        long j = activity.lastReadTimestamp;
        if (j != 0) {
            int i2 = activity.broadcastListenCount;
            // Start listening to broadcasts only once
            if (i2 == 0) {
                // Raising the counter to 1 makes every later snapshot skip this block, so
                // listenToBroadcastByTimeStamp runs at most once per activity.
                activity.broadcastListenCount = i2 + 1;
                activity.broadcastViewModel.listenToBroadcastByTimeStamp(j);
            }
        }
        // With no matching messages, the HELP_FIRST_MESSAGE preference is set to false and the
        // adapter's messages are emptied.
        if (arrayList.isEmpty()) {
            activity.sharedPreferences.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply();
            ArrayList staleMessages = activity.messagesAdapter.getMessages();
            if (staleMessages != null) {
                staleMessages.clear();
                activity.messagesAdapter.notifyDataSetChanged();
            }
        }
        if (!AppUtils.isEmptyList(arrayList)) {
            AppLogger.log("getAdminUserChats : %s", arrayList.toString());
            MessagesListAdapter messagesListAdapter = activity.messagesAdapter;
            ArrayList arrayList2 = messagesListAdapter.getMessages();
            // The adapter is cleared before the rebuilt list is appended; without this, each
            // snapshot would duplicate messages already shown.
            if (arrayList2 != null) {
                arrayList2.clear();
                messagesListAdapter.notifyDataSetChanged();
            }
            ArrayList arrayList3 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AdminUserChatModel adminUserChatModel2 = (AdminUserChatModel) it.next();
                // Messages whose postedAt text is empty or not numeric are left out of the displayed list.
                if (!AppUtils.isEmptyText(adminUserChatModel2.getPostedAt().toString()) && adminUserChatModel2.getPostedAt() instanceof Number) {
                    // postedAt is converted to a long here, and the ChatUser is built from the
                    // same id and name with an empty third argument.
                    arrayList3.add(new AUUIChatModel(adminUserChatModel2.getUserId(), adminUserChatModel2.getUserName(), adminUserChatModel2.getUserComment(), adminUserChatModel2.getUserFlag(), ((Number) adminUserChatModel2.getPostedAt()).longValue(), new ChatUser(adminUserChatModel2.getUserId(), adminUserChatModel2.getUserName(), ""), adminUserChatModel2.getUserEmail(), adminUserChatModel2.getUserPhone(), adminUserChatModel2.getReadStatus(), adminUserChatModel2.getImage(), adminUserChatModel2.getType(), adminUserChatModel2.getUrl()));
                }
            }
            // One call appends the whole rebuilt list, so the adapter holds only this snapshot's
            // messages.
            activity.messagesAdapter.addToEnd(arrayList3, true);
        }
    }
    
    public AdminChatObserver(final AdminUserChatActivity activity) {
        this.activity = activity;
    }
}
