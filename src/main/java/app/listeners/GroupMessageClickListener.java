/*
 * Handles a tap on a folder course chat message by branching on the model's type, url, video id,
 * course id and quiz title id. When both type and url are present, only an "audio" type acts, by
 * keeping the tapped row's audio player view on the activity. Otherwise, a typed message with
 * video and course ids requests video details, a "quiz" with a title id fetches that quiz, and
 * anything else is only logged. Both view model paths pass the activity as the callback for the
 * result.
 */
package app.listeners;

import android.view.View;

import app.callback.ItemClickListener;
import app.logging.Logger2;
import app.util.AppUtils;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.model.AdapterFolderCourseChatModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.qumfjx.qqfzms.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public final class GroupMessageClickListener implements ItemClickListener {

    /**
     * Owner of the view models and the voicePlayerView field that this listener reads and writes.
     */
    public final FolderCourseChatActivity activity;

    public GroupMessageClickListener(FolderCourseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGroupMessageClick(View view, AdapterFolderCourseChatModel adapterFolderCourseChatModel) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        StringBuilder sb2 = new StringBuilder("GroupMessageClickListener videoId:");
        sb2.append((Object) adapterFolderCourseChatModel.getVideoId());
        sb2.append("  & course Id : ");
        sb2.append((Object) adapterFolderCourseChatModel.getCourseId());
        Logger2.debug(sb2.toString());
        // True when type or url is missing; the audio case below is reached only when both are
        // present.
        if (AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getType()) || AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getUrl())) {
            // The video path needs type, video id and course id all non-empty; the url may be
            // absent.
            if (!AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getType()) && !AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getVideoId()) && !AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getCourseId())) {
                StringBuilder sb3 = new StringBuilder("GroupMessageClickListener videoId:");
                sb3.append(adapterFolderCourseChatModel.getVideoId());
                sb3.append(' ');
                Logger2.debug(sb3.toString());
                VideoRecordViewModel videoRecordViewModel = this.activity.videoRecordViewModel;
                if (videoRecordViewModel != null) {
                    String courseId = adapterFolderCourseChatModel.getCourseId();
                    FolderCourseChatActivity folderCourseChatActivity = this.activity;
                    String ytFlag = adapterFolderCourseChatModel.getYtFlag();
                    // Boolean.parseBoolean gives true only for "true" in any case, so a null or
                    // other folder-wise value sends false.
                    videoRecordViewModel.getVideoDetailsById(folderCourseChatActivity, courseId, ytFlag, adapterFolderCourseChatModel.getVideoId(), Boolean.parseBoolean(adapterFolderCourseChatModel.getFolderWiseCourse()));
                    return;
                }
                // Reached when the activity has not yet set its video record view model; this
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                throw null;
            } else if (!StringsKt.equals(adapterFolderCourseChatModel.getType(), "quiz", true) || AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getQuizTitleId())) {
                Logger2.debug("neither audio  nor live-video");
            } else {
                VideoQuizViewModel videoQuizViewModel = this.activity.videoQuizViewModel;
                if (videoQuizViewModel != null) {
                    videoQuizViewModel.fetchQuizByTitleId(this.activity, adapterFolderCourseChatModel.getQuizTitleId());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                }
            }
        } else if (StringsKt.equals(adapterFolderCourseChatModel.getType(), "audio", true)) {
            // view is the tapped row, and the audio player is looked up inside it; nothing here
            // starts playback.
            this.activity.voicePlayerView = (VoicePlayerView) view.findViewById(R.id.audio_player);
        }
    }
}
