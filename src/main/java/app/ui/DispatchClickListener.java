/*
 * Handles clicks for three unrelated list rows from one View.OnClickListener class, with the
 * branch chosen by kind and three payload objects cast to the types that kind expects. Kind 0
 * opens a course screen for a marketing notification. Kind 1 closes a view, sets flags and then
 * asks a folder fragment to open a file. Every other kind forwards a chat message click to a
 * ChatItemClickListener. The order of the payloads differs between branches, so callers must pass
 * them in the order each case casts.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.UnpurchasedCourseItemBinding;
import app.callback.ChatItemClickListener;
import app.state.AppState;
import app.ui2.FolderCourseContentsFragment;

import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.AUUIChatModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.MarketingNotification;
import com.appx.core.model.PurchaseType;
import com.appx.core.utils.AdminChatIncomingMessageViewHolder;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MarketingNotification item = (MarketingNotification) first;
                UnpurchasedCourseItemBinding binding = (UnpurchasedCourseItemBinding) second;
                MarketingNotificationAdapter adapter = (MarketingNotificationAdapter) third;
                // A notification whose type is neither Course nor FolderCourse does nothing when
                // tapped.
                if (item.getType() == PurchaseType.Course) {
                    Intent intent = new Intent(binding.root.getContext(), SliderCourseActivity.class);
                    intent.putExtra("id", item.getId());
                    binding.root.getContext().startActivity(intent);
                } else if (item.getType() == PurchaseType.FolderCourse) {
                    Intent intent;
                    // The adapter's flag chooses between the explore screen and the detail screen.
                    // Both receive the item id under the same key, "id".
                    if (adapter.openFolderExplore) {
                        intent = new Intent(binding.root.getContext(), FolderCourseExploreActivity.class);
                    } else {
                        intent = new Intent(binding.root.getContext(), FolderNewCourseDetailActivity.class);
                    }
                    intent.putExtra("id", item.getId());
                    binding.root.getContext().startActivity(intent);
                }
            }
            break;
            case 1: {
                View close = (ImageView) first;
                FolderCourseContentsFragment fragment = (FolderCourseContentsFragment) second;
                AllRecordModel record = (AllRecordModel) third;
                // Runs the close view's own click handler first, so whatever it does happens
                // before the file is opened.
                close.callOnClick();
                // Both flags are set before onFileOpen, so that call already sees them. The
                // AppState flag is static and is shared by the whole process.
                fragment.skipResultDialog = true;
                AppState.refreshFolderContents = true;
                fragment.onFileOpen(record.getTestTitleId(), false);
            }
            break;
            // Covers kind 2 and any other value besides 0 and 1.
            default: {
                ChatItemClickListener clickListener = (ChatItemClickListener) first;
                // The holder is only used for its itemView. That row view, not the clicked child
                // view, is what gets passed on with the message.
                RecyclerView.ViewHolder holder = (AdminChatIncomingMessageViewHolder) second;
                AUUIChatModel message = (AUUIChatModel) third;
                View itemView = holder.itemView;
                clickListener.onChatItemClick(itemView, message);
            }
        }
    }

    public DispatchClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
