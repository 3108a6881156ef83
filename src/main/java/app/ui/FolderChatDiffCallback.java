/*
 * Lets DiffUtil match chat room rows by room id, and treats a row as unchanged only when the whole
 * model equals the old one.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.FolderCourseChatRoomModel;

import kotlin.jvm.internal.Intrinsics;

public final class FolderChatDiffCallback extends DiffUtil.ItemCallback<FolderCourseChatRoomModel> {
            @Override
            public final boolean areContentsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public final boolean areItemsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
                // The same room id means the same row, so a room whose fields changed is updated
                // in place rather than removed and added again.
                return Intrinsics.areEqual(oldItem.getRoom_id(), newItem.getRoom_id());
            }
        }
