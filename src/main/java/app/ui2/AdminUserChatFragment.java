/*
 * Runs a one-to-one chat screen between the signed-in user and admins: it inflates and binds the
 * layout, shows messages in a chatkit list, and sends text, picked images and recorded voice
 * notes. Text is posted through the view model and echoed into the adapter at once. Images and
 * recordings are first uploaded through ImageHelperViewModel, with this fragment passed as the
 * MessageView; showMessage then writes the server model and queues the local echo. The view
 * models, author, recorder and adapter are all created in onViewCreated, so the input and record
 * callbacks depend on it having run first. An unread-count LiveData drives user setup, and
 * previous chats are handed to AdminChatSnapshotHandler.
 */
package app.ui2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.Appx;
import com.appx.core.model.AUUIChatModel;
import com.appx.core.model.AdminUserChatModel;
import com.appx.core.model.ChatUser;
import com.appx.core.utils.AdminChatIncomingMessageViewHolder;
import com.appx.core.utils.AdminChatOutgoingMessageViewHolder;
import com.appx.core.viewmodel.AdminUserChatViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.bumptech.glide.Glide;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.firebase.database.ServerValue;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.io.File;
import java.util.Map;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

import pl.droidsonroids.gif.GifImageView;

import com.qumfjx.qqfzms.R;
import app.binding.AdminUserChatBinding;
import app.callback.MessageView;
import app.doubts.data.DoubtsRepository;
import app.listeners.DeferredAction;
import app.listeners.MultiCallback;
import app.logging.AppLogger;
import app.payment.AudioRecorderHelper;
import app.util.AppUtils;
import app.util.DateTimeUtil;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Acts as its own chatkit input, attachment and typing listener, and as the MessageView that
 * receives upload results.
 */
