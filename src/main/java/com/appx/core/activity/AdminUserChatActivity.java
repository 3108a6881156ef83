/*
 * Hosts the admin–user chat. onCreate fetches the activity's chat and broadcast view models. Then,
 * on the first creation only, it puts app.ui2.AdminUserChatFragment over the whole content area.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import com.appx.core.viewmodel.BroadcastViewModel;
import com.appx.core.viewmodel.AdminUserChatViewModel;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public class AdminUserChatActivity extends DashboardActivity {
    public int broadcastListenCount;
    public BroadcastViewModel broadcastViewModel;
    public Object chatAdapter;
    public AdminUserChatViewModel chatManager;
    public AdminUserChatViewModel chatViewModel;
    public long lastReadTimestamp;
    public MessagesListAdapter messagesAdapter;
    public VoicePlayerView voicePlayerView;

    // Shows app.ui2.AdminUserChatFragment with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatManager = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        broadcastViewModel = new ViewModelProvider(this).get(BroadcastViewModel.class);
        // ViewModelProvider returns one instance per class for the same owner, so chatViewModel
        // and chatManager hold the same AdminUserChatViewModel.
        chatViewModel = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        // After recreation the fragment manager restores the earlier fragment on its own, so
        // adding a new one here would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new app.ui2.AdminUserChatFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
