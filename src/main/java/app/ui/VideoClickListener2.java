/*
 * Decides how a tapped recorded video in a RecordAdapter is played. A locked video only shows a
 * purchase toast. Otherwise the video becomes the adapter's selected model, playback is refused
 * while the screen is being recorded, and the first matching route wins: DRM type with qualities,
 * embed URL, media id, quality list, Vimeo link, popup chooser, then direct streaming.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.binding.RecentClassBinding;
import app.util.AppUtils;
import app.logging.Logger2;

import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QualityModel;
import com.qumfjx.qqfzms.R;

import java.util.List;
import java.util.Objects;

public final class VideoClickListener2
implements View.OnClickListener {
    public final AllRecordModel video;
    public final RecordAdapter fragment;
    public final boolean locked;
    public final RecentClassBinding binding;

    public VideoClickListener2(boolean locked, RecordAdapter recordAdapter, RecentClassBinding recentClassBinding, AllRecordModel allRecordModel) {
        this.locked = locked;
        this.fragment = recordAdapter;
        this.binding = recentClassBinding;
        this.video = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        RecordAdapter fragment = this.fragment;
        AllRecordModel video = this.video;
        if (!this.locked) {
            Context context = this.binding.root.getContext();
            // Set before the screen-recording check, so the selection changes even when playback
            // is then refused.
            fragment.selectedModel = video;
            if (fragment.listener.isScreenRecording()) {
                Toast.makeText(context, AppUtils.getStringResource(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            } else {
                List<QualityModel> downloadLinks = video.getDownload_links();
                // Recording type "3" with at least one download link is treated as DRM and goes to
                // the quality chooser.
                if (!AppUtils.isNullOrEmpty(video.getRecordingType()) && Objects.equals(video.getRecordingType(), "3")
                        && !AppUtils.isListEmpty(downloadLinks)) {
                    Logger2.log("Playing DRM");
                    fragment.showQualityDialog(downloadLinks, video);
                } else if (!AppUtils.isNullOrEmpty(video.getEmbedUrl())) {
                    Logger2.log("Playing Webview");
                    if (fragment.videoRecordListener != null) {
                        fragment.videoRecordListener.onVideoPlayed(video.getId(), video.getYtFlag());
                    }
                    video.setImageUrl(fragment.thumbnailOf(video));
                    fragment.listener.onRecordReady(video);
                    fragment.activity.startActivity(new Intent(fragment.activity, WebViewPlayerActivity.class));
                } else if (!AppUtils.isNullOrEmpty(video.getMediaId())) {
                    Logger2.log("Playing Media ID");
                    String mediaId = video.getMediaId();
                    fragment.listener.onLinkSelected(mediaId, fragment);
                } else if (!AppUtils.isListEmpty(downloadLinks)) {
                    Logger2.log("Playing Qualities");
                    fragment.showQualityDialog(downloadLinks, video);
                } else {
                    // Vimeo applies only to ytFlag 2 with a link containing "vimeo.com", matched
                    // with case, that isVimeoAllowed accepts; a ytFlag 2 video failing either test
                    // falls through to direct streaming.
                    if (video.getYtFlag() == 2) {
                        String fileLink = video.getFileLink();
                        if (kotlin.text.StringsKt.contains(fileLink, "vimeo.com", false) && fragment.isVimeoAllowed(video)) {
                            Logger2.log("Playing Vimeo");
                            fragment.openWebLink(video);
                            return;
                        }
                    }
                    // ytFlag 1 offers a choice of player; any other flag streams directly from
                    // both download links with the last argument true.
                    if (video.getYtFlag() == 1) {
                        Logger2.log("Playing Popup");
                        fragment.showPlayerChooser(video);
                    } else {
                        Logger2.log("Playing direct");
                        fragment.startStreaming(video, video.getDownloadLink(), video.getDownloadLink2(), true);
                    }
                }
            }
        } else {
            // A locked video shows this toast through the adapter's context and starts nothing.
            Toast.makeText(fragment.context, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
        }
    }
}