public final class AdminUserChatFragment extends BaseFragment
        implements MessageInput.InputListener, MessageInput.AttachmentsListener, MessageInput.TypingListener, MessageView {

    public AdminUserChatBinding binding;
    public AdminUserChatViewModel adminUserChatViewModel;
    /**
     * Chat identity of the signed-in user, built from loginManager and attached to every locally
     * echoed message; showMessage throws if it is still unset.
     */
    public ChatUser author;
    public AudioRecorderHelper recorderHelper;
    /**
     * Points at the current voice note. It is replaced at each record start and never cleared, so
     * finishRecording always acts on the last file created.
     */
    public File recordingFile;
    public static final int DEFAULT_CODE = 0;
    public ImageHelperViewModel imageHelperViewModel;
    /**
     * Holds the locally shown messages; new ones go in with addToStart, so the newest sits at the
     * start of the list.
     */
    public MessagesListAdapter<AUUIChatModel> adapter;
    public VoicePlayerView voicePlayerView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false. The root is cast to RelativeLayout
        // below, so the layout's root view must be one.
        View view = layoutInflater.inflate(R.layout.fragment_admin_user_chat_layout, null, false);

        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that view; for example, a layout without the record button fails with the resource
        // name of R.id.record_button.
        int i = R.id.input;
        MessageInput messageInput = (MessageInput) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (messageInput != null) {
            i = R.id.messagesList;
            MessagesList messagesList = (MessagesList) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (messagesList != null) {
                i = R.id.record_button;
                RecordButton recordButton = (RecordButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (recordButton != null) {
                    i = R.id.record_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        i = R.id.record_view;
                        RecordView recordView = (RecordView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (recordView != null) {
                            i = R.id.recording_gif;
                            GifImageView gifImageView = (GifImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (gifImageView != null) {
                                // The binding is built only after all six children are found; each
                                // nested check falls through to the throw at the first missing
                                // one.
                                this.binding = new AdminUserChatBinding(
                                        (RelativeLayout) view,
                                        messageInput,
                                        messagesList,
                                        recordButton,
                                        relativeLayout,
                                        recordView,
                                        gifImageView
                                );
                                RelativeLayout root = ((RelativeLayout) view);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required child is absent, so a layout that drops or renames one of
        // these IDs fails here at inflation instead of later in onViewCreated.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i))
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Both view models are scoped to this fragment, so they survive configuration changes but
        // are cleared when the fragment is removed.
        adminUserChatViewModel = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);

        author = new ChatUser(loginManager.getUserId(), loginManager.getName(), loginManager.getAvatar());

        recorderHelper = new AudioRecorderHelper(requireContext());

        // One ChatAudioListener is shared by the incoming and outgoing holders, so audio events
        // from both sides of the chat reach the same listener.
        MessageHolders messageHolders = new MessageHolders();
        ChatAudioListener audioListener = new ChatAudioListener(this);
        messageHolders.setIncomingTextConfig(AdminChatIncomingMessageViewHolder.class, R.layout.admin_chat_incoming_message_layout, audioListener);
        messageHolders.setOutcomingTextConfig(AdminChatOutgoingMessageViewHolder.class, R.layout.admin_chat_out_going_message_layout, audioListener);

        // chatkit shows messages whose user ID matches this sender ID as outgoing, so the
        // signed-in user's own messages use the outgoing layout.
        adapter = new MessagesListAdapter<>(
                loginManager.getUserId(),
                messageHolders,
                new MultiCallback(this, 3)
        );

        // Date headers between message groups are formatted by AdminChatAdapterListener.
        adapter.dateHeadersFormatter = AdminChatAdapterListener.INSTANCE;
        binding.messagesList.setAdapter(adapter);

        adminUserChatViewModel.setReadStatus();
        // The unread count is observed for the signed-in user and bound to the view lifecycle, so
        // updates stop once the view is destroyed.
        DoubtsRepository.getInstance(context)
                        .observeUnreadCount(loginManager.getUserId())
                .observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        Long longValue = (Long) obj;
                        AdminUserChatViewModel adminUserChatViewModel = AdminUserChatFragment.this.adminUserChatViewModel;
                        if (adminUserChatViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adminUserChatViewModel");
                            throw null;
                        }
                        // Only a count that is non-null and exactly 0 passes true. A null count or
                        // any positive count passes false; for example, 3 unread messages gives
                        // initializeUser(false).
                        adminUserChatViewModel.initializeUser((longValue != null && longValue.longValue() == 0));
                        return Unit.INSTANCE;
                    }
                }));

        // Each emission of previous chats goes to AdminChatSnapshotHandler, again bound to the
        // view lifecycle.
        adminUserChatViewModel.getPreviousChats().observe(getViewLifecycleOwner(), new FunctionObserver(new AdminChatSnapshotHandler(this)));

        binding.input.setInputListener(this);
        binding.input.setTypingListener(this);
        binding.input.setAttachmentsListener(this);
        // The recording permission check goes through DeferredAction. The button is then tied to
        // the record view, so holding it drives the listener below.
        binding.recordView.setRecordPermissionHandler(new DeferredAction(this, 3));
        binding.recordButton.setRecordView(binding.recordView);

        // Every way a gesture can end restores the input, hides the GIF and resets the mic look.
        // Only onFinish keeps and uploads the file; onCancel and onLessThanSecond delete it.
        binding.recordView.setOnRecordListener(new com.devlomi.record_view.OnRecordListener() {
            @Override
            public final void onStart() {
                // INVISIBLE rather than GONE keeps the input's space in the layout, so the list
                // does not shift while recording.
                binding.input.setVisibility(View.INVISIBLE);
                binding.recordingGif.setVisibility(View.VISIBLE);
                binding.recordButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.active_audio_record_mic_bg));
                Glide.with(AdminUserChatFragment.this).load(R.drawable.ic_active_audio_record_mic).into(binding.recordButton);
                // The file is named by the current time in millis under app-private storage, as
                // "<millis>.3gp". It is set before recording starts, so a later finish or cancel
                // still finds it even if startRecording throws.
                recordingFile = new File(requireContext().getFilesDir(), System.currentTimeMillis() + ".3gp");
                try {
                    AudioRecorderHelper audioRecorderHelper = recorderHelper;
                    if (audioRecorderHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recorderHelper");
                        throw null;
                    }
                    Intrinsics.checkNotNull(recordingFile);
                    audioRecorderHelper.startRecording(recordingFile.getPath());
                } catch (Exception e) {
                    // A start failure is only logged and shown as a toast. The record UI stays in
                    // its active state until the gesture ends.
                    AppLogger.logError(e);
                    Toast.makeText(requireContext(), "Error while recording", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel() {
                finishRecording(AdminUserChatFragment.this, true);
                binding.input.setVisibility(View.VISIBLE);
                binding.recordingGif.setVisibility(View.GONE);
                binding.recordButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.default_audio_record_mic_bg));
                Glide.with(AdminUserChatFragment.this).load(R.drawable.ic_default_audio_record_mic).into(binding.recordButton);
            }

            @Override
            public void onFinish(long recordTime, boolean limitReached) {
                // A recording stopped by the time limit is uploaded the same way as one the user
                // released.
                finishRecording(AdminUserChatFragment.this, false);
                binding.input.setVisibility(View.VISIBLE);
                binding.recordingGif.setVisibility(View.GONE);
                binding.recordButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.default_audio_record_mic_bg));
                Glide.with(AdminUserChatFragment.this).load(R.drawable.ic_default_audio_record_mic).into(binding.recordButton);
            }

            @Override
            public final void onLessThanSecond() {
                finishRecording(AdminUserChatFragment.this, true);
                binding.input.setVisibility(View.VISIBLE);
                binding.recordingGif.setVisibility(View.GONE);
                binding.recordButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.default_audio_record_mic_bg));
                Glide.with(AdminUserChatFragment.this).load(R.drawable.ic_default_audio_record_mic).into(binding.recordButton);
            }
        });
    }

    @Override 
    public final void onStop() {
        super.onStop();
        // Detaches the repository's chat listener for this user each time the fragment stops.
        DoubtsRepository.getInstance(Appx.context).removeChatListener(loginManager.getUserId());
    }

    /**
     * Typing events are accepted but ignored.
     */
    @Override 
    public final void onStartTyping() {
    }

    @Override 
    public final void onStopTyping() {
    }

    @Override 
    public final boolean onSubmit(CharSequence input) {
        // Reads and trims the edit text itself rather than the input argument. Whitespace-only
        // text returns false and leaves the field as is; true lets MessageInput clear it.
        String message = binding.input.getInputEditText().getText().toString();
        String trimmedMessage = StringsKt.trim((CharSequence) message).toString();
        if (AppUtils.isEmpty(trimmedMessage)) {
            return false;
        }
        sendMessage(trimmedMessage, null);
        return true;
    }

    @Override 
    public final void onAddAttachments() {
        // Opens a chooser for any image type; the pick comes back in onActivityResult under
        // request code 1000.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), 1000);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Cancelled picks, other request codes and results without a URI
        // are ignored.
        if (requestCode == 1000 && resultCode == -1 && data != null && data.getData() != null) {
            sendMessage("", data.getData());
        }
    }

    // Stops the recorder, then deletes the file when cancelled or uploads it otherwise.
    public static final void finishRecording(AdminUserChatFragment fragment, boolean isCancel) {
        // Throws if this is called before onViewCreated has created the recorder.
        AudioRecorderHelper audioRecorderHelper = fragment.recorderHelper;
        if (audioRecorderHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recorderHelper");
            throw null;
        }

        // The recorder is stopped first, so the file is closed before it is deleted or uploaded.
        audioRecorderHelper.stopRecording();
        if (fragment.recordingFile != null && isCancel) {
            fragment.recordingFile.delete();
        }

        if (fragment.recordingFile != null && !isCancel) {
            AppLogger.log(fragment.recordingFile.getPath());
            ImageHelperViewModel imageHelperViewModel = fragment.imageHelperViewModel;
            if (imageHelperViewModel != null) {
                // Uploaded with the ".3gp" extension and the file but no URI; the fragment is
                // passed as the MessageView that receives the result.
                imageHelperViewModel
                        .uploadByApi(fragment, ".3gp", null, fragment.recordingFile);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                throw null;
            }
        }
    }

    @Override 
    public final void onPause() {
        // Only a player that is currently playing is stopped and released; a paused or idle player
        // is left as it is.
        VoicePlayerView voicePlayerView = this.voicePlayerView;
        if (voicePlayerView != null) {
            Intrinsics.checkNotNull(voicePlayerView);
            MediaPlayer mediaPlayer = voicePlayerView.getMediaPlayer();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
        super.onPause();
    }

    // Text is posted directly; an image is uploaded first and sent from showMessage.
    public final void sendMessage(String message, Uri selectedImage) {
        if (selectedImage == null) {
            // The text is posted through the view model and separately echoed into the adapter, so
            // it appears at once without waiting for the server.
            adminUserChatViewModel.postMessage(message);
            String senderId = loginManager.getUserId();
            String name = loginManager.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            String senderName = StringsKt.trim((CharSequence) name).toString();
            // The block state travels as the string "1" or "0".
            String isBlocked = adminUserChatViewModel.isUserBlocked() ? "1" : "0";
            // The local echo uses device time in millis and the author. The null image field and
            // the two empty audio fields mark it as plain text, matching the slots showMessage
            // fills.
            AUUIChatModel uiModel = new AUUIChatModel(
                    senderId,
                    senderName,
                    message,
                    isBlocked,
                    System.currentTimeMillis(),
                    author,
                    loginManager.getSessionKey(),
                    loginManager.getSessionValue(),
                    "0",
                    null,
                    "",
                    ""
            );
            // true asks chatkit to scroll to the newly added message.
            adapter.addToStart(uiModel, true);
        } else {
            // A picked image is uploaded with the ".png" extension and its URI but no file.
            imageHelperViewModel.uploadByApi(this, ".png", selectedImage, null);
        }
    }

    // Called with the uploaded file path; a ".3gp" path is sent as audio, anything else as an image.
    @Override 
    public void showMessage(String url) {
        // The suffix test is case-sensitive: "a/b.3gp" counts as audio, while "a/b.3GP" or
        // "a/b.png" is treated as an image.
        boolean isAudio = StringsKt.endsWith(url, ".3gp", false);
        String senderId = loginManager.getUserId();
        String senderName = StringsKt.trim((CharSequence) loginManager.getName()).toString();
        String isBlocked = adminUserChatViewModel.isUserBlocked() ? "1" : "0";
        String formattedTime = DateTimeUtil.formatMillis(System.currentTimeMillis());
        // Firebase replaces this placeholder with the server's write time, while formattedTime
        // carries the device time as text.
        Map<String, String> serverTimestamp = ServerValue.TIMESTAMP;
        String sessionKey = loginManager.getSessionKey();
        String sessionValue = loginManager.getSessionValue();

        // For an audio URL, text is "", audio is "audio" and audioUrl is the URL. For an image
        // URL, text holds the URL and both audio fields stay empty. content is always empty.
        String content = "";
        String audioUrl = "";
        String text = isAudio ? "" : url;
        String audio = isAudio ? "audio" : "";
        if (isAudio) audioUrl = url;

        // The server-side record, sent through the view model below, carries both the formatted
        // device time and the server timestamp.
        AdminUserChatModel newChat = new AdminUserChatModel(
                senderId,
                senderName,
                content,
                isBlocked,
                formattedTime,
                serverTimestamp,
                sessionKey,
                sessionValue,
                "0",
                text,
                audio,
                audioUrl
        );

        String id = loginManager.getUserId();
        String senderName2 = StringsKt.trim((CharSequence) loginManager.getName()).toString();
        String isBlocked2 = adminUserChatViewModel.isUserBlocked() ? "1" : "0";
        Long currentTime = System.currentTimeMillis();
        ChatUser author = this.author;
        if (author == null) {
            Intrinsics.throwUninitializedPropertyAccessException("author");
            throw null;
        }

        String sessionKey2 = loginManager.getSessionKey();
        String sessionValue2 = loginManager.getSessionValue();
        String imageUrl = isAudio ? "" : url;
        String audioType = isAudio ? "audio" : "";
        String audioUrl2 = isAudio ? url : "";

        // The local echo follows the same audio or image split, but carries device millis and the
        // author instead of the server timestamp.
        AUUIChatModel uiChat = new AUUIChatModel(
                id,
                senderName2,
                "",
                isBlocked2,
                currentTime,
                author,
                sessionKey2,
                sessionValue2,
                "0",
                imageUrl,
                audioType,
                audioUrl2
        );

        adminUserChatViewModel.sendMessage(newChat);
        // Adding the echo goes through runOnUiThread, so it runs on the main thread whichever
        // thread delivers the upload result.
        requireActivity().runOnUiThread(new DeferredTask(this, uiChat, 0));
    }
}
