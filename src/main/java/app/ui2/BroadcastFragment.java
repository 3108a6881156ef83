/*
 * Shows a broadcast channel as a chat list and can post text or image messages to it. Once the
 * view exists, onViewCreated gets the two view models and builds the user from the session. It
 * then sets up the chat adapter and starts observing the broadcast stream. Each snapshot from the
 * view model goes to showBroadcasts, which replaces the whole list. sendMessage posts through
 * BroadcastViewModel and also adds the message locally at once, without waiting for the stream.
 * The broadcast count arrives through showLongValue and is stored in preferences.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import app.binding.GroupPairBinding;
import app.callback.LongValueView;
import app.callback.MessageView;
import app.util.DateTimeUtil;
import app.util.StringUtils;

import com.appx.core.model.BroadcastAdapterModel;
import com.appx.core.model.BroadcastModel;
import com.appx.core.model.ChatUser;
import com.appx.core.utils.BroadcastCustomIncomingImageViewHolder;
import com.appx.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.appx.core.viewmodel.BroadcastViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ServerValue;
import com.qumfjx.qqfzms.R;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class BroadcastFragment extends BaseFragment implements MessageInput.InputListener, MessageInput.TypingListener, MessageView, LongValueView {
    public static final int INITIAL_COUNT = 0;
    public GroupPairBinding binding;
    public ChatUser author;
    public String userName;
    public String userId;
    public BroadcastViewModel broadcastViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public MessagesListAdapter<BroadcastAdapterModel> chatAdapter;

    public BroadcastFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and id is updated before each lookup, so the
        // exception names the first view that is missing. For example, if the input is found but
        // the list is not, id is R.id.messagesList when the throw is reached.
        View view = inflater.inflate(R.layout.fragment_broadcast_layout, null, false);
        int id = R.id.input;
        MessageInput input = (MessageInput) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.input);
        if (input != null) {
            id = R.id.messagesList;
            MessagesList messagesList = (MessagesList) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.messagesList);
            if (messagesList != null) {
                RelativeLayout root = (RelativeLayout) view;
                this.binding = new GroupPairBinding(root, input, messagesList);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment, so they are kept across configuration
        // changes but not shared with other screens.
        this.broadcastViewModel = new ViewModelProvider(this).get(BroadcastViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.userId = userSession.getUserId();
        String name = userSession.getName();
        this.userName = name;
        // The author is the local user and is attached to messages echoed by sendMessage. Its id
        // is the same userId given to the adapter below, so chatkit treats these messages as
        // outgoing.
        this.author = new ChatUser(this.userId, name, "");
        // Only the incoming text and image holders get custom layouts and holder classes. Outgoing
        // messages keep chatkit's defaults.
        MessageHolders holders = new MessageHolders();
        MessageHolders.HolderConfig incomingText = holders.incomingText;
        incomingText.layout = R.layout.item_custom_incoming_message;
        MessageHolders.HolderConfig incomingImage = holders.incomingImage;
        incomingImage.layout = R.layout.item_custom_incoming_image_message;
        incomingText.holder = BroadcastCustomIncomingMessageViewHolder.class;
        incomingImage.holder = BroadcastCustomIncomingImageViewHolder.class;

        ImagePickCallback imageCallback = new ImagePickCallback(this);
        MessagesListAdapter<BroadcastAdapterModel> adapter = new MessagesListAdapter<>(this.userId, holders, imageCallback);
        this.chatAdapter = adapter;
        // A custom formatter is used for the date header text shown between days.
        adapter.dateHeadersFormatter = BroadcastFormatter.INSTANCE;

        ((MessagesList) this.binding.extra).setAdapter(adapter);
        ((MessageInput) this.binding.secondaryGroup).setInputListener(this);
        ((MessageInput) this.binding.secondaryGroup).setTypingListener(this);

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment lives on. Observing is registered before listenToBroadcast starts the
        // stream, so no update is missed.
        this.broadcastViewModel.getBroadcasts().observe(getViewLifecycleOwner(), this::showBroadcasts);
        this.broadcastViewModel.listenToBroadcast();
        // The count is reported back through showLongValue, because this fragment is the
        // LongValueView passed in.
        this.broadcastViewModel.getBroadcastCount(this);

        ((MessageInput) this.binding.secondaryGroup).setVisibility(View.GONE);
    }

    /** Lists the channel's messages, oldest first, each from its sender at its time, in place of those listed. */
    public final void showBroadcasts(DataSnapshot snapshot) {
        // The list is built in full before the adapter is touched, so clear and addToEnd swap the
        // contents in one step per snapshot.
        List<BroadcastAdapterModel> messages = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            BroadcastModel m = child.getValue(BroadcastModel.class);
            // a time that is not a number reads as 0, as AdminChatObserver reads it
            Long postedAt = m.getPostedAt() instanceof Long ? (Long) m.getPostedAt() : 0L;
            messages.add(new BroadcastAdapterModel(m.getUserId(), m.getUserName(), m.getUserComment(), m.getUserFlag(), postedAt, new ChatUser(m.getUserId(), m.getUserName(), ""), m.getImage(), m.getType(), m.getUrl()));
        }
        // Each snapshot holds the whole channel, so the old items are cleared first. Appending
        // without clearing would repeat every message.
        this.chatAdapter.clear();
        this.chatAdapter.addToEnd(messages, true);
    }

    public final void sendMessage(String text, String image) {
        String blocked;
        // The sender's blocked state travels with each message as the string "1" or "0".
        if (this.videoRecordViewModel.isUserBlocked()) {
            blocked = "1";
        } else {
            blocked = "0";
        }

        // A blank image is sent as null rather than an empty string. ServerValue.TIMESTAMP is a
        // Firebase placeholder that the server replaces with its own time, while the formatted
        // device time is stored next to it.
        this.broadcastViewModel.sendMessage(new BroadcastModel(this.userId, this.userName, text, StringUtils.isBlank(image) ? (String) null : image, blocked, DateTimeUtil.formatMillis(System.currentTimeMillis()), ServerValue.TIMESTAMP, "0"));

        long now = System.currentTimeMillis();
        // The local copy is shown at once, using device time and the raw image value, before the
        // server confirms. The next snapshot from showBroadcasts will replace it.
        BroadcastAdapterModel message = new BroadcastAdapterModel(this.userId, this.userName, text, "0", now, this.author, image, "", "");
        this.chatAdapter.addToStart(message, true);
    }

    @Override
    public final void onStartTyping() {
    }

    @Override
    public final boolean onSubmit(CharSequence input) {
        // The text is read from the field itself, not from the input argument, and is trimmed
        // first. An input of only spaces counts as blank, so nothing is sent.
        String text = kotlin.text.StringsKt.trim((CharSequence) ((MessageInput) this.binding.secondaryGroup).getInputEditText().getText().toString()).toString();

        boolean sent;
        if (!StringUtils.isBlank(text)) {
            this.sendMessage(text, "");
            sent = true;
        } else {
            sent = false;
        }

        // Under chatkit's InputListener contract, returning true clears the input field. Returning
        // false leaves a blank entry in place.
        return sent;
    }

    @Override
    public final void onStopTyping() {
    }

    @Override
    public final void showLongValue(long count) {
        // The last reported count is saved under BROADCAST_COUNT so other screens can read it.
        preferences.edit().putLong("BROADCAST_COUNT", count).apply();
    }

    @Override
    public final void showMessage(String image) {
        // An image-only message: the text is empty and the image value is passed through to
        // sendMessage.
        this.sendMessage("", image);
    }
}
