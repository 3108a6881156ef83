/*
 * Lists the chat rooms of one course, given by the courseid argument, and subscribes the device to
 * a topic for each named room. onViewCreated initialises the chat-room view model with isFolder
 * and then asks it for the rooms, passing this fragment as the FolderRoomView that receives them
 * in showFolderRooms. That method submits every received list to the adapter. When a course is
 * selected, it also merges the room topic keys into the COURSE_GROUP_CHAT preference list before
 * subscribing. A tapped room is stored in the view model and the chat activity is opened.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentFolderCourseChatRoomsBinding;
import app.callback.FolderRoomView;
import app.logging.Logger2;
import app.payment.StringListTypeToken;
import app.payment.SubscriptionManager;
import app.util.PreferenceHelper;
import app.ui.FolderCourseChatRoomAdapter;
import app.util.AppUtils;

import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseChatRoomViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class FolderChatRoomsFragment extends BaseFragment implements FolderRoomView, FolderCourseChatRoomAdapter.RoomSelectListener {
    
    public FragmentFolderCourseChatRoomsBinding binding;
    public FolderCourseChatRoomAdapter roomAdapter;
    public boolean isFolder;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public String courseId = "";


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The binding is built by hand: the required chat_rooms RecyclerView is looked up, and if
        // it is missing the code fails fast with its resource name before the root is cast to
        // LinearLayout.
        View inflate = inflater.inflate(R.layout.fragment_folder_course_chat_rooms, null, false);
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.chat_rooms);
        if (recyclerView == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.chat_rooms);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) inflate;
        binding = new FragmentFolderCourseChatRoomsBinding(root, recyclerView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        chatRoomViewModel = viewModelProvider.get(FolderCourseChatRoomViewModel.class);
        // init receives isFolder before getChatRooms is called further down; keep this order when
        // moving either call.
        chatRoomViewModel.init(isFolder);
        FolderCourseViewModel folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // requireArguments throws if the fragment was created without arguments; a missing
        // courseid key falls back to an empty string.
        Bundle arguments = requireArguments();
        String string = arguments.getString("courseid", "");
        courseId = string;
        roomAdapter = new FolderCourseChatRoomAdapter(this);
        binding.chatRooms.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView recyclerView = binding.chatRooms;
        recyclerView.setAdapter(roomAdapter);
        chatRoomViewModel.getChatRooms(this, courseId);
    }
    
    @Override
    public void showFolderRooms(List<? extends FolderCourseChatRoomModel> list) {
        Logger2.debug(String.valueOf(list));
        if (!AppUtils.isListEmpty(list)) {
            CourseModel selectedCourseModel = chatRoomViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                Context context = this.context;
                SubscriptionManager subscriptionManager = new SubscriptionManager(context);
                // Rooms named General and rooms with a null id are skipped, so only rooms that
                // have an id get a topic key.
                ArrayList it = new ArrayList();
                for (Object obj : list) {
                    if (!"General".equals(((FolderCourseChatRoomModel) obj).getRoom_name()) && ((FolderCourseChatRoomModel) obj).getRoom_id() != null) {
                        it.add(obj);
                    }
                }
                int collectionSizeOrDefault = kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10);
                ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                // Each kept room id becomes a slug: it is lower-cased with Locale.ROOT so the
                // result does not depend on the device language, then spaces are replaced by
                // hyphens, e.g. "Batch A" becomes "batch-a".
                for (Object FolderChatRoomModel : it) {
                    String room_id = ((FolderCourseChatRoomModel) FolderChatRoomModel).getRoom_id();
                    String lowerCase = room_id.toLowerCase(Locale.ROOT);
                    String replace = lowerCase.replace(" ", "-");
                    arrayList.add(replace);
                }
                String courseSlug = selectedCourseModel.getCourseSlug();
                Type type = new StringListTypeToken().getType();
                // Keys of this course's chat rooms are appended to the stored COURSE_GROUP_CHAT list
                List savedKeys = (List) new Gson().fromJson(subscriptionManager.preferences.getString("COURSE_GROUP_CHAT", null), type);
                // An absent or empty stored list is replaced by a new mutable list so that keys
                // can be appended.
                if (AppUtils.isListEmpty(savedKeys)) {
                    savedKeys = new ArrayList<>();
                }
                ArrayList roomKeys = new ArrayList<>();
                for (Object roomSlug : arrayList) {
                    // Keys have the form prefix-courseSlug-roomSlug; with courseSlug "maths" and
                    // room id "Batch A" the key ends in "-maths-batch-a".
                    roomKeys.add("com.qumfjx.qqfzms-" + courseSlug + "-" + (String) roomSlug);
                }
                if (savedKeys != null) {
                    // Only keys not already stored are appended.
                    for (Object key : roomKeys) {
                        if (!savedKeys.contains(key)) {
                            savedKeys.add(key);
                        }
                    }
                }
                PreferenceHelper.saveList(savedKeys, subscriptionManager.preferences.edit(), "COURSE_GROUP_CHAT");
                // Every key of this course is passed for subscription, including keys that were
                // already stored.
                subscriptionManager.subscribeToTopics("COURSE_GROUP_CHAT", roomKeys);
            }
        }
        // Runs whether or not the topic block above ran, so an empty list still clears the
        // adapter.
        roomAdapter.differ.submitList((List<FolderCourseChatRoomModel>) list);
    }

    /**
     * Sets isFolder directly on a new instance; the flag is later passed to the view model's init
     * and to the chat activity.
     */
    public FolderChatRoomsFragment newInstance(boolean isFolder) {
        FolderChatRoomsFragment fragment = new FolderChatRoomsFragment();
        fragment.isFolder = isFolder;
        return fragment;
    }

    @Override
    public void onRoomClick(FolderCourseChatRoomModel folderChatRoomModel) {
        // Rooms without an id are ignored. The chosen room goes to the view model, and the intent
        // carries only the isFolder flag.
        if (!AppUtils.isStringEmpty(folderChatRoomModel.getRoom_id())) {
            chatRoomViewModel.setChatRoom(folderChatRoomModel);
            startActivity(
                    new Intent(context, FolderCourseChatActivity.class).putExtra("isFolder", isFolder)
            );
        }
    }

}
