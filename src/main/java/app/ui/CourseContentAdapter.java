/*
 * Shows a course's contents as one scrolling list in which each row is a folder, PDF, video,
 * upcoming video, test, image, quiz, link, document or coding test, and starts playback when a
 * video is chosen. getItemViewType picks a row kind from an item's material type, date and live
 * status; onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and
 * attaches click handlers. playRecord tries the playback routes in a fixed order: web player, DRM
 * qualities, embed, media id, download qualities, Vimeo event page, player popup and finally a
 * direct stream. The media id route fetches HLS links through ContentListener and resumes in
 * onHlsQualitiesLoaded. That callback and the quality dialogs read two fields: selectedModel, set
 * by playRecord, and qualityBinding, which is inflated each time a video row is bound.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;
import com.appx.core.model.TestPaperModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.binding.BottomNavBinding;
import app.binding.ContentItemBinding;
import app.binding.ListItemBinding;
import app.binding.LoadingItemBinding;
import app.binding.QualityDialogBinding;
import app.binding.QuizItemBinding;
import app.binding.TestItemBinding;
import app.binding.UpcomingItemBinding;
import app.binding.VideoItemBinding;
import app.binding.ViewBindingHolder;
import app.callback.DebouncedClickListener;
import app.callback.DownloadController;
import app.callback.HlsLinksCallback;
import app.callback.LiveVideoListener;
import app.callback.LiveVideoView2;
import app.listeners.ActionClickListener15;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener8;
import app.listeners.ClickActionHandler2;
import app.listeners.ClickActionListener2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler5;
import app.listeners.CourseActionClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiClickListener5;
import app.listeners.RetryClickListener;
import app.listeners.ViewActionClickListener2;
import app.listeners.ViewClickListener2;
import app.logging.AppLogger;
import app.payment.AppConfig;
import app.util.AppUtils;

/**
 * A RecyclerView adapter that also acts as the callback for HLS link loading and for three kinds
 * of quality pickers. Every quality choice ends in startStreaming and then closes the shared
 * dialog through its close button.
 */
public final class CourseContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HlsLinksCallback, HlsQualityAdapter.QualitySelectListener, QualityButtonAdapter.QualitySelectListener, LiveVideoView2, QualityAdapter2.QualitySelectListener {
    /**
     * The row lock rule combines this flag with the item's free flag (see isLocked). When it is
     * true, no row is ever locked.
     */
    public final boolean allowAccess;
    public final Context context;
    public final Activity activity;
    public final Dialog dialog;
    /**
     * Optional, because every use checks for null first. It is told about the item id and its yt
     * flag before each player is launched.
     */
    public final DownloadController playerListener;
    public final ContentListener listener;
    public final LiveVideoListener streamListener;
    /**
     * The item that playRecord last accepted. onHlsQualitiesLoaded and both onQualitySelected
     * overloads play this model instead of one passed to them, so playRecord must have run first.
     */
    public AllRecordModel selectedModel;
    /**
     * A raw list that holds AllRecordModel entries. A null entry becomes a loading row. Callers
     * change it directly and must notify the adapter themselves.
     */
    public ArrayList items = new ArrayList();
    public final boolean showPlayedStatus;
    public final boolean showDownloadImageButton;
    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder. Folder rows use 0,
     * which has no constant here, and any value that no branch matches falls back to a loading
     * row.
     */
    public final int TYPE_PDF = 1;
    public final int TYPE_VIDEO = 2;
    public final int TYPE_UPCOMING_VIDEO = 3;
    public final int TYPE_TEST = 4;
    public final int TYPE_IMAGE = 5;
    public final int TYPE_QUIZ = 6;
    public final int TYPE_LINK = 7;
    public final int TYPE_DOC = 8;
    public final int TYPE_CODING_TEST = 9;
    /**
     * Returned for null items; onCreateViewHolder sends it to its final branch, the loading
     * layout.
     */
    public final int NO_TYPE = -1;
    /**
     * When true, playback picks a quality without asking: the user's saved quality for download
     * links, or the first HLS URL for HLS lists.
     */
    public final boolean autoSelectQuality;
    public final AppConfig session = AppConfig.INSTANCE;
    /**
     * True only when course data exists and its HIDE_COUNT_IN_FOLDER_COURSES value is exactly "1".
     * It then hides the contents count on folder rows.
     */
    public final boolean hideCountInFolder;

    public final boolean showDateTime;

    public final boolean isDownloadEnabled;

    /**
     * Shared by every quality dialog and reassigned on each video row bind. It stays null until at
     * least one video row has been bound.
     */
    public QualityDialogBinding qualityBinding;

    /**
     * The listener, context and activity must not be null. The dialog is reused for both the
     * player popup and the quality picker. Feature flags are read once here, so later changes to
     * AppConfig do not reach an adapter that already exists.
     */
    public CourseContentAdapter(ContentListener listener, Dialog dialog, Context context, boolean allowAccess, DownloadController playerListener, LiveVideoListener widget, final Activity activity) {
        Objects.requireNonNull(listener, "listener");
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(activity, "activity");
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.allowAccess = allowAccess;
        this.playerListener = playerListener;
        this.streamListener = widget;
        this.activity = activity;
        this.autoSelectQuality = AppConfig.isAutoSelectQuality();
        // With no course data loaded, counts stay visible. Any value other than "1", including an
        // empty one, also keeps them visible.
        this.hideCountInFolder = session.hasCourseData() ? "1".equals(session.getCourseData().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES()) : false;
        this.showDateTime = AppConfig.isShowDateTime();
        this.showPlayedStatus = AppConfig.isShowPlayedStatus();
        // Defaults to true when there is no course data or the value is empty. Otherwise only "1"
        // gives true, so for example "0" gives false.
        this.showDownloadImageButton = session.hasCourseData() && !AppUtils.isEmptyText(session.getCourseData().getCourse().getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON()) ? "1".equals(session.getCourseData().getCourse().getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON()) : true;
        this.isDownloadEnabled = AppConfig.isDownloadEnabled();
    }

    // An item is locked when access isn't granted and the item isn't marked as free ("0" means not free).
    public final boolean isLocked(AllRecordModel model) {
        // Examples: with allowAccess false, a free flag of "0" locks the item, "1" unlocks it, and
        // an empty flag locks it. With allowAccess true the result is always false, whatever the
        // flag says.
        return !AppUtils.isEmptyText(model.getFreeFlag().toString()) ? !allowAccess && "0".equals(model.getFreeFlag().toString()) : !allowAccess;
    }

