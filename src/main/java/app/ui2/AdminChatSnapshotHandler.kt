/*
 * Turns a Firebase snapshot of admin chat entries into rows for the owning AdminUserChatFragment's
 * message adapter. Entries are filtered by userFlag, and those from other users are marked read
 * through the fragment's view model. The kept ones are converted to AUUIChatModel and added after
 * the adapter's old messages are cleared; an empty result instead resets a preference and empties
 * the list.
 */
package app.ui2

import app.logging.AppLogger
import app.util.AppUtils
import com.appx.core.model.AUUIChatModel
import com.appx.core.model.AdminUserChatModel
import com.appx.core.model.ChatUser
import com.google.firebase.database.DataSnapshot
import java.util.ArrayList

/**
 * Used as a plain (DataSnapshot) -> Unit function; each call rebuilds the full list from the
 * snapshot, so the snapshot must hold the whole chat and not just changes.
 */
class AdminChatSnapshotHandler(private val owner: AdminUserChatFragment) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        val array = ArrayList<AdminUserChatModel>()
        for (child in snapshot.children) {
            // The !! makes a child with a null value throw instead of being skipped.
            val model = child.getValue(AdminUserChatModel::class.java)!!
            // Only the flag "0", compared ignoring case, is kept; a null or any other flag drops
            // the entry.
            if (model.userFlag != null && model.userFlag.equals("0", true)) {
                val userId = model.userId
                // For an entry from anyone but the signed-in user, readStatus is set to "1" on the
                // local copy and the view model is told to update that child key.
                if (userId != owner.userSession.userId) {
                    model.readStatus = "1"
                    AppLogger.Logger2.log("Key - %s", child.key)
                    owner.adminUserChatViewModel.setReadStatus()
                    owner.adminUserChatViewModel.updateReadStatus(child.key)
                }
                array.add(model)
            }

        }
        // With no matching entries, HELP_FIRST_MESSAGE is reset to false and the messages shown
        // before go.
        if (array.isEmpty()) {
            owner.preferences.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply()
            owner.adapter.messages?.clear()
            owner.adapter.notifyDataSetChanged()
        }
        if (!AppUtils.isListEmpty(array)) {
            AppLogger.Logger2.log("getAdminUserChats : %s", array.toString())
            val messagesListAdapter = owner.adapter
            val messagesList = messagesListAdapter.messages
            if (messagesList != null) {
                messagesList.clear()
                messagesListAdapter.notifyDataSetChanged()
            }
            val dataList = ArrayList<AUUIChatModel>()
            for (model in array) {
                dataList.add(
                    AUUIChatModel(
                        model.userId,
                        model.userName,
                        model.userComment,
                        model.userFlag,
                        // A time that is not a number reads as 0, as BroadcastFragment reads it.
                        (model.postedAt as? Number)?.toLong() ?: 0L,
                        ChatUser(
                            model.userId,
                            model.userName,
                            ""
                        ),
                        model.userEmail,
                        model.userPhone,
                        model.readStatus,
                        model.image,
                        model.type,
                        model.url
                    )
                )
            }
            owner.adapter.addToEnd(dataList, true)
        }
    }
}
