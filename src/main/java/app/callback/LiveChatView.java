/*
 * Standalone contract, not a BaseView, with callbacks for chat messages and pinned messages, each
 * list accepting subtypes.
 */
package app.callback;

import com.appx.core.model.LiveAdminPinnedModel;
import com.appx.core.model.LiveChatModel;

import java.util.List;

public interface LiveChatView {
    void showChats(List<? extends LiveChatModel> list);

    void showPinnedMessages(List<? extends LiveAdminPinnedModel> list);
}