    /**
     * Each branch that applies returns, so at most one route runs for a given model. The order
     * matters: a player token wins over DRM qualities, which win over an embed URL, and so on down
     * to the direct stream. A null model does nothing at all.
     */
    @Override
    public final void playRecord(final AllRecordModel recordModel) {
        if (recordModel != null) {
            // The model is stored before the screenshot check, so even a blocked attempt becomes
            // the selected model for later callbacks.
            selectedModel = recordModel;

            if (this.listener.isScreenshotBlocked()) {
                Toast.makeText(this.context, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                return;
            }
            // Records in shared preferences that playback began from this folder list. It is
            // written before any route is chosen.
            AppUtils.getPrefs(activity).edit().putBoolean("IS_FOLDER", true).apply();
            List<QualityModel> qualities = recordModel.getDownload_links();

            // A non-empty player token opens the newer web player. onModelPlayed receives the
            // model, with its thumbnail filled in, before the activity starts, and the intent
            // carries no extras.
            if (!AppUtils.isEmptyText(recordModel.getVideo_player_token())) {
                AppLogger.log("Playing Webview");
                if (this.playerListener != null) {
                    this.playerListener.onPlayStarted(recordModel.getId(), recordModel.getYtFlag());
                }
                recordModel.setImageUrl(this.getThumbnailUrl(recordModel));
                this.listener.onModelPlayed(recordModel);
                this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivityNew.class));
                return;
            }

            // DRM happens only when the recording type is "3" (case ignored) and download links
            // exist. Otherwise the code falls through to the later checks, so a type "3" recording
            // without links can still reach the embed or media id routes.
            if (!AppUtils.isEmptyText(recordModel.getRecordingType()) && recordModel.getRecordingType().equalsIgnoreCase("3") && !AppUtils.isEmptyList(qualities)) {
                AppLogger.log("Playing DRM");
                AppUtils.saveQualities(AppUtils.qualitiesToJson(qualities));
                if (this.autoSelectQuality) {
                    QualityModel qualityModel = AppUtils.getUserQuality(qualities);
                    Objects.requireNonNull(qualityModel, "getUserQualityModel(...)");
                    playWithQuality(qualityModel, recordModel);
                    return;
                } else {
                    showQualityDialog(qualities, recordModel);
                    return;
                }
            }
            // An embed URL opens the older web player, using the same notify, set thumbnail and
            // onModelPlayed sequence as the token route.
            if (!AppUtils.isEmptyText(recordModel.getEmbedUrl())) {
                AppLogger.log("Playing Webview");
                if (this.playerListener != null) {
                    this.playerListener.onPlayStarted(recordModel.getId(), recordModel.getYtFlag());
                }
                recordModel.setImageUrl(this.getThumbnailUrl(recordModel));
                this.listener.onModelPlayed(recordModel);
                this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivity.class));
                return;
            }
            // The media id is handed off and this method returns immediately. Playback continues
            // when the listener calls onHlsQualitiesLoaded on this adapter, which reads
            // selectedModel.
            if (!AppUtils.isEmptyText(recordModel.getMediaId())) {
                AppLogger.log("Playing Media ID");
                ContentListener contentListener = this.listener;
                String mediaId = recordModel.getMediaId();
                Objects.requireNonNull(mediaId, "getMediaId(...)");
                contentListener.loadMediaId(mediaId, this);
                return;
            }
            // Any non-empty download link list is saved and then either played at the user's
            // quality or offered in the picker dialog.
            if (!AppUtils.isEmptyList(qualities)) {
                AppLogger.log("Playing Qualities");
                AppUtils.saveQualities(AppUtils.qualitiesToJson(qualities));
                if (this.autoSelectQuality) {
                    QualityModel qualityModel = AppUtils.getUserQuality(qualities);
                    Objects.requireNonNull(qualityModel, "getUserQualityModel(...)");
                    this.playWithQuality(qualityModel, recordModel);
                    return;
                } else {
                    this.showQualityDialog(qualities, recordModel);
                    return;
                }
            }
            // Only a flag of 2 with a file link containing "vimeo.com" and no usable download link
            // goes to openEventPage. A Vimeo link that has a usable download link falls through to
            // the direct stream.
            if (recordModel.getYtFlag() == 2) {
                String fileLink = recordModel.getFileLink();
                Objects.requireNonNull(fileLink, "getFileLink(...)");
                if (fileLink.contains("vimeo.com") && this.hasValidDownloadLinks(recordModel)) {
                    AppLogger.log("Playing Vimeo");
                    this.openEventPage(recordModel);
                    return;
                }
            }
            // A flag of 1 lets the user choose among player buttons instead of streaming directly.
            if (recordModel.getYtFlag() == 1) {
                AppLogger.log("Playing Popup");
                this.showPlayerPopup(recordModel);
                return;
            }
            AppLogger.log("Playing direct");
            // The last resort streams the two raw download links and passes true so the player
            // shows its quality options.
            this.startStreaming(recordModel, recordModel.getDownloadLink(), recordModel.getDownloadLink2(), true);
        }

    }

    /**
     * Uses the model's own thumbnail when one is set. Otherwise it builds one from the video id
     * extracted from the file link, and the result must not be null.
     */
    public final String getThumbnailUrl(AllRecordModel model) {
        String thumbnail = !AppUtils.isEmptyText(model.getThumbnail()) ? model.getThumbnail() : AppUtils.buildThumbnailUrl(AppUtils.extractVideoId(model.getFileLink()));
        Objects.requireNonNull(thumbnail);
        return thumbnail;
    }

    /**
     * Saves the chosen quality as JSON under CURRENT_QUALITY before streaming its path. The
     * secondary URL is blank and the quality option is turned off.
     */
    public final void playWithQuality(QualityModel workLoad, AllRecordModel recordModel) {
        AppUtils.getPrefs(this.activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(workLoad)).apply();
        this.startStreaming(recordModel, workLoad.getPath(), "", false);
    }

    /**
     * Every streaming route ends here. The model is filled in with the URLs and thumbnail and
     * passed to onModelPlayed, and only then does StreamingActivity start. The intent carries no
     * extras.
     */
    public final void startStreaming(AllRecordModel workLoad, String url, String url2, boolean isYoutubeVideo) {
        if (this.playerListener != null) {
            this.playerListener.onPlayStarted(workLoad.getId(), workLoad.getYtFlag());
        }

        // True only from the direct link fallback; playback after a quality choice passes false.
        workLoad.setShowQualities(isYoutubeVideo);
        workLoad.setCurrentUrl(url);
        workLoad.setSecondaryUrl(url2);
        workLoad.setImageUrl(this.getThumbnailUrl(workLoad));
        AppLogger.log(workLoad.toString());

        this.listener.onModelPlayed(workLoad);
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }

    /**
     * Loads the player selection layout into the shared dialog each time it is called, so any
     * earlier quality picker content is replaced. All four views must exist in that layout, or
     * requireNonNull throws.
     */
    public final void showPlayerPopup(AllRecordModel model) {
        dialog.setContentView(R.layout.select_player_layout);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        View player1View = dialog.findViewById(R.id.player1);
        Objects.requireNonNull(player1View, "findViewById(...)");
        Button player1Button = (Button) player1View;
        View player2View = dialog.findViewById(R.id.player2);
        Objects.requireNonNull(player2View, "findViewById(...)");
        Button player2Button = (Button) player2View;
        View player3View = dialog.findViewById(R.id.player3);
        Objects.requireNonNull(player3View, "findViewById(...)");
        Button player3Button = (Button) player3View;
        View closeView = dialog.findViewById(R.id.close);
        Objects.requireNonNull(closeView, "findViewById(...)");
        ImageView closeButton = (ImageView) closeView;

        // Hides the third player when hasValidDownloadLinks returns true, meaning both download
        // links are empty, "0" or contain a quote.
        if (this.hasValidDownloadLinks(model)) {
            player3Button.setVisibility(View.GONE);
        }

        // Each button's listener gets this adapter and the model, and three of them also get the
        // close button.
        player1Button.setOnClickListener(new Player1ClickListener(this, model, closeButton));
        player2Button.setOnClickListener(new RecordClickListener2(this, model, closeButton));
        player3Button.setOnClickListener(new InstallmentClickListener(model, closeButton, this, 1));
        closeButton.setOnClickListener(new ActionClickListener15(this, 8));

        dialog.show();
    }

    /**
     * Saves the list, puts the shared qualityBinding into the dialog and fills its list with
     * buttons. A tap comes back through onRecordQualityClick.
     */
    public final void showQualityDialog(List<? extends QualityModel> qualityModelList, AllRecordModel allRecordModel) {
        // The dialog is not shown once the activity is finishing, so nothing is saved or shown in
        // that case.
        if (!this.activity.isFinishing()) {
            AppUtils.saveQualities(AppUtils.qualitiesToJson((List<QualityModel>) qualityModelList));
            this.dialog.setContentView(this.getBinding().root);
            Window window = this.dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // This adapter is passed as the selection listener, so a button tap calls
            // onRecordQualityClick with that quality and the same record.
            QualityButtonAdapter qualityAdapter = new QualityButtonAdapter((List) qualityModelList, allRecordModel, this);
            this.getBinding().qualityList.setLayoutManager(new LinearLayoutManager(this.activity));
            this.getBinding().qualityList.setAdapter(qualityAdapter);

            this.getBinding().closeButton.setOnClickListener(new DispatchingClickListener(this, 8));
            this.dialog.show();
        }
    }

    // True when neither download link is usable: each one is empty, "0" or contains a quote.
    public final boolean hasValidDownloadLinks(AllRecordModel model) {
        // Example: a first link of "0" and an empty second link give true. A non-empty first link
        // without a quote gives false, whatever the second link is.
        if (!AppUtils.isEmptyText(model.getDownloadLink()) &&
                !"0".equalsIgnoreCase(model.getDownloadLink()) &&
                !model.getDownloadLink().contains("'")) {
            return false;
        }
        if (!AppUtils.isEmptyText(model.getDownloadLink2()) &&
                !"0".equalsIgnoreCase(model.getDownloadLink2()) &&
                !model.getDownloadLink2().contains("'")) {
            return false;
        }
        return true;
    }

    /**
     * Notifies the player listener even when no page is opened. Only file links containing "event"
     * open the web view, with rotation allowed and marked as not coming from a notification.
     */
    public final void openEventPage(AllRecordModel workLoad) {
        if (this.playerListener != null) {
            this.playerListener.onPlayStarted(workLoad.getId(), workLoad.getYtFlag());
        }

        String fileLink = workLoad.getFileLink();
        Objects.requireNonNull(fileLink, "getFileLink(...)");
        if (fileLink.contains("event")) {
            Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", workLoad.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            this.activity.startActivity(intent);
        }
    }

    /**
     * Called by the HLS picker. It streams the chosen URL for selectedModel, then triggers the
     * close button's listener to dismiss the picker.
     */
    @Override
    public final void onQualitySelected(HlsQualityModel hlsQualityModel) {
        startStreaming(getSelectedModel(), hlsQualityModel.getUrl(), "", false);
        // callOnClick runs the close listener that was attached when the dialog was built, so the
        // dialog closes in the same way as when the user taps it.
        this.getBinding().closeButton.callOnClick();
    }

    /**
     * The record passed in is only checked for null. Playback uses selectedModel and the stream's
     * path.
     */
    @Override
    public final void onQualitySelected(LiveStreamModel liveStreamModel, AllRecordModel allRecordModel) {
        Objects.requireNonNull(allRecordModel, "liveVideoModel");

        startStreaming(getSelectedModel(), liveStreamModel.getPath(), "", false);
        this.getBinding().closeButton.callOnClick();
    }

    /**
     * Continues the media id route of playRecord. A non-empty HLS list is played or offered. An
     * empty list falls back to the same later routes as playRecord: download qualities, Vimeo
     * event page, popup, then direct stream.
     */
    @Override
    public final void onHlsQualitiesLoaded(List<HlsQualityModel> hlsQualityModelList) {
        // The selected model's download links must not be null here, even when the HLS list is
        // used, or requireNonNull throws before any branch runs.
        List<QualityModel> list = getSelectedModel().getDownload_links();
        Objects.requireNonNull(list, "getDownload_links(...)");

        if (!AppUtils.isEmptyList(hlsQualityModelList)) {
            AppUtils.saveQualities(AppUtils.hlsQualitiesToJson(hlsQualityModelList));
            if (this.autoSelectQuality) {
                // With auto selection, the first HLS URL is played and no picker is shown.
                this.startStreaming(getSelectedModel(), AppUtils.getFirstHlsUrl(hlsQualityModelList), "", false);
                return;
            } else {
                this.dialog.setContentView(this.getBinding().root);

                Window window = this.dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);

                HlsQualityAdapter hlsQualityAdapter = new HlsQualityAdapter(hlsQualityModelList, this);
                this.getBinding().qualityList.setLayoutManager(new LinearLayoutManager(this.activity));
                this.getBinding().qualityList.setAdapter(hlsQualityAdapter);

                // This close listener is built with the code 10, unlike the 8 used by
                // showQualityDialog's close button.
                this.getBinding().closeButton.setOnClickListener(new ClickActionListener2(this, 10));
                this.dialog.show();
            }
        } else {
            // Only when no HLS qualities arrived are the model's own download links tried.
            if (!AppUtils.isEmptyList(list)) {
                AppUtils.saveQualities(AppUtils.qualitiesToJson(list));
                if (this.autoSelectQuality) {
                    QualityModel qualityModel = AppUtils.getUserQuality(list);
                    Objects.requireNonNull(qualityModel, "getUserQualityModel(...)");
                    this.playWithQuality(qualityModel, getSelectedModel());
                    return;
                }
                this.showQualityDialog(list, getSelectedModel());
                return;
            }
            // For a selectedModel whose flag is neither 1 nor 2, or a flag 2 model that is not
            // sent to the event page, control reaches the direct stream at the end.
            if (getSelectedModel().getYtFlag() == 2) {
                String fileLink = getSelectedModel().getFileLink();
                Objects.requireNonNull(fileLink, "getFileLink(...)");
                if (fileLink.contains("vimeo.com") && hasValidDownloadLinks(getSelectedModel())) {
                    openEventPage(getSelectedModel());
                    return;
                }
            }
            if (getSelectedModel().getYtFlag() == 1) {
                showPlayerPopup(getSelectedModel());
            } else {
                AllRecordModel workLoad = getSelectedModel();
                startStreaming(workLoad, workLoad.getDownloadLink(), workLoad.getDownloadLink2(), true);
            }
        }
    }

    @Override
    public final void onRecordQualityClick(QualityModel qualityModel, AllRecordModel allRecordModel) {
        Objects.requireNonNull(qualityModel, "qualityModel");
        Objects.requireNonNull(allRecordModel, "model");
        AppUtils.saveQualityName(qualityModel.getQuality());
        playWithQuality(qualityModel, allRecordModel);
        getBinding().closeButton.callOnClick();
    }

    /**
     * Null items become loading rows. An upcoming check runs before the material type, so it can
     * override any type. Unknown or missing material types give 0, which onCreateViewHolder turns
     * into a folder row.
     */
    @Override
    public final int getItemViewType(int position) {
        AllRecordModel allRecordModel = (AllRecordModel) items.get(position);
        if (allRecordModel == null) {
            return NO_TYPE;
        }
        // A video with a date string that does not match "dd-MM-yyyy hh:mm aa" counts as upcoming,
        // and so does any item whose live status is "2". A video with an empty date, or with a
        // date in that exact format, stays a normal video.
        if ((!AppUtils.isEmptyText(allRecordModel.getDateAndTime()) && "video".equalsIgnoreCase(allRecordModel.getMaterialType())
                && !AppUtils.isValidDateFormat(allRecordModel.getDateAndTime(), "dd-MM-yyyy hh:mm aa"))
                || Objects.equals(allRecordModel.getLiveStatus(), "2")) {
            return TYPE_UPCOMING_VIDEO;
        }

        // Matching ignores case, so "PDF" and "pdf" both give TYPE_PDF.
        return "pdf".equalsIgnoreCase(allRecordModel.getMaterialType()) ? TYPE_PDF :
                "video".equalsIgnoreCase(allRecordModel.getMaterialType()) ? TYPE_VIDEO :
                        "test".equalsIgnoreCase(allRecordModel.getMaterialType()) ? TYPE_TEST :
                                "image".equalsIgnoreCase(allRecordModel.getMaterialType()) ? TYPE_IMAGE :
                                        "quiz".equalsIgnoreCase(allRecordModel.getMaterialType()) ? TYPE_QUIZ :
                                                "link".equalsIgnoreCase(allRecordModel.getMaterialType()) ? TYPE_LINK :
                                                        "doc".equalsIgnoreCase(allRecordModel.getMaterialType()) ? TYPE_DOC :
                                                                "coding_test".equalsIgnoreCase(allRecordModel.getMaterialType()) ? TYPE_CODING_TEST : 0;
    }

    /**
     * The holder's class decides which branch runs, and each branch reads items at the same
     * position. Every visibility is set in both directions, so a recycled row does not keep state
     * from the item it showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Only the folder branch adds to this text.
        String countText = "";

        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            Object item = this.items.get(i);
            Objects.requireNonNull(item);
            AllRecordModel allRecordModel = (AllRecordModel) item;
            // This is the same rule as isLocked, written out inline.
            final boolean locked = !AppUtils.isEmptyText(allRecordModel.getFreeFlag().toString()) ? !allowAccess && "0".equals(allRecordModel.getFreeFlag().toString()) : !allowAccess;

            ContentItemBinding contentItemBinding = folderViewHolder.binding;

            if (!locked) {
                contentItemBinding.root.setAlpha(1.0f);
                contentItemBinding.lockIcon.setVisibility(View.GONE);
            } else {
                folderViewHolder.binding.lockIcon.setVisibility(View.VISIBLE);
            }

            folderViewHolder.binding.titleText.setText(allRecordModel.getTitle());
            if (!AppUtils.isEmptyText(allRecordModel.getThumbnail())) {
                Glide.with(folderViewHolder.binding.root.getContext()).load(allRecordModel.getThumbnail()).into(folderViewHolder.binding.iconView);
            } else {
                Glide.with(folderViewHolder.binding.root.getContext()).load(R.drawable.ic_folder).into(folderViewHolder.binding.iconView);
            }
            // The view button gets the lock state so it can decide what to do for a locked folder.
            folderViewHolder.binding.viewText.setOnClickListener(new FolderClickListener(locked, this, allRecordModel));
            folderViewHolder.binding.root.setOnClickListener(new ViewActionClickListener2(contentItemBinding, 12));
            // Example: video, file and test counts of "3", "2" and "0" give "3 video(s), 2
            // file(s), ". The zero count is skipped, and the separator after the last count that
            // was added is kept.
            if (!hideCountInFolder) {
                folderViewHolder.binding.contentsText.setVisibility(View.VISIBLE);
                if (!AppUtils.isEmptyText(allRecordModel.getVideosCount()) && !allRecordModel.getVideosCount().equalsIgnoreCase("0"))
                    countText = new StringBuilder(countText).append(allRecordModel.getVideosCount()).append(" video(s), ").toString();
                if (!AppUtils.isEmptyText(allRecordModel.getFilesCount()) && !allRecordModel.getFilesCount().equalsIgnoreCase("0"))
                    countText = new StringBuilder(countText).append(allRecordModel.getFilesCount()).append(" file(s), ").toString();
                if (!AppUtils.isEmptyText(allRecordModel.getTestsCount()) && !allRecordModel.getTestsCount().equalsIgnoreCase("0"))
                    countText = new StringBuilder(countText).append(allRecordModel.getTestsCount()).append(" test(s)").toString();
                folderViewHolder.binding.contentsText.setText(countText);
            } else {
                folderViewHolder.binding.contentsText.setVisibility(View.GONE);
            }

            // Example: "1" shows "1 free content" and "5" shows "5 free contents". An empty value
            // or "0" hides the text.
            if (!AppUtils.isEmptyText(allRecordModel.getFreeContentCount()) && !allRecordModel.getFreeContentCount().equalsIgnoreCase("0")) {
                folderViewHolder.binding.freeContentText.setVisibility(View.VISIBLE);
                folderViewHolder.binding.freeContentText.setText(allRecordModel.getFreeContentCount().equalsIgnoreCase("1") ? allRecordModel.getFreeContentCount() + " free content" : allRecordModel.getFreeContentCount() + " free contents");
            } else {
                folderViewHolder.binding.freeContentText.setVisibility(View.GONE);
            }
            return;
        } else if (holder instanceof PdfViewHolder) {
            PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
            Object item = this.items.get(i);
            Objects.requireNonNull(item);
            AllRecordModel allRecordModel = (AllRecordModel) item;
            final boolean locked = !AppUtils.isEmptyText(allRecordModel.getFreeFlag().toString()) ? !allowAccess && "0".equals(allRecordModel.getFreeFlag().toString()) : !allowAccess;
            ListItemBinding listItemBinding = pdfViewHolder.binding;
            listItemBinding.titleText.setText(allRecordModel.getTitle());

            if (!AppUtils.isEmptyText(allRecordModel.getThumbnail())) {
                Glide.with(listItemBinding.root).load(allRecordModel.getThumbnail()).into(listItemBinding.thumbnail);
            } else {
                Glide.with(listItemBinding.root).load(R.drawable.ic_folder_pdf).into(listItemBinding.thumbnail);
            }
            if (!locked) {
                listItemBinding.root.setAlpha(1.0f);
                listItemBinding.lockIcon.setVisibility(View.GONE);
            } else {
                listItemBinding.lockIcon.setVisibility(View.VISIBLE);
            }

            // The row is gated when its date is set but not yet reached, or when its live status
            // is "2". It then has no action button, and a root click goes to a separate handler
            // instead.
            if (!AppUtils.isEmptyText(allRecordModel.getDateAndTime()) && !AppUtils.isDateReached(allRecordModel.getDateAndTime()) || Objects.equals(allRecordModel.getLiveStatus(), "2")) {
                listItemBinding.actionButton.setVisibility(View.GONE);
                listItemBinding.dateText.setVisibility(View.VISIBLE);
                // Arrays.copyOf just copies the one-element argument array, so this is the same as
                // formatting the date directly.
                listItemBinding.dateText.setText(String.format("Accessible on : %s", Arrays.copyOf(new Object[]{allRecordModel.getDateAndTime()}, 1)));
                // the layout's colours are kept before the red, for a reused row that is open again
                AppUtils.layoutTextColors(listItemBinding.dateText);
                listItemBinding.dateText.setTextColor(ContextCompat.getColor(listItemBinding.root.getContext(), R.color.red));
                listItemBinding.root.setOnClickListener(new ClickDispatcher3(this, 11));
            } else {
                // Outside the gated case, the date appears only when the date and time setting is
                // on.
                if (showDateTime) {

                    listItemBinding.dateText.setText(allRecordModel.getDateAndTime());
                    listItemBinding.dateText.setVisibility(View.VISIBLE);
                } else {
                    listItemBinding.dateText.setVisibility(View.GONE);
                }
                // Resets the colour to the layout's own, so a row that was red while gated goes
                // back to normal.
                listItemBinding.dateText.setTextColor(AppUtils.layoutTextColors(listItemBinding.dateText));
                listItemBinding.actionButton.setVisibility(View.VISIBLE);
                // Opening is handled by the action button, which receives the lock state. The root
                // listener gets the binding.
                listItemBinding.actionButton.setOnClickListener(new PdfClickListener3(locked, this, allRecordModel));
                listItemBinding.root.setOnClickListener(new ActionClickListener3(listItemBinding, 9));
            }
            return;
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            Object item = this.items.get(i);
            Objects.requireNonNull(item);
            AllRecordModel allRecordModel = (AllRecordModel) item;
            final boolean isLocked = !AppUtils.isEmptyText(allRecordModel.getFreeFlag().toString()) ? !allowAccess && "0".equals(allRecordModel.getFreeFlag().toString()) : !allowAccess;

            // A new quality dialog binding is inflated on every video bind and replaces the shared
            // field. Later dialogs therefore use whichever binding the most recent video bind
            // produced.
            qualityBinding = QualityDialogBinding.inflate(LayoutInflater.from(context));
            VideoItemBinding videoItemBinding = videoViewHolder.binding;

            // Uses getThumbnailUrl, so videos without a thumbnail get one built from their file
            // link. Upcoming rows do not do this.
            AppUtils.loadThumbnail(videoItemBinding.root.getContext(), videoItemBinding.icon, getThumbnailUrl(allRecordModel));

            if (!isLocked) {
                videoItemBinding.root.setAlpha(1.0f);
                videoItemBinding.lockIcon.setVisibility(View.GONE);
            } else {
                videoItemBinding.lockIcon.setVisibility(View.VISIBLE);
            }

            // The played marker needs both the setting and an is_played value of "1".
            if (showPlayedStatus && !AppUtils.isEmptyText(allRecordModel.getIs_played()) && "1".equalsIgnoreCase(allRecordModel.getIs_played()))
                videoItemBinding.videoPlayed.setVisibility(View.VISIBLE);
            else videoItemBinding.videoPlayed.setVisibility(View.GONE);

            videoItemBinding.title.setText(allRecordModel.getTitle());

            if (allRecordModel.getLiveStatus().equals("2")) {
                videoViewHolder.binding.upcomingLayout.setVisibility(View.VISIBLE);
                videoViewHolder.binding.upcomingDate.setText(activity.getResources().getString(R.string.premieres) + " " + allRecordModel.getDateAndTime());
            } else {
                videoViewHolder.binding.upcomingLayout.setVisibility(View.GONE);
            }
            // When dates are shown, this overwrites any premiere text set above and makes the
            // layout visible, whatever the live status is.
            if (showDateTime) {
                videoViewHolder.binding.upcomingDate.setText(allRecordModel.getDateAndTime());
                videoViewHolder.binding.upcomingLayout.setVisibility(View.VISIBLE);
            }

            if (!AppUtils.isEmptyText(allRecordModel.getMaxTimeAllowed())) {
                videoItemBinding.timeLayout.setVisibility(View.VISIBLE);
                videoItemBinding.time.setText(new StringBuilder("Time Allowed : ").append(allRecordModel.getMaxTimeAllowed()).toString());
            } else {
                videoItemBinding.timeLayout.setVisibility(View.GONE);
            }
            if (!AppUtils.isEmptyText(allRecordModel.getDuration())) {
                videoItemBinding.durationLayout.setVisibility(View.VISIBLE);
                videoItemBinding.duration.setText(new StringBuilder("Duration : ").append(allRecordModel.getDuration()).toString());
            } else {
                videoItemBinding.durationLayout.setVisibility(View.GONE);
            }
            // The quiz title id must be a non-null numeric string: Integer.parseInt throws on
            // empty or non-numeric text. Only a value above 0 shows the button.
            if (AppConfig.isQuizEnabled()) {
                Objects.requireNonNull(allRecordModel.getQuizTitleId(), "getQuizTitleId(...)");
                if (Integer.parseInt(allRecordModel.getQuizTitleId()) > 0) {
                    videoItemBinding.attemptQuiz.setVisibility(View.VISIBLE);
                } else {
                    videoItemBinding.attemptQuiz.setVisibility(View.GONE);
                }
            } else {
                videoItemBinding.attemptQuiz.setVisibility(View.GONE);
            }
            // The test button ignores the quiz setting, but its id must be numeric just like the
            // quiz id.
            Objects.requireNonNull(allRecordModel.getTestTitleId(), "getTestTitleId(...)");
            if (Integer.parseInt(allRecordModel.getTestTitleId()) > 0) {
                videoItemBinding.attemptTest.setVisibility(View.VISIBLE);
            } else {
                videoItemBinding.attemptTest.setVisibility(View.GONE);
            }
            videoItemBinding.attemptQuiz.setOnClickListener(new QuizClickListener(isLocked, this, allRecordModel));
            videoItemBinding.attemptTest.setOnClickListener(new TestAttemptClickListener(isLocked, this, allRecordModel));

            // The watch button shows when there is no course data, when the setting is empty, or
            // when the setting is "1".
            videoItemBinding.playLayout.setVisibility((session.hasCourseData() && !AppUtils.isEmptyText(session.getCourseData().getCourse().getSHOW_CONTENT_WATCH_BUTTON()) ? "1".equals(session.getCourseData().getCourse().getSHOW_CONTENT_WATCH_BUTTON()) : true) ? View.VISIBLE : View.GONE);
            // The debounce wrapper limits repeated taps. The watch action gets the lock state, the
            // position and the item.
            videoItemBinding.playLayout.setOnClickListener(new DebouncedClickListener(new WatchClickAction(isLocked, this, i, allRecordModel)));
            // The view button appears when either PDF link is set.
            if (AppUtils.isEmptyText(allRecordModel.getPdfLink()) && AppUtils.isEmptyText(allRecordModel.getPdfLink2())) {
                videoItemBinding.viewText.setVisibility(View.GONE);
            } else {
                videoItemBinding.viewText.setVisibility(View.VISIBLE);
            }
            videoItemBinding.viewText.setOnClickListener(new PdfClickListener2(isLocked, this, allRecordModel));
            // The study material button moves to the second slot when play, view and quiz are all shown.
            boolean allActionsVisible = false;
            boolean hasStudyMaterial = !AppUtils.isEmptyText(allRecordModel.getStudyMaterialLink());
            LinearLayout playLayout = videoItemBinding.playLayout;
            Objects.requireNonNull(playLayout, "play");
            if (playLayout.getVisibility() == View.VISIBLE) {
                TextView viewText = videoItemBinding.viewText;
                Objects.requireNonNull(viewText, "view");
                if (viewText.getVisibility() == View.VISIBLE) {
                    TextView attemptQuiz = videoItemBinding.attemptQuiz;
                    Objects.requireNonNull(attemptQuiz, "attemptQuiz");
                    if (attemptQuiz.getVisibility() == View.VISIBLE) {
                        allActionsVisible = true;
                    }
                }
            }
            // Example: with play and view shown but quiz hidden, a study link shows the first
            // slot. When the quiz is also shown, it shows the second slot.
            videoItemBinding.studyMaterial1.setVisibility(hasStudyMaterial && !allActionsVisible ? View.VISIBLE : View.GONE);
            videoItemBinding.studyMaterial2.setVisibility(hasStudyMaterial && allActionsVisible ? View.VISIBLE : View.GONE);
            // One listener instance serves both study material slots, so both behave the same way.
            StudyMaterialClickListener studyMaterialListener = new StudyMaterialClickListener(isLocked, this, allRecordModel);
            videoItemBinding.studyMaterial1.setOnClickListener(studyMaterialListener);
            videoItemBinding.studyMaterial2.setOnClickListener(studyMaterialListener);

            videoViewHolder.binding.root.setOnClickListener(new DebouncedClickListener(new ButtonClickAction(videoViewHolder.binding)));
            return;
        }
        else if (holder instanceof LoadingViewHolder) {
            // Loading rows have no data to bind.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;

        }
        else if (holder instanceof TestViewHolder) {
            TestViewHolder testViewHolder = (TestViewHolder) holder;
            Object item = this.items.get(i);
            Objects.requireNonNull(item);
            AllRecordModel allRecordModel = (AllRecordModel) item;
            testViewHolder.binding.titleText.setText(allRecordModel.getTitle());
            ImageView imageView = testViewHolder.binding.lockIcon;

            // Test rows use isLocked, which gives the same result as the inline rule in the other
            // branches.
            if (!isLocked(allRecordModel)) {
                imageView.setAlpha(1.0f);
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }

            if (!AppUtils.isEmptyText(allRecordModel.getThumbnail())) {
                Glide.with(testViewHolder.binding.root.getContext()).load(allRecordModel.getThumbnail()).into(testViewHolder.binding.thumbnail);
            } else {
                Glide.with(testViewHolder.binding.root.getContext()).load(R.drawable.ic_folder_test).into(testViewHolder.binding.thumbnail);
            }
            // The row's layout and the attempt button get the item with different listener codes
            // (3 and 2).
            testViewHolder.binding.testLayout.setOnClickListener(new MultiClickListener5(this, allRecordModel, 3));
            testViewHolder.binding.attemptButton.setOnClickListener(new RetryClickListener(this, allRecordModel, 2));
            // The test's attempt state is looked up by the quiz title id. The extra button shows
            // only once a test has been attempted.
            if (this.listener.isQuizAttempted(allRecordModel.getQuizTitleId())) {
                testViewHolder.binding.attemptButton.setVisibility(View.VISIBLE);
            } else {
                testViewHolder.binding.attemptButton.setVisibility(View.GONE);
            }
            // getTestPaper must return a non-null paper for any id that isQuizAttempted accepts. A
            // completed paper shows the results label and returns early.
            if (this.listener.isQuizAttempted(allRecordModel.getQuizTitleId())) {
                TestPaperModel testPaperModel = this.listener.getTestPaper(allRecordModel.getQuizTitleId());
                Objects.requireNonNull(testPaperModel);
                if (testPaperModel.isCompleted()) {
                    testViewHolder.binding.actionText.setText(this.activity.getResources().getString(R.string.view_results));
                    return;
                }
            }
            // An attempt that is not finished reads "resume test", and a test not yet attempted
            // reads "attempt".
            if (this.listener.isQuizAttempted(allRecordModel.getQuizTitleId())) {
                testViewHolder.binding.actionText.setText(this.activity.getResources().getString(R.string.resume_test));
                return;
            } else {
                testViewHolder.binding.actionText.setText(this.activity.getResources().getString(R.string.attempt));
                return;
            }
        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            Object item = this.items.get(i);
            Objects.requireNonNull(item);
            AllRecordModel allRecordModel = (AllRecordModel) item;
            BottomNavBinding bottomNavBinding = imageViewHolder.binding;
            bottomNavBinding.title.setText(allRecordModel.getTitle());

            if (!isLocked(allRecordModel)) {
                ((RelativeLayout) bottomNavBinding.root).setAlpha(1.0f);
                bottomNavBinding.lockIcon.setVisibility(View.GONE);
            } else {
                bottomNavBinding.lockIcon.setVisibility(View.VISIBLE);
            }
            // The click listener is attached only when a thumbnail exists. A row without a
            // thumbnail has its listener cleared by this method.
            if (AppUtils.isEmptyText(allRecordModel.getThumbnail())) {
                Glide.with(((RelativeLayout) bottomNavBinding.root).getContext()).load(R.drawable.app_logo).into(bottomNavBinding.thumbnail);
                ((RelativeLayout) bottomNavBinding.root).setOnClickListener(null);
            } else {
                Glide.with(((RelativeLayout) bottomNavBinding.root).getContext()).load(allRecordModel.getThumbnail()).into(bottomNavBinding.thumbnail);
                ((RelativeLayout) bottomNavBinding.root).setOnClickListener(new CourseActionClickListener(this, allRecordModel, bottomNavBinding, 1));
                return;
            }
        } else if (holder instanceof UpcomingVideoViewHolder) {
            UpcomingVideoViewHolder upcomingVideoViewHolder = (UpcomingVideoViewHolder) holder;
            Object item = this.items.get(i);
            Objects.requireNonNull(item);
            AllRecordModel allRecordModel = (AllRecordModel) item;
            UpcomingItemBinding upcomingItemBinding = upcomingVideoViewHolder.binding;

            // The raw thumbnail is passed without the file link fallback that video rows use.
            AppUtils.loadThumbnail(upcomingItemBinding.root.getContext(), upcomingItemBinding.icon, allRecordModel.getThumbnail());

            upcomingItemBinding.title.setText(allRecordModel.getTitle());
            // Joins the upcoming label and the raw date string with a single space.
            upcomingItemBinding.upcomingText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{AppUtils.getString(R.string.upcoming_video_text), allRecordModel.getDateAndTime()}, 2)));

            // The click handler gets no item, only this adapter and a code.
            upcomingItemBinding.root.setOnClickListener(new ClickHandler5(this, 10));
            return;
        } else if (holder instanceof QuizViewHolder) {
            QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
            Object item = this.items.get(i);
            Objects.requireNonNull(item);
            AllRecordModel allRecordModel = (AllRecordModel) item;
            QuizItemBinding quizItemBinding = quizViewHolder.binding;
            quizItemBinding.titleText.setText(allRecordModel.getTitle());
            // Locked quizzes swap the arrow for a white lock icon instead of showing a separate
            // lock view.
            quizItemBinding.arrowIcon.setBackground(isLocked(allRecordModel) ? ContextCompat.getDrawable(quizItemBinding.root.getContext(), R.drawable.ic_lock_white) : ContextCompat.getDrawable(quizItemBinding.root.getContext(), R.drawable.ic_icons8_right_arrow));

            // No placeholder is loaded when the thumbnail is empty.
            if (!AppUtils.isEmptyText(allRecordModel.getThumbnail())) {
                Glide.with(quizItemBinding.thumbnail).load(allRecordModel.getThumbnail()).into(quizItemBinding.thumbnail);
            }

            // A valid future event disables the row and hides the status icon. While disabled,
            // touches on the row do not run the listener set below.
            if (AppUtils.isValidEventDate(allRecordModel.getEventDate())) {
                quizItemBinding.eventText.setVisibility(View.VISIBLE);
                String goLiveText = AppUtils.getString(R.string.quiz_will_go_live_on);
                String eventDate = allRecordModel.getEventDate();
                // Example of the formats: an event time of 14:30:00 is shown as "2 PM", since
                // minutes are dropped. Month names follow the device locale.
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                DateFormat outputFormat = new SimpleDateFormat("dd MMM, yyyy 'at' h a", Locale.getDefault());
                // Stays empty when the event date can't be parsed.
                String formattedDate = "";
                try {
                    Date date = inputFormat.parse(eventDate);
                    formattedDate = outputFormat.format(date);
                } catch (ParseException e) {
                }
                String eventText = String.format("%s %s", Arrays.copyOf(new Object[]{goLiveText, formattedDate}, 2));
                quizItemBinding.eventText.setText(eventText);
                quizItemBinding.root.setEnabled(false);
                quizItemBinding.statusIcon.setVisibility(View.GONE);
            } else {
                quizItemBinding.eventText.setVisibility(View.GONE);
                quizItemBinding.root.setEnabled(true);
                quizItemBinding.statusIcon.setVisibility(View.VISIBLE);
            }

            // Set in both cases. Whether it runs depends on the enabled state chosen above.
            quizItemBinding.root.setOnClickListener(new ClickListener(this, allRecordModel, 2));
        } else if (holder instanceof LinkViewHolder) {
            LinkViewHolder linkViewHolder = (LinkViewHolder) holder;
            Object item = this.items.get(i);
            Objects.requireNonNull(item);
            AllRecordModel allRecordModel = (AllRecordModel) item;
            // Link rows inflate the folder layout, so the folder-only texts are hidden below.
            ContentItemBinding contentItemBinding = linkViewHolder.binding;
            contentItemBinding.titleText.setText(allRecordModel.getTitle());

            if (!isLocked(allRecordModel)) {
                contentItemBinding.root.setAlpha(1.0f);
                contentItemBinding.lockIcon.setVisibility(View.GONE);
            } else {
                contentItemBinding.lockIcon.setVisibility(View.VISIBLE);
            }
            if (!AppUtils.isEmptyText(allRecordModel.getThumbnail())) {
                Glide.with(contentItemBinding.root.getContext()).load(allRecordModel.getThumbnail()).into(contentItemBinding.iconView);
            } else {
                // The fallback icon is tinted black. A thumbnail loaded from a URL gets no tint
                // set here.
                Glide.with(contentItemBinding.root.getContext()).load(R.drawable.ic_quick_links).into(contentItemBinding.iconView);
                contentItemBinding.iconView.setColorFilter(ContextCompat.getColor(contentItemBinding.root.getContext(), R.color.black));
            }

            contentItemBinding.contentsText.setVisibility(View.GONE);
            contentItemBinding.freeContentText.setVisibility(View.GONE);
            contentItemBinding.viewText.setOnClickListener(new ActionClickListener8(this, allRecordModel, contentItemBinding, 2));
            contentItemBinding.root.setOnClickListener(new ViewClickListener2(contentItemBinding, 9));
            return;
        } else if (holder instanceof CodingTestViewHolder) {
            CodingTestViewHolder codingTestViewHolder = (CodingTestViewHolder) holder;
            Object item = this.items.get(i);
            Objects.requireNonNull(item);
            AllRecordModel allRecordModel = (AllRecordModel) item;
            // The lock state is computed inline and passed to the view button, which handles
            // locked items.
            boolean locked = !AppUtils.isEmptyText(allRecordModel.getFreeFlag().toString()) ? !allowAccess && "0".equals(allRecordModel.getFreeFlag().toString()) : !allowAccess;
            ViewBindingHolder viewBindingHolder = codingTestViewHolder.binding;
            viewBindingHolder.titleText.setText(allRecordModel.getTitle());

            if (!locked) {
                viewBindingHolder.root.setAlpha(1.0f);
                viewBindingHolder.lockIcon.setVisibility(View.GONE);
            } else {
                viewBindingHolder.lockIcon.setVisibility(View.VISIBLE);
            }

            viewBindingHolder.viewText.setOnClickListener(new RecordClickListener(locked, this, allRecordModel, 0));
            viewBindingHolder.root.setOnClickListener(new ActionClickListener5(viewBindingHolder, 8));
            return;
        } else if (holder instanceof DocViewHolder) {
            DocViewHolder docViewHolder = (DocViewHolder) holder;
            Object item = this.items.get(i);
            Objects.requireNonNull(item);
            AllRecordModel allRecordModel = (AllRecordModel) item;
            ListItemBinding listItemBinding = docViewHolder.binding;
            // Document rows reuse the PDF layout, but have no date gate and no colour reset.
            if (!AppUtils.isEmptyText(allRecordModel.getThumbnail())) {
                Glide.with(listItemBinding.root).load(allRecordModel.getThumbnail()).into(listItemBinding.thumbnail);
            } else {
                Glide.with(listItemBinding.root).load(R.drawable.ic_folder_document).into(listItemBinding.thumbnail);
            }
            if (!isLocked(allRecordModel)) {
                listItemBinding.root.setAlpha(1.0f);
                listItemBinding.lockIcon.setVisibility(View.GONE);
            } else {
                listItemBinding.lockIcon.setVisibility(View.VISIBLE);
            }
            if (showDateTime) {
                listItemBinding.dateText.setText(allRecordModel.getDateAndTime());
                listItemBinding.dateText.setVisibility(View.VISIBLE);
            } else {
                listItemBinding.dateText.setVisibility(View.GONE);
            }
            listItemBinding.titleText.setText(allRecordModel.getTitle());
            // The action button gets the item, and the root listener gets the binding.
            listItemBinding.actionButton.setOnClickListener(new MultiActionClickListener2(this, allRecordModel, 2));
            listItemBinding.root.setOnClickListener(new ClickActionHandler2(listItemBinding, 10));
            return;
        }

    }

    /**
     * Folder rows use 0, which is the default for unknown material types. Any value without a
     * branch, including NO_TYPE, gives a loading row.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Objects.requireNonNull(viewGroup, "parent");
        if (i == 0) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_course_content_folder, viewGroup, false);
            Objects.requireNonNull(itemView, "inflate(...)");
            return new FolderViewHolder(itemView);
        } else if (i == this.TYPE_PDF) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_course_content_pdf, viewGroup, false);
            Objects.requireNonNull(itemView, "inflate(...)");
            return new PdfViewHolder(itemView);
        } else if (i == this.TYPE_VIDEO) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_course_content_video, viewGroup, false);
            Objects.requireNonNull(itemView, "inflate(...)");
            return new VideoViewHolder(itemView);
        } else if (i == this.TYPE_UPCOMING_VIDEO) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_course_content_upcoming_video, viewGroup, false);
            Objects.requireNonNull(itemView, "inflate(...)");
            return new UpcomingVideoViewHolder(itemView);
        } else if (i == this.TYPE_TEST) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.test_list_content, viewGroup, false);
            Objects.requireNonNull(itemView, "inflate(...)");
            return new TestViewHolder(itemView);
        } else if (i == this.TYPE_IMAGE) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_list_content, viewGroup, false);
            Objects.requireNonNull(itemView, "inflate(...)");
            return new ImageViewHolder(itemView);
        } else if (i == this.TYPE_QUIZ) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quiz_list_content, viewGroup, false);
            Objects.requireNonNull(itemView, "inflate(...)");
            return new QuizViewHolder(itemView);
        } else if (i == this.TYPE_LINK) {
            // Link rows share the folder layout and its binding class with folder rows.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_course_content_folder, viewGroup, false);
            Objects.requireNonNull(itemView, "inflate(...)");
            return new LinkViewHolder(itemView);
        } else if (i == this.TYPE_DOC) {
            // Document rows share the PDF layout and its binding class with PDF rows.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_course_content_pdf, viewGroup, false);
            Objects.requireNonNull(itemView, "inflate(...)");
            return new DocViewHolder(itemView);
        } else if (i == this.TYPE_CODING_TEST) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_course_content_coding_test, viewGroup, false);
            Objects.requireNonNull(itemView, "inflate(...)");
            return new CodingTestViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            Objects.requireNonNull(itemView, "inflate(...)");
            return new LoadingViewHolder(itemView);
        }
    }

    /**
     * Returns the binding from the latest video bind, or null if no video row has been bound yet.
     */
    public final QualityDialogBinding getBinding() {
        return qualityBinding;
    }

    /**
     * Returns the model last given to playRecord.
     */
    public final AllRecordModel getSelectedModel() {
        return selectedModel;
    }

    /**
     * Null entries count too, and each shows as a loading row.
     */
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onLiveQualityClick(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    /**
     * Binds a coding test row by looking up its child views one by one.
     */
    public final class CodingTestViewHolder extends RecyclerView.ViewHolder {
        public final ViewBindingHolder binding;

        public CodingTestViewHolder(View view) {
            super(view);
            // missingId always holds the id being looked up. The first view that is missing stops
            // the chain, and its resource name goes into the exception. The main layout and time
            // views are only checked, not kept.
            int missingId = com.qumfjx.qqfzms.R.id.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.icon);
            if (icon != null) {
                missingId = R.id.lock;
                ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    missingId = R.id.main_layout;
                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_layout) != null) {
                        missingId = com.qumfjx.qqfzms.R.id.time;
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.time) != null) {
                            missingId = com.qumfjx.qqfzms.R.id.title;
                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                            if (title != null) {
                                missingId = R.id.view;
                                TextView viewText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view);
                                if (viewText != null) {
                                    this.binding = new ViewBindingHolder((RelativeLayout) view, icon, lock, title, viewText);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. The root view itself is cast to
            // RelativeLayout when the binding is built.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class DocViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public DocViewHolder(View view) {
            super(view);
            this.binding = ListItemBinding.bind(view);
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final ContentItemBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            this.binding = ContentItemBinding.bind(view);
        }
    }

    /**
     * Every child looked up here is kept in the binding, and the root must be a RelativeLayout.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final BottomNavBinding binding;

        public ImageViewHolder(View view) {
            super(view);
            int missingId = R.id.lock;
            ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
            if (lock != null) {
                missingId = R.id.thumbnail;
                ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.thumbnail);
                if (thumbnail != null) {
                    missingId = R.id.thumbnail_layout;
                    RelativeLayout thumbnailLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.thumbnail_layout);
                    if (thumbnailLayout != null) {
                        missingId = com.qumfjx.qqfzms.R.id.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                        if (title != null) {
                            this.binding = new BottomNavBinding((RelativeLayout) view, lock, thumbnail, thumbnailLayout, title);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LinkViewHolder extends RecyclerView.ViewHolder {
        public final ContentItemBinding binding;

        public LinkViewHolder(View view) {
            super(view);
            this.binding = ContentItemBinding.bind(view);
        }
    }

    /**
     * Binding only checks the loading layout's views; nothing is kept, since loading rows are
     * never filled.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public PdfViewHolder(View view) {
            super(view);
            this.binding = ListItemBinding.bind(view);
        }
    }

    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final QuizItemBinding binding;

        public QuizViewHolder(View view) {
            super(view);
            this.binding = QuizItemBinding.bind(view);
        }
    }

    public final class TestViewHolder extends RecyclerView.ViewHolder {
        public final TestItemBinding binding;

        public TestViewHolder(View view) {
            super(view);
            this.binding = TestItemBinding.bind(view);
        }
    }

    /**
     * Requires eleven child views, but keeps only the icon, lock, title and upcoming text. The
     * others must still exist, or construction throws.
     */
    public final class UpcomingVideoViewHolder extends RecyclerView.ViewHolder {
        public final UpcomingItemBinding binding;

        public UpcomingVideoViewHolder(View view) {
            super(view);
            int missingId = com.qumfjx.qqfzms.R.id.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.icon);
            if (icon != null) {
                missingId = R.id.lock;
                ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    missingId = R.id.main_layout;
                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_layout) != null) {
                        missingId = R.id.play;
                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.play) != null) {
                            missingId = com.qumfjx.qqfzms.R.id.title;
                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                            if (title != null) {
                                missingId = R.id.upcoming_date;
                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upcoming_date) != null) {
                                    missingId = R.id.upcoming_layout;
                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upcoming_layout) != null) {
                                        missingId = R.id.upcomingtext;
                                        TextView upcomingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upcomingtext);
                                        if (upcomingText != null) {
                                            missingId = R.id.view;
                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view) != null) {
                                                missingId = R.id.view_2;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_2) != null) {
                                                    missingId = R.id.viewpdfbutton;
                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewpdfbutton)
                                                            != null) {
                                                        missingId = R.id.youtubevideobutton;
                                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.youtubevideobutton) != null) {
                                                            this.binding = new UpcomingItemBinding((RelativeLayout) view, icon, lock, title,
                                                                    upcomingText);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Requires and keeps all sixteen child views that onBindViewHolder uses for video rows. The
     * first one missing throws with its resource name.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoItemBinding binding;

        public VideoViewHolder(View view) {
            super(view);
            int missingId = R.id.attemptQuiz;
            TextView attemptQuiz = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.attemptQuiz);
            if (attemptQuiz != null) {
                missingId = R.id.attemptTest;
                TextView attemptTest = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.attemptTest);
                if (attemptTest != null) {
                    missingId = R.id.duration;
                    TextView duration = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.duration);
                    if (duration != null) {
                        missingId = R.id.duration_layout;
                        LinearLayout durationLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.duration_layout);
                        if (durationLayout != null) {
                            missingId = com.qumfjx.qqfzms.R.id.icon;
                            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.icon);
                            if (icon != null) {
                                missingId = R.id.lock;
                                ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                                if (lock != null) {
                                    missingId = R.id.main_layout;
                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_layout) != null) {
                                        missingId = R.id.play;
                                        LinearLayout play = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.play);
                                        if (play != null) {
                                            missingId = R.id.study_material1;
                                            TextView studyMaterial1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.study_material1);
                                            if (studyMaterial1 != null) {
                                                missingId = R.id.study_material2;
                                                TextView studyMaterial2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.study_material2);
                                                if (studyMaterial2 != null) {
                                                    missingId = com.qumfjx.qqfzms.R.id.time;
                                                    TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            com.qumfjx.qqfzms.R.id.time);
                                                    if (time != null) {
                                                        missingId = R.id.time_layout;
                                                        LinearLayout timeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.time_layout);
                                                        if (timeLayout != null) {
                                                            missingId = com.qumfjx.qqfzms.R.id.title;
                                                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    com.qumfjx.qqfzms.R.id.title);
                                                            if (title != null) {
                                                                missingId = R.id.upcoming_date;
                                                                TextView upcomingDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        R.id.upcoming_date);
                                                                if (upcomingDate != null) {
                                                                    missingId = R.id.upcoming_layout;
                                                                    LinearLayout upcomingLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                            R.id.upcoming_layout);
                                                                    if (upcomingLayout != null) {
                                                                        missingId = R.id.videoplayed;
                                                                        ImageView videoPlayed = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                R.id.videoplayed);
                                                                        if (videoPlayed != null) {
                                                                            missingId = R.id.view;
                                                                            TextView viewText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                    R.id.view);
                                                                            if (viewText != null) {
                                                                                this.binding = new VideoItemBinding((RelativeLayout) view, attemptQuiz,
                                                                                        attemptTest, duration, durationLayout, icon, lock,
                                                                                        play, studyMaterial1, studyMaterial2, time, timeLayout,
                                                                                        title, upcomingDate, upcomingLayout, videoPlayed, viewText);
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The host screen implements this to answer state questions and to receive items as they are
     * opened or played.
     */
    public interface ContentListener {
        /**
         * Called with the quiz title id for test rows as well as quizzes.
         */
        boolean isQuizAttempted(String str);

        /**
         * Receives this adapter as the callback, and playback of the selected model resumes in
         * onHlsQualitiesLoaded.
         */
        void loadMediaId(String str, HlsLinksCallback hlsLinksCallback);

        void onFileOpen(String str, boolean z);

        void onItemOpen(AllRecordModel allRecordModel);

        void onItemPlay(AllRecordModel allRecordModel);

        void onItemSelected(AllRecordModel allRecordModel);

        /**
         * Gets the fully prepared model just before each player activity starts.
         */
        void onModelPlayed(AllRecordModel allRecordModel);

        void onQuizOpen(String str);

        /**
         * When it returns true, playRecord only shows a toast and stops before any route is
         * chosen.
         */
        boolean isScreenshotBlocked();

        /**
         * Must return non-null for every id that isQuizAttempted accepts, or the test row bind
         * throws.
         */
        TestPaperModel getTestPaper(String str);

        /** Opens a course that a row of the contents names. */
        void openCourse(com.appx.core.model.CourseModel course);
    }
}
