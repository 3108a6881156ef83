/*
 * Shows one course chat room or, when it is started with only a course id, hands the screen to a
 * rooms list fragment and stops there. The room id comes from the intent, or else from the room
 * held by the view-model. onCreate builds the message adapter, the send box and the attachment
 * launchers, then subscribes with getFolderChats, and onDestroy hands the returned listeners back
 * to removeFolderChats for the same room. The view-model calls back through the FolderChatView
 * methods: full lists and history both replace the adapter's contents, and a single message fills
 * the pinned banner. Typed text and uploaded files both go out through sendFolderChat, stamped
 * with the current user and time.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import app.binding.FolderChatBinding;
import app.callback.FolderChatView;
import app.callback.MessageView;
import app.listeners.GroupMessageClickListener;
import app.listeners.ItemClickListener4;
import app.listeners.MultiCallbackListener;
import app.listeners.MultiListener;
import app.listeners.PermissionResultHandler;
import app.listeners.ViewActionClickListener2;
import app.util.AppUtils;
import com.appx.core.model.AdapterFolderCourseChatModel;
import com.appx.core.model.ChatUser;
import com.appx.core.model.FolderCourseChatModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.utils.CustomIncomingMessageViewHolder;
import com.appx.core.utils.CustomOutgoingMessageViewHolder;
import com.appx.core.viewmodel.FolderCourseChatRoomViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.ValueEventListener;
import com.qumfjx.qqfzms.R;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import java.util.ArrayList;
import java.util.List;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * A course's chat room: the room of a push of type 16 ("roomId"), or the one a room's tap set on the
 * view-model; its messages, pinned message, send box and attachments. A push naming only its course
 * ("courseId") lists the course's rooms (app.ui2.FolderChatRoomsFragment).
 */
