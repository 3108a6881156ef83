/*
 * Standalone listener, not a BaseView, told both the clicked View and its chat model.
 */
package app.callback;

import android.view.View;

import com.appx.core.model.AUUIChatModel;

public interface ChatItemClickListener {
    void onChatItemClick(View view, AUUIChatModel chat);
}