public class FolderCourseChatActivity extends DashboardActivity implements FolderChatView, MessageView {
    public FolderChatBinding binding;
    public ImageHelperViewModel imageHelperViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VoicePlayerView voicePlayerView;
    public FolderCourseChatRoomViewModel roomViewModel;
    public MessagesListAdapter<AdapterFolderCourseChatModel> chatAdapter;
    public ChatUser author;
    /**
     * Listeners returned by getFolderChats, kept so onDestroy can detach them; they stay null when
     * onCreate left early for the rooms list.
     */
    public ValueEventListener[] chatListeners;
    public String roomId;
    /**
     * URI of the last picked file, kept so that showMessage can later choose between a PDF message
     * and an image message; a new pick before the upload's link arrives changes that choice.
     */
    public Uri attachment;
    public ActivityResultLauncher<String> attachmentPicker;
    public ActivityResultLauncher<String> storagePermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        roomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        roomId = getIntent().getStringExtra("roomId");
        // The rooms list case: the room id is empty but a course id is present.
        if (AppUtils.isEmpty(roomId) && getIntent().hasExtra("courseId")) {
            // On re-creation the fragment manager restores the fragment itself, so the transaction
            // runs only on first creation; binding and chatAdapter stay null on this path.
            if (savedInstanceState != null) {
                return;
            }
            // The course id is copied under the lower-case key "courseid", and the fragment
            // receives it together with every other extra.
            getIntent().putExtra("courseid", getIntent().getStringExtra("courseId"));
            Fragment fragment = new app.ui2.FolderChatRoomsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
            return;
        }
        // The room is read before the id check because it is also used below to set the title.
        FolderCourseChatRoomModel room = roomViewModel.getChatRoom();
        if (AppUtils.isEmpty(roomId)) {
            roomId = room.getRoom_id();
        }
        binding = FolderChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A message is the user's own (CustomOutgoingMessageViewHolder) or another member's
        // (CustomIncomingMessageViewHolder), a tap on it for the room's listener; the newest at the bottom.
        author = new ChatUser(loginManager.getUserId(), loginManager.getName(), "");
        GroupMessageClickListener messageClick = new GroupMessageClickListener(this);
        MessageHolders holders = new MessageHolders()
                .setIncomingTextConfig(CustomIncomingMessageViewHolder.class, R.layout.item_custom_incoming_message, messageClick)
                .setOutcomingTextConfig(CustomOutgoingMessageViewHolder.class, R.layout.item_custom_outgoing_message, messageClick);
        // Messages whose author id equals the user's id are drawn with the outgoing holder; the
        // third argument is ChatKit's image loader.
        chatAdapter = new MessagesListAdapter<>(author.getId(), holders, new MultiCallbackListener(this, 0));
        binding.chatInputLayout.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        binding.chatInputLayout.recycler.setAdapter(chatAdapter);
        binding.chatInputLayout.sendButton.setOnClickListener(view -> sendMessage());
        // The send box around the Send button: a tap beside the button sends too.
        binding.chatInputLayout.commentBoxLayout.setOnClickListener(new ViewActionClickListener2(this, 3));
        // Both launchers are registered in onCreate because the Activity Result API requires
        // registration before the activity starts.
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(this, 1));
        MultiListener upload = new MultiListener(this, 0);
        attachmentPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // The URI is stored before the upload starts, so that showMessage, which receives only
            // the link, can tell the file's type.
            attachment = uri;
            upload.onActivityResult(uri);
        });
        binding.attachButton.setOnClickListener(view -> attach());
        // The view-model's room sets the title only when its id matches, so a push for another
        // room leaves the title unset.
        if (room != null && roomId.equals(room.getRoom_id())) {
            showFolderChatRoom(room);
        }
        // The subscription is made last, so callbacks find the binding and the adapter ready.
        chatListeners = roomViewModel.getFolderChats(roomId, this);
    }

    @Override
    protected void onDestroy() {
        // This is null when onCreate handed the screen to the rooms list.
        if (chatListeners != null) {
            roomViewModel.removeFolderChats(roomId, chatListeners);
        }
        super.onDestroy();
    }

    /** Picks a file to send once storage may be read; asks for that first. */
    public void attach() {
        if (AppUtils.hasStoragePermission(this)) {
            attachmentPicker.launch("*/*");
        } else {
            // Without permission, only the request is launched; this call does not open the
            // picker.
            storagePermission.launch(AppUtils.storagePermission());
        }
    }

    public void sendMessage() {
        // The text is trimmed, so "  hi " is sent as "hi" and whitespace alone gets the toast.
        String text = binding.chatInputLayout.editText.getText().toString().trim();
        if (AppUtils.isEmpty(text)) {
            Toast.makeText(this, getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            return;
        }
        // The box is cleared before the send is handed to the view-model.
        binding.chatInputLayout.editText.setText("");
        roomViewModel.sendFolderChat(roomId, new FolderCourseChatModel(text, "text", null, null, author.getId(), author.getName(), System.currentTimeMillis()));
    }

    /** An uploaded attachment's link (MultiListener 0): sent as a PDF or an image message. */
    @Override
    public void showMessage(String url) {
        // Only the extension "pdf" gives a "PDF" message with the link as its file and no image;
        // any other file becomes "Image", with the link in both fields.
        boolean pdf = "pdf".equals(AppUtils.getFileExtension(this, attachment));
        roomViewModel.sendFolderChat(roomId, new FolderCourseChatModel(pdf ? "PDF" : "Image", pdf ? "pdf" : "image", url, pdf ? null : url,
                author.getId(), author.getName(), System.currentTimeMillis()));
    }

    /** The room's pinned message; its tap opens its video, audio or PDF (ItemClickListener4 0). */
    @Override
    public void showFolderChat(FolderCourseChatModel folderCourseChatModel) {
        binding.pinnedMessage.setText(folderCourseChatModel.getUserComment());
        binding.pinnedMessage.setVisibility(View.VISIBLE);
        // Each call replaces the banner's text and tap target with those of the latest message.
        binding.pinnedMessage.setOnClickListener(new ItemClickListener4(folderCourseChatModel, this, 0));
    }

    @Override
    public void showFolderChatMessage(FolderCourseChatModel folderCourseChatModel) {
        // A single message goes to the pinned banner; it is not appended to the list.
        showFolderChat(folderCourseChatModel);
    }

    @Override
    public void showFolderChatRoom(FolderCourseChatRoomModel folderCourseChatRoomModel) {
        binding.roomTitle.setText(folderCourseChatRoomModel.getRoom_name());
    }

    @Override
    public void showFolderChats(List<? extends FolderCourseChatModel> list) {
        // Each model is wrapped for ChatKit's adapter.
        List<AdapterFolderCourseChatModel> messages = new ArrayList<>();
        for (FolderCourseChatModel message : list) {
            messages.add(new AdapterFolderCourseChatModel(message));
        }
        // The list is cleared first, so each callback is a full snapshot; two calls in a row don't
        // duplicate messages.
        chatAdapter.clear();
        // The true flag makes ChatKit reverse the given order before appending.
        chatAdapter.addToEnd(messages, true);
        setFolderChatLoading(false);
    }

    @Override
    public void setFolderChatLoading(boolean isLoading) {
        if (isLoading) {
            showBaseLoading();
        } else {
            hideBaseLoading();
        }
    }

    @Override
    public void showFolderChatHistory(List<? extends FolderCourseChatModel> list) {
        // History replaces the list exactly as a live update does.
        showFolderChats(list);
    }
}
