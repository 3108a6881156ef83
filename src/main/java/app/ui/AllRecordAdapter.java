/*
 * Binds a list of course records into a RecyclerView as six row kinds (loading placeholder, PDF,
 * quiz, test, upcoming and video) and turns a tap on a video record into a player screen. A tap
 * goes through onRecordSelected, then either the HLS/live-stream branch there or playRecord, which
 * picks one route by which record fields are set; every streaming route ends in startStreaming or
 * a web-view activity after handing the record to callbacks.setCurrentRecord. Quality choosers
 * share one Dialog and the dialogBinding, which is only created while a video row is bound, so a
 * row must be bound before any quality dialog can open. The chosen record travels through
 * pendingRecord into the asynchronous HLS callback and the quality-selection callbacks, and the
 * picked quality is stored as JSON under the CURRENT_QUALITY preference.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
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

import java.util.List;

import app.binding.AllRecordRowBinding;
import app.binding.PdfRowBinding;
import app.binding.QualityDialogBinding;
import app.binding.TestItemBinding;
import app.callback.DebouncedClickListener;
import app.callback.DownloadController;
import app.callback.HlsLinksCallback;
import app.callback.LiveVideoListener;
import app.callback.LiveVideoView2;
import app.callback.TestListener;
import app.listeners.ActionClickListener10;
import app.listeners.ActionClickListener14;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener4;
import app.listeners.ClickActionListener2;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.ExoSettingsClickListener;
import app.listeners.ItemClickListener3;
import app.listeners.ItemClickListener4;
import app.listeners.MultiClickListener6;
import app.listeners.SwitchClickListener2;
import app.listeners.ViewActionClickListener;
import app.listeners.ViewClickListener;
import app.logging.Logger2;
import app.payment.AppConfig;
import app.util.AppUtils;

/**
 * The adapter is its own listener for all three quality-list adapters and for the HLS link
 * callback, so every quality choice and every HLS result comes back into the methods below.
 */
public final class AllRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements QualityButtonAdapter.QualitySelectListener,
        HlsLinksCallback,
        HlsQualityAdapter.QualitySelectListener,
        LiveVideoView2,
        QualityAdapter2.QualitySelectListener {

    /**
     * The caller's list is kept by reference, so addRecords and removeLastRecord change that same
     * list; null entries are allowed and show as loading rows.
     */
    public final List<AllRecordModel> records;
    public final Activity activity;
    /**
     * Written to the IS_FOLDER preference on every record selection that passes the screenshot
     * check.
     */
    public boolean isFolder;
    /**
     * One dialog serves the three quality choosers and the player popup; each use replaces its
     * content view, so only one of them can be open at a time.
     */
    public final Dialog dialog;
    /**
     * Replaced by a fresh inflation each time a video row is bound; the quality dialogs and their
     * close-after-select calls all use whichever instance was inflated last.
     */
    public QualityDialogBinding dialogBinding;
    /**
     * Holds the record from the latest onRecordSelected call, or, once a media-ID record's HLS
     * qualities arrive, that record. It is set before the screenshot
     * check, so even a blocked tap replaces it. onHlsQualitiesLoaded and both onQualitySelected
     * overloads read this field and ignore any record passed to them, so it must be assigned
     * before fetchHlsLinks or a quality dialog can call back.
     */
    public AllRecordModel pendingRecord;
    /**
     * isFreeRecord only marks records when this id is null or "0", so in any other batch no row
     * shows the lock.
     */
    public final String batchId;
    public final RecordCallbacks callbacks;
    /**
     * May be null; every call on it below is guarded, so a null listener just skips play reporting
     * and course-item fetching.
     */
    public final DownloadController recordListener;
    public final LiveVideoListener downloadListener;
    /**
     * These feature flags are read from AppConfig once, when the adapter is built; later config
     * changes are not seen until a new adapter is created.
     */
    public boolean freeContentEnabled = AppConfig.isFreeContentEnabled();
    public boolean showDateTime = AppConfig.isShowDateTime();
    public boolean showPlayedBadge = AppConfig.isShowPlayedBadge();
    public boolean hlsEnabled = AppConfig.isHlsEnabled();
    public boolean quizEnabled = AppConfig.isQuizEnabled();
    public boolean directQualityPlay = AppConfig.isDirectQualityPlay();

    /**
     * isFolder is a boxed Boolean that is unboxed into the primitive field, so passing null throws
     * a NullPointerException here.
     */
    public AllRecordAdapter(Activity context, List<AllRecordModel> itemsList, Dialog qualityDialog,
                            String courseId, DownloadController recordClickListener, LiveVideoListener liveVideoListener,
                            RecordCallbacks callbacks,
                            Boolean isFolder) {
        records = itemsList;
        // With stable ids on, RecyclerView takes item ids from getItemId, which returns the
        // position itself.
        setHasStableIds(true);
        activity = context;
        this.context = context;
        dialog = qualityDialog;
        batchId = courseId;
        recordListener = recordClickListener;
        downloadListener = liveVideoListener;
        this.callbacks = callbacks;
        this.isFolder = isFolder;
    }

    /**
     * All three conditions must hold. Example: freeContentEnabled true, batchId "0", record free
     * flag "0" gives true, and the row is drawn at 0.8 alpha with its lock icon shown; a free flag
     * of "1" or batchId "7" gives false.
     */
    public boolean isFreeRecord(AllRecordModel record) {
        return freeContentEnabled && (batchId == null || "0".equals(batchId)) && "0".equals(record.getFreeFlag());
    }

    /**
     * Entry point for a video tap; a null record is ignored without changing pendingRecord.
     */
    @Override
    public void onRecordSelected(AllRecordModel record) {
        if (record == null) {
            return;
        }
        pendingRecord = record;
        // While screenshots are enabled only a toast is shown and nothing plays, though
        // pendingRecord has already been replaced.
        if (callbacks.isScreenshotEnabled()) {
            Toast.makeText(activity, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.getSharedPreferences(activity).edit().putBoolean("IS_FOLDER", isFolder).apply();
        // With HLS on, any live status other than "0" still goes through playRecord; only status
        // "0" records use the stream-link rules below.
        if (hlsEnabled) {
            if (!"0".equals(record.getLiveStatus())) {
                playRecord(record);
                return;
            }
            List<LiveStreamModel> liveStreams = record.getLiveStreamLinks();
            // With neither a file link nor any live-stream links there is nothing to play, so the
            // user only gets the processing message.
            if (AppUtils.isNullOrEmpty(record.getFileLink()) && AppUtils.isListEmpty(liveStreams)) {
                Toast.makeText(activity, AppUtils.getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
            } else if (!AppUtils.isNullOrEmpty(record.getFileLink())
                    && record.getFileLink().contains(".m3u8")
                    && !AppUtils.isListEmpty(liveStreams)) {
                // An m3u8 file link together with at least one live-stream link: the stream list
                // becomes the saved quality list.
                Logger2.debug("m3u8 and LiveStream");
                AppUtils.saveQualities(AppUtils.liveStreamQualities(liveStreams));
                if (directQualityPlay) {
                    // The default stream is stored under CURRENT_QUALITY in the same JSON form as
                    // playQuality uses, then played with no fallback URL and no in-player quality
                    // selector.
                    LiveStreamModel defaultQuality = AppUtils.getDefaultLiveStream(liveStreams);
                    AppUtils.getSharedPreferences(activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(defaultQuality)).apply();
                    startStreaming(record, defaultQuality.getPath(), "", false);
                } else if (!activity.isFinishing()) {
                    dialog.setContentView(dialogBinding.root);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // QualityAdapter2 reports the pick through onQualitySelected(LiveStreamModel,
                    // AllRecordModel), which plays pendingRecord rather than the record given to
                    // it.
                    QualityAdapter2 adapter = new QualityAdapter2(liveStreams, record, this);
                    dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    dialogBinding.recyclerView.setAdapter(adapter);
                    // onQualitySelected closes the dialog with callOnClick on this button, so
                    // whatever this listener does is what runs after a stream is picked.
                    dialogBinding.closeButton.setOnClickListener(new SwitchClickListener2(this, 8));
                    dialog.show();
                }
            } else {
                // Reached when the file link is not m3u8, when an m3u8 link has no live streams,
                // or when only live streams exist; example: file link "a.mp4" plus two live
                // streams plays "a.mp4" and ignores the streams.
                Logger2.debug("Only m3u8");
                startStreaming(record, record.getFileLink(), "", false);
            }
        } else {
            playRecord(record);
        }
    }

    /**
     * Routes are tried in a fixed order and the first match wins: player token, type "3" with
     * download links, embed URL, media id, download links, Vimeo, popup flag, then a direct
     * stream. Reordering changes which player a record with several fields set will open.
     */
    public void playRecord(AllRecordModel record) {
        List<QualityModel> qualities = record.getDownload_links();

        // A player token takes priority over every other field and opens the web-view player; the
        // record reaches that screen through callbacks.setCurrentRecord, not through intent
        // extras.
        if (!AppUtils.isNullOrEmpty(record.getVideo_player_token())) {
            Logger2.debug("Playing Webview");
            if (recordListener != null) {
                recordListener.onRecordPlayed(record.getId(), record.getYtFlag());
            }
            record.setImageUrl(getThumbnailUrl(record));
            callbacks.setCurrentRecord(record);
            activity.startActivity(new Intent(activity, WebViewPlayerActivityNew.class));
        } else if (!AppUtils.isNullOrEmpty(record.getRecordingType())
                && record.getRecordingType().equals("3")
                && !AppUtils.isListEmpty(qualities)) {
            // Recording type "3" with download links is checked before the embed URL, so such a
            // record uses the quality list even when it also has an embed URL.
            Logger2.debug("Playing DRM");
            AppUtils.saveQualities(AppUtils.downloadQualities(qualities));
            if (directQualityPlay) {
                playQuality(AppUtils.getDefaultQuality(qualities), record);
            } else {
                showQualityDialog(qualities, record);
            }
        } else if (!AppUtils.isNullOrEmpty(record.getEmbedUrl())) {
            // Same hand-off as the token route, but to the other web-view player activity.
            Logger2.debug("Playing Webview");
            if (recordListener != null) {
                recordListener.onRecordPlayed(record.getId(), record.getYtFlag());
            }
            record.setImageUrl(getThumbnailUrl(record));
            callbacks.setCurrentRecord(record);
            activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));
        } else if (!AppUtils.isNullOrEmpty(record.getMediaId())) {
            // Checked before the plain download-links branch, so a record with both a media id and
            // download links first asks for HLS links; onHlsQualitiesLoaded falls back to the
            // download links when the HLS list comes back empty.
            Logger2.debug("Playing Media ID");
            // The result is delivered asynchronously to onHlsQualitiesLoaded, which resolves the
            // record through pendingRecord; this record is put back there first, so another row
            // tapped meanwhile does not take its qualities.
            callbacks.fetchHlsLinks(record.getMediaId(), hlsQualities -> {
                pendingRecord = record;
                onHlsQualitiesLoaded(hlsQualities);
            });
        } else if (!AppUtils.isListEmpty(qualities)) {
            // Download links become the saved quality list; with direct play the default one
            // starts at once, otherwise the user picks from the button list.
            Logger2.debug("Playing Qualities");
            AppUtils.saveQualities(AppUtils.downloadQualities(qualities));
            if (directQualityPlay) {
                playQuality(AppUtils.getDefaultQuality(qualities), record);
            } else {
                showQualityDialog(qualities, record);
            }
        } else if (record.getYtFlag() == 2
                && record.getFileLink().contains("vimeo.com")
                && hasNoDownloadLink(record)) {
            // Only a Vimeo file link with flag 2 and no usable download link opens as material;
            // with a usable link it falls through to the popup or direct branches.
            Logger2.debug("Playing Vimeo");
            openMaterial(record);
        } else if (record.getYtFlag() == 1) {
            // Flag 1 lets the user choose among players instead of starting one.
            Logger2.debug("Playing Popup");
            showPlayerPopup(record);
        } else {
            // The last resort streams the first download link with the second as fallback and,
            // unlike the quality routes, asks the player to show its own quality selector.
            Logger2.debug("Playing direct");
            startStreaming(record, record.getDownloadLink(), record.getDownloadLink2(), true);
        }
    }

    /**
     * Shows the download-link qualities in the shared dialog; QualityButtonAdapter reports a pick
     * through onRecordQualityClick.
     */
    public void showQualityDialog(List<QualityModel> qualities, AllRecordModel record) {
        if (!activity.isFinishing()) {
            dialog.setContentView(dialogBinding.root);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            QualityButtonAdapter adapter = new QualityButtonAdapter(qualities, record, this);
            dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            dialogBinding.recyclerView.setAdapter(adapter);
            // onRecordQualityClick closes the dialog by clicking this button, so this listener
            // also runs after each pick.
            dialogBinding.closeButton.setOnClickListener(new ExoSettingsClickListener(this, 9));
            dialog.show();
        }
    }

    public boolean hasNoDownloadLink(AllRecordModel record) {
        return (record.getDownloadLink() == null
                || record.getDownloadLink().isEmpty()
                || "0".equalsIgnoreCase(record.getDownloadLink())
                || record.getDownloadLink().contains("'"))
                && (record.getDownloadLink2() == null
                || record.getDownloadLink2().isEmpty()
                || "0".equalsIgnoreCase(record.getDownloadLink2())
                || record.getDownloadLink2().contains("'"));
    }

    /**
     * Asks the record listener to fetch the course item, passing this adapter, the course id, the
     * yt flag as a string and the record id; with no listener nothing happens.
     */
    public static void openCourseItem(AllRecordAdapter adapter, AllRecordModel record) {
        DownloadController recordListener = adapter.recordListener;
        if (recordListener != null) {
            recordListener.fetchCourseItem(adapter, record.getCourseId(), String.valueOf(record.getYtFlag()), record.getId());
        }
    }

    /**
     * The chosen quality is stored as JSON under CURRENT_QUALITY before streaming its path with no
     * fallback and no in-player selector.
     */
    public void playQuality(QualityModel quality, AllRecordModel record) {
        AppUtils.getSharedPreferences(activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(quality)).apply();
        startStreaming(record, quality.getPath(), "", false);
    }

    /**
     * The quality label is saved, playback starts, and only then is the dialog closed through its
     * close button.
     */
    @Override
    public void onRecordQualityClick(QualityModel quality, AllRecordModel record) {
        AppUtils.saveSelectedQuality(quality.getQuality());
        playQuality(quality, record);
        dialogBinding.closeButton.callOnClick();
    }

    /**
     * A file link containing "event" opens in the plain web view with rotation allowed; any other
     * link goes to the activity's playVimeoVideo, so the host activity must implement TestListener
     * or the cast throws.
     */
    public void openMaterial(AllRecordModel record) {
        if (recordListener != null) {
            recordListener.onRecordPlayed(record.getId(), record.getYtFlag());
        }
        if (record.getFileLink().contains("event")) {
            Intent webViewIntent = new Intent(activity, WebViewActivity.class);
            webViewIntent.putExtra("url", record.getFileLink());
            webViewIntent.putExtra("is_notification", false);
            webViewIntent.putExtra("rotate", true);
            activity.startActivity(webViewIntent);
            return;
        }
        ((TestListener) activity).playVimeoVideo(record);
    }

    /**
     * Every streaming route ends here: the play is reported, the shared record object is mutated
     * with the URLs, selector flag and thumbnail, handed over through setCurrentRecord, and
     * StreamingActivity starts with no extras. Example: the direct route passes the second
     * download link as fallbackUrl and true for the selector.
     */
    public void startStreaming(AllRecordModel record, String streamUrl, String fallbackUrl, boolean showQualitySelector) {
        if (recordListener != null) {
            recordListener.onRecordPlayed(record.getId(), record.getYtFlag());
        }
        record.setShowQualities(showQualitySelector);
        record.setCurrentUrl(streamUrl);
        record.setSecondaryUrl(fallbackUrl);
        record.setImageUrl(getThumbnailUrl(record));
        callbacks.setCurrentRecord(record);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * The record's own thumbnail wins; otherwise one is derived from the file link by AppUtils.
     */
    public String getThumbnailUrl(AllRecordModel record) {
        if (!AppUtils.isNullOrEmpty(record.getThumbnail())) {
            return record.getThumbnail();
        }
        return AppUtils.getThumbnailFromLink(record.getFileLink());
    }

    /**
     * Appends to the shared list and redraws every row, not just the new ones.
     */
    public void addRecords(List<AllRecordModel> newRecords) {
        records.addAll(newRecords);
        notifyDataSetChanged();
    }

    /**
     * After the removal the item count equals the removed index, so that count is the position to
     * notify. Example: 10 rows, index 9 removed, count 9, notifyItemRemoved(9). On an empty list
     * remove(-1) throws IndexOutOfBoundsException.
     */
    public void removeLastRecord() {
        records.remove(getItemCount() - 1);
        notifyItemRemoved(getItemCount());
    }

    /**
     * Setting a fresh layout on every call also resets the third button's visibility, which is why
     * it is only ever hidden here; it also replaces the quality-dialog content until that is set
     * again.
     */
    public void showPlayerPopup(AllRecordModel record) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button player1Button = dialog.findViewById(R.id.player1);
        Button player2Button = dialog.findViewById(R.id.player2);
        Button player3Button = dialog.findViewById(R.id.player3);
        ImageView closeButton = dialog.findViewById(R.id.close);

        // The third player choice is hidden when neither download link is usable.
        if (hasNoDownloadLink(record)) {
            player3Button.setVisibility(View.GONE);
        }

        // Each player button gets the record and the close view, so it can start its player and
        // dismiss the popup.
        player1Button.setOnClickListener(new MultiClickListener6(this, record, closeButton));
        player2Button.setOnClickListener(new ActionClickListener14(this, record, closeButton));
        player3Button.setOnClickListener(new MultiClickListener(this, record, closeButton, 0));
        closeButton.setOnClickListener(new ViewActionClickListener(this, 7));
        dialog.show();
    }

    @Override
    public void onLiveQualityClick(QualityModel quality, LiveVideoModel video) {
    }

    /**
     * Plays pendingRecord with the picked HLS URL, then closes the dialog through its close
     * button.
     */
    @Override
    public void onQualitySelected(HlsQualityModel quality) {
        startStreaming(pendingRecord, quality.getUrl(), "", false);
        dialogBinding.closeButton.callOnClick();
    }

    @Override
    public void onQualitySelected(LiveStreamModel quality, AllRecordModel record) {
        // The record argument is not used; pendingRecord decides what plays.
        startStreaming(pendingRecord, quality.getPath(), "", false);
        dialogBinding.closeButton.callOnClick();
    }

    /**
     * Handles the HLS result for pendingRecord and then, when no HLS qualities came back, applies
     * the same fallbacks as the tail of playRecord: download links, Vimeo, popup, then direct
     * streaming. Example: an empty HLS list and two download links saves those two and plays or
     * offers them.
     */
    @Override
    public void onHlsQualitiesLoaded(List<HlsQualityModel> qualities) {
        List<QualityModel> qualityLinks = pendingRecord.getDownload_links();
        if (!AppUtils.isListEmpty(qualities)) {
            // The HLS list becomes the saved quality list before playing or showing it.
            AppUtils.saveQualities(AppUtils.hlsQualities(qualities));
            if (directQualityPlay) {
                String defaultUrl = AppUtils.getDefaultHlsUrl(qualities);
                startStreaming(pendingRecord, defaultUrl, "", false);
            } else {
                dialog.setContentView(dialogBinding.root);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // HlsQualityAdapter reports a pick through onQualitySelected(HlsQualityModel).
                HlsQualityAdapter adapter = new HlsQualityAdapter(qualities, this);
                dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                dialogBinding.recyclerView.setAdapter(adapter);
                // This listener is what runs when onQualitySelected clicks the close button after
                // an HLS pick.
                dialogBinding.closeButton.setOnClickListener(new ViewClickListener(this, 7));
                dialog.show();
            }
        } else if (!AppUtils.isListEmpty(qualityLinks)) {
            AppUtils.saveQualities(AppUtils.downloadQualities(qualityLinks));
            if (directQualityPlay) {
                playQuality(AppUtils.getDefaultQuality(qualityLinks), pendingRecord);
            } else {
                showQualityDialog(qualityLinks, pendingRecord);
            }
        } else if (pendingRecord.getYtFlag() == 2
                && pendingRecord.getFileLink().contains("vimeo.com")
                && hasNoDownloadLink(pendingRecord)) {
            openMaterial(pendingRecord);
        } else if (pendingRecord.getYtFlag() == 1) {
            showPlayerPopup(pendingRecord);
        } else {
            startStreaming(pendingRecord, pendingRecord.getDownloadLink(), pendingRecord.getDownloadLink2(), true);
        }
    }

    /**
     * Codes: -1 null entry, 0 PDF, 2 QUIZ, 4 TEST, 3 upcoming, 1 any other video; material type is
     * compared ignoring case and wins over the date, so a future-dated PDF stays type 0. Example:
     * type "VIDEO" dated in the future gives 3, and a past date with live status "1" gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (records.get(position) == null)
            return -1;
        if (records.get(position).getMaterialType().equalsIgnoreCase("PDF"))
            return 0;
        else if (records.get(position).getMaterialType().equalsIgnoreCase("QUIZ"))
            return 2;
        else if (records.get(position).getMaterialType().equalsIgnoreCase("TEST"))
            return 4;
        // a dated record whose time has not come yet is shown as upcoming
        else if ((!AppUtils.isNullOrEmpty(records.get(position).getDateAndTime()) &&
                !AppUtils.isDatePassed(records.get(position).getDateAndTime(), "dd-MM-yyyy hh:mm aa")) ||
                records.get(position).getLiveStatus().equals("2")) {
            // Live status "2" makes a row upcoming whatever its date.
            return 3;
        } else {
            return 1;
        }
    }

    /**
     * The view type is recomputed here and must match the one onCreateViewHolder used, or the
     * holder casts below fail.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int itemViewType = getItemViewType(position);
        // Loading rows have nothing to bind.
        if (itemViewType == -1) {
            return;
        }
        if (itemViewType == 0) {
            final PdfRowHolder pdfHolder = (PdfRowHolder) holder;
            AllRecordModel record = records.get(position);

            // Both branches set alpha and lock visibility because recycled rows keep the last
            // record's state.
            if (isFreeRecord(record)) {
                pdfHolder.binding.layout.setAlpha(0.8f);
                pdfHolder.binding.lock.setVisibility(View.VISIBLE);
            } else {
                pdfHolder.binding.layout.setAlpha(1.0f);
                pdfHolder.binding.lock.setVisibility(View.GONE);
            }

            pdfHolder.binding.name.setText(record.getTitle());

            // A PDF that is not yet accessible shows its date in red, hides the info button and
            // returns before the normal click handlers are attached.
            if ((!AppUtils.isNullOrEmpty(record.getDateAndTime())
                    && !AppUtils.hasDatePassed(record.getDateAndTime()))
                    || record.getLiveStatus().equals("2")) {
                pdfHolder.binding.infoButton.setVisibility(View.GONE);
                pdfHolder.binding.time.setText(String.format("Accessible on : %s", record.getDateAndTime()));
                pdfHolder.binding.time.setTextColor(ContextCompat.getColor(pdfHolder.binding.root.getContext(), R.color.red));
                pdfHolder.binding.root.setOnClickListener(new ClickActionListener2(pdfHolder, 11));
                return;
            }
            // The time text shows the date only when the flag is on; otherwise it is emptied, so a
            // row reused from a not-yet-accessible record keeps none of its text, colour or hidden
            // info button.
            pdfHolder.binding.time.setText(showDateTime ? record.getDateAndTime() : "");
            pdfHolder.binding.infoButton.setVisibility(View.VISIBLE);
            // Restores the original text colours captured when the holder was built, undoing the
            // red set for a locked PDF.
            pdfHolder.binding.time.setTextColor(pdfHolder.timeColors);
            pdfHolder.binding.infoButton.setOnClickListener(new ClickListener(pdfHolder, record, 4));
            pdfHolder.binding.root.setOnClickListener(new ClickDispatcher2(pdfHolder, 12));
        } else if (itemViewType == 2) {
            final QuizRowHolder quizHolder = (QuizRowHolder) holder;
            AllRecordModel record = records.get(position);

            quizHolder.titleView.setText(record.getTitle());
            // The lock icon replaces the arrow for records that isFreeRecord marks.
            quizHolder.iconView.setBackground(isFreeRecord(record) ?
                    ContextCompat.getDrawable(quizHolder.itemView.getContext(), R.drawable.ic_lock_white) :
                    ContextCompat.getDrawable(quizHolder.itemView.getContext(), R.drawable.ic_icons8_right_arrow));

            if (!AppUtils.isNullOrEmpty(record.getThumbnail())) {
                Glide.with(quizHolder.thumbnailView)
                        .load(record.getThumbnail())
                        .into(quizHolder.thumbnailView);
            }

            quizHolder.itemView.setOnClickListener(new ActionClickListener10(quizHolder, record, 9));
        } else if (itemViewType == 4) {
                        // Test rows show an attempt button only when an attempt exists, labelled
                        // View Results when that test paper is completed and Resume Test
                        // otherwise; with no attempt the text reads Attempt but the button is
                        // hidden. getTestPaper must return non-null whenever hasQuizAttempt is
                        // true.
                        TestRowHolder testRowHolder = (TestRowHolder) holder;
                        AllRecordModel testModel = records.get(position);

                        testRowHolder.binding.title.setText(testModel.getTitle());
                        testRowHolder.binding.arrowIcon
                                .setBackground(isFreeRecord(testModel) ? activity.getResources().getDrawable(R.drawable.ic_lock_white) : activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));
                        testRowHolder.binding.itemLayout.setOnClickListener(new ItemClickListener4(testRowHolder, testModel, 5));

                        testRowHolder.binding.attemptedAction.setOnClickListener(new ActionClickListener4(testRowHolder, testModel, 4));

                        if (callbacks.hasQuizAttempt(testModel.getQuizTitleId())) {
                            testRowHolder.binding.attemptedAction.setVisibility(View.VISIBLE);
                        } else {
                            testRowHolder.binding.attemptedAction.setVisibility(View.GONE);
                        }

                        if (callbacks.hasQuizAttempt(testModel.getQuizTitleId())
                                && callbacks.getTestPaper(testModel.getQuizTitleId()).isCompleted()) {
                            testRowHolder.binding.attemptText.setText(activity.getResources().getString(R.string.view_results));
                        } else if (callbacks.hasQuizAttempt(testModel.getQuizTitleId())) {
                            testRowHolder.binding.attemptText.setText(activity.getResources().getString(R.string.resume_test));
                        } else {
                            testRowHolder.binding.attemptText.setText(activity.getResources().getString(R.string.attempt));
                        }

        } else if (itemViewType == 1) {
            final RecordRowHolder recordHolder = (RecordRowHolder) holder;
            AllRecordModel record = records.get(position);

            if (isFreeRecord(record)) {
                recordHolder.binding.layout.setAlpha(0.8f);
                recordHolder.binding.lock.setVisibility(View.VISIBLE);
            } else {
                recordHolder.binding.layout.setAlpha(1.0f);
                recordHolder.binding.lock.setVisibility(View.GONE);
            }

            // The played badge needs the flag on and an is_played value of "1" in any case;
            // anything else hides it.
            if (showPlayedBadge && !AppUtils.isNullOrEmpty(record.getIs_played()) && record.getIs_played().equalsIgnoreCase("1")) {
                recordHolder.binding.videoplayed.setVisibility(View.VISIBLE);
            } else {
                recordHolder.binding.videoplayed.setVisibility(View.GONE);
            }

            // Each bind of a video row inflates a new dialog binding, so the quality dialogs can
            // only open after at least one video row has been bound.
            dialogBinding = QualityDialogBinding.inflate(LayoutInflater.from(activity));

            recordHolder.binding.youtubeliveTitle.setText(record.getTitle());
            if (showDateTime) {
                recordHolder.binding.youtubeliveTime.setText(record.getDateAndTime());
            }

            AppUtils.loadImage(activity, recordHolder.binding.icon, getThumbnailUrl(record));

            // Tablets keep the thumbnail's proportions; phones stretch it to fill the icon.
            if (AppUtils.isTablet(activity)) {
                recordHolder.binding.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                recordHolder.binding.icon.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            // The row and the video button each get their own debounced handler for the same
            // record.
            recordHolder.binding.layout
                    .setOnClickListener(new DebouncedClickListener(new VideoClickHandler(recordHolder, record)));

            recordHolder.binding.youtubevideobutton.setOnClickListener(new DebouncedClickListener(new VideoClickHandler(recordHolder, record)));

            recordHolder.binding.attemptQuiz.setOnClickListener(new ItemClickListener3(recordHolder, record, 7));

            // The four cases cover the two PDF links: neither hides both buttons; only the first
            // or only the second shows just the first button, with a different listener in each
            // case; both show both buttons.
            if (AppUtils.isNullOrEmpty(record.getPdfLink()) && AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                recordHolder.binding.viewpdfbutton.setVisibility(View.GONE);
                recordHolder.binding.viewpdfbutton2.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(record.getPdfLink()) && AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                recordHolder.binding.viewpdfbutton.setVisibility(View.VISIBLE);
                recordHolder.binding.viewpdfbutton2.setVisibility(View.GONE);
                recordHolder.binding.viewpdfbutton.setOnClickListener(new ActionClickListener2(recordHolder, record, 6));
            } else if (AppUtils.isNullOrEmpty(record.getPdfLink()) && !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                recordHolder.binding.viewpdfbutton.setVisibility(View.VISIBLE);
                recordHolder.binding.viewpdfbutton2.setVisibility(View.GONE);
                recordHolder.binding.viewpdfbutton.setOnClickListener(new DownloadItemClickListener(recordHolder, record, 4));
            } else if (!AppUtils.isNullOrEmpty(record.getPdfLink()) && !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                recordHolder.binding.viewpdfbutton.setVisibility(View.VISIBLE);
                recordHolder.binding.viewpdfbutton2.setVisibility(View.VISIBLE);
                recordHolder.binding.viewpdfbutton.setOnClickListener(new ActionClickListener(recordHolder, record, 4));
                recordHolder.binding.viewpdfbutton2.setOnClickListener(new ActionClickListener6(recordHolder, record, 3));
            }

            // The quiz button shows only with quizzes enabled and a quiz title id above zero; a
            // null or non-numeric id makes parseInt throw NumberFormatException out of this bind.
            if (quizEnabled) {
                if (Integer.parseInt(record.getQuizTitleId()) > 0) {
                    recordHolder.binding.attemptQuiz.setVisibility(View.VISIBLE);
                } else {
                    recordHolder.binding.attemptQuiz.setVisibility(View.GONE);
                }
            } else {
                recordHolder.binding.attemptQuiz.setVisibility(View.GONE);
            }

            // Failures while setting up the study-material button are logged and do not stop the
            // rest of the bind.
            try {
                boolean hasStudyMaterial = !AppUtils.isNullOrEmpty(record.getStudyMaterialLink());

                if (recordHolder.binding.studyMaterial != null) {
                    recordHolder.binding.studyMaterial.setVisibility(hasStudyMaterial ? View.VISIBLE : View.GONE);
                }

                StudyMaterialClickListener studyMaterialListener = new StudyMaterialClickListener(recordHolder, record, 4);

                if (recordHolder.binding.studyMaterial != null) {
                    recordHolder.binding.studyMaterial.setOnClickListener(studyMaterialListener);
                }

            } catch (Exception e) {
                Logger2.error("Study Material exception");
                e.printStackTrace();
            }

            // On screens of 4.5 inches or less the row and its data column get fixed weights of 7
            // and 4 and a 5 px padding; larger screens keep the layout's own parameters.
            if (AppUtils.getScreenSizeInches(activity) <= 4.5) {
                LinearLayout.LayoutParams paramsWeight7 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 7.0f);
                recordHolder.binding.layout.setLayoutParams(paramsWeight7);
                LinearLayout.LayoutParams paramsWeight4 = new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 4.0f);
                recordHolder.binding.dataLayout.setLayoutParams(paramsWeight4);
                recordHolder.binding.layout.setPadding(5, 5, 5, 5);
            }
        } else if (itemViewType == 3) {
            // Upcoming rows show the title, thumbnail and the date after the upcoming text.
            final UpcomingRowHolder upcomingHolder = (UpcomingRowHolder) holder;
            AllRecordModel record = records.get(position);

            upcomingHolder.titleView.setText(record.getTitle());
            AppUtils.loadImage(activity, upcomingHolder.iconView, getThumbnailUrl(record));
            upcomingHolder.upcomingTextView.setText(String.format("%s %s", AppUtils.getString(R.string.upcoming_video_text), record.getDateAndTime()));

            upcomingHolder.videoButtonLayout.setOnClickListener(new ClickDispatcher3(upcomingHolder, 13));

            // Backgrounds alternate by position: even rows white, odd rows light grey.
            if (position % 2 == 0) {
                upcomingHolder.mainLayout.setBackgroundColor(ContextCompat.getColor(upcomingHolder.mainLayout.getContext(), R.color.white));
            } else {
                upcomingHolder.mainLayout.setBackgroundColor(ContextCompat.getColor(upcomingHolder.mainLayout.getContext(), R.color.background_list_grey));
            }
        }
    }

    /**
     * Any type not listed, including 1, gets the video row layout; a null entry (-1) gets the
     * loading layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) return new PdfRowHolder(LayoutInflater.from(activity).inflate(R.layout.pdf_row, parent, false));
        else if (viewType == 2) return new QuizRowHolder(LayoutInflater.from(activity).inflate(R.layout.quiz_list_content, parent, false));
        else if (viewType == 4) return new TestRowHolder(LayoutInflater.from(activity).inflate(R.layout.test_list_content, parent, false));
        else if (viewType == 3) return new UpcomingRowHolder(LayoutInflater.from(activity).inflate(R.layout.upcomingrow_timetable, parent, false));
        else if (viewType == -1) return new LoadingRowHolder(LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false));
        else return new RecordRowHolder(LayoutInflater.from(activity).inflate(R.layout.allrecordsrow, parent, false));
    }

    @Override
    public int getItemCount() {
        // Null entries count, since they are drawn as loading rows.
        return records.size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Services the host screen supplies. Every route that starts a player without intent extras
     * first passes the record through setCurrentRecord, and fetchHlsLinks must answer through the
     * given callback.
     */
    public interface RecordCallbacks {
        boolean hasQuizAttempt(String quizTitleId);

        void openQuiz(String quizTitleId);

        void openTest(String testTitleId, boolean start);

        /** A test row's attempt button (Resume Test, View Results): its test, as openTest opens it. */
        default void startQuiz(String testTitleId, boolean start) {
            openTest(testTitleId, start);
        }

        void setCurrentRecord(AllRecordModel record);

        void updateQuizStatus(String quizTitleId, boolean isCompleted);

        boolean isScreenshotEnabled();

        void fetchHlsLinks(String mediaId, HlsLinksCallback listener);

        TestPaperModel getTestPaper(String testTitleId);
    }

    /**
     * Looks up each required child in turn; id always holds the last one tried, so when a lookup
     * fails the exception names the first missing view. All seven looked-up children must exist.
     */
    public final class PdfRowHolder extends RecyclerView.ViewHolder {
        public final AllRecordAdapter adapter = AllRecordAdapter.this;
        public final PdfRowBinding binding;
        public android.content.res.ColorStateList timeColors;

        public PdfRowHolder(View itemView) {
            super(itemView);
            int id = com.qumfjx.qqfzms.R.id.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
            if (icon != null) {
                id = R.id.info_button;
                LinearLayout infoButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                if (infoButton != null) {
                    id = R.id.layout;
                    LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                    if (layout != null) {
                        id = R.id.lock;
                        ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                        if (lock != null) {
                            id = R.id.name;
                            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                            if (name != null) {
                                id = R.id.study_item_view_Btn;
                                TextView studyMaterialButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                                if (studyMaterialButton != null) {
                                    id = com.qumfjx.qqfzms.R.id.time;
                                    TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                                    if (time != null) {
                                        // The layout's initial colours are saved so binding can
                                        // restore them after a locked PDF turned the time text
                                        // red.
                                        this.timeColors = time.getTextColors();
                                        this.binding = new PdfRowBinding((LinearLayout) itemView, icon, infoButton, layout, lock, name, time);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reports the resource name of the first child that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }
    }

    /**
     * Plain findViewById lookups with no presence checks, so a missing view only shows up later as
     * a null field.
     */
    public final class QuizRowHolder extends RecyclerView.ViewHolder {
        public final AllRecordAdapter outer = AllRecordAdapter.this;
        public ImageView iconView;
        public ImageView thumbnailView;
        public TextView titleView;

        public QuizRowHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.quiz_image);
            iconView = itemView.findViewById(R.id.quiz_attempt2);
            titleView = itemView.findViewById(R.id.quiz_title);
            TextView questionCountView = itemView.findViewById(R.id.quiz_question_count);
            TextView attemptView = itemView.findViewById(R.id.quiz_attempt);
            TextView attemptCountView = itemView.findViewById(R.id.attempt_count);
        }
    }

    public final class TestRowHolder extends RecyclerView.ViewHolder {
        public final AllRecordAdapter outer = AllRecordAdapter.this;
        public TestItemBinding binding;

        public TestRowHolder(View itemView) {
            super(itemView);
            // The whole row view is handed to TestItemBinding.bind, which supplies every child the
            // bind step uses.
            binding = TestItemBinding.bind(itemView);
        }
    }

    /**
     * Fields for the upcoming row, looked up without presence checks.
     */
    public final class UpcomingRowHolder extends RecyclerView.ViewHolder {
        public final AllRecordAdapter outer = AllRecordAdapter.this;
        public ImageView iconView;
        public TextView upcomingTextView;
        public TextView titleView;
        public LinearLayout mainLayout;
        public LinearLayout videoButtonLayout;

        public UpcomingRowHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.youtubelive_title);
            upcomingTextView = itemView.findViewById(R.id.upcomingtext);
            iconView = itemView.findViewById(com.qumfjx.qqfzms.R.id.icon);
            videoButtonLayout = itemView.findViewById(R.id.youtubevideobutton);
            mainLayout = itemView.findViewById(R.id.mainlayout);
        }
    }

    /**
     * Holder for the loading layout shown for null entries; nothing is bound to it.
     */
    public static final class LoadingRowHolder extends RecyclerView.ViewHolder {
        public LoadingRowHolder(View view) {
            super(view);
        }
    }

    /**
     * Built the same way as PdfRowHolder, with thirteen required children checked in order; the
     * three outer fields all refer to the same adapter.
     */
    public final class RecordRowHolder extends RecyclerView.ViewHolder {
        public final AllRecordAdapter outer = AllRecordAdapter.this;
        public final AllRecordAdapter owner = AllRecordAdapter.this;
        public final AllRecordAdapter adapter = AllRecordAdapter.this;
        public final AllRecordRowBinding binding;

        public RecordRowHolder(View itemView) {
            super(itemView);
            int id = R.id.attemptQuiz;
            TextView attemptQuiz = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
            if (attemptQuiz != null) {
                id = R.id.data_layout;
                LinearLayout dataLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                if (dataLayout != null) {
                    id = com.qumfjx.qqfzms.R.id.icon;
                    ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                    if (icon != null) {
                        id = R.id.layout;
                        LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                        if (layout != null) {
                            id = R.id.lock;
                            ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                            if (lock != null) {
                                id = R.id.play;
                                ImageView play = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                                if (play != null) {
                                    id = R.id.study_material;
                                    TextView studyMaterial = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                                    if (studyMaterial != null) {
                                        id = R.id.videoplayed;
                                        ImageView videoPlayed = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                                        if (videoPlayed != null) {
                                            id = R.id.viewpdfbutton;
                                            TextView viewPdfButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                                            if (viewPdfButton != null) {
                                                id = R.id.viewpdfbutton2;
                                                TextView viewPdfButton2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                                                if (viewPdfButton2 != null) {
                                                    id = R.id.youtubelive_time;
                                                    TextView liveTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                                                    if (liveTime != null) {
                                                        id = R.id.youtubelive_title;
                                                        TextView liveTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                                                        if (liveTitle != null) {
                                                            id = R.id.youtubevideobutton;
                                                            LinearLayout videoButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, id);
                                                            if (videoButton != null) {
                                                                LinearLayout rootLayout = (LinearLayout) itemView;
                                                                this.binding = new AllRecordRowBinding(attemptQuiz, dataLayout, icon, layout, lock, play, studyMaterial, videoPlayed, viewPdfButton, viewPdfButton2, liveTime, liveTitle, videoButton);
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
            // The exception message names the first required child that was not found.
            String name = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    /**
     * Opens the second PDF link in the PDF viewer; the key extra is added only when the second
     * PDF's encrypted flag is "1", and the save flag is always passed.
     */
    public static void openSecondPdf(AllRecordAdapter allRecordAdapter, AllRecordModel allRecordModel) {
        Intent intent = new Intent(allRecordAdapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink2());
        intent.putExtra("title", allRecordModel.getTitle());
        if ("1".equals(allRecordModel.getIsPdf2Encrypted())) {
            intent.putExtra("key", allRecordModel.getPdf2EncryptionKey());
        }
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        allRecordAdapter.activity.startActivity(intent);
    }

    /**
     * Same as openSecondPdf but for the first PDF link and its own encryption flag and key.
     */
    public static void openPdf(AllRecordAdapter allRecordAdapter, AllRecordModel allRecordModel) {
        Intent intent = new Intent(allRecordAdapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink());
        intent.putExtra("title", allRecordModel.getTitle());
        if ("1".equals(allRecordModel.getIsPdfEncrypted())) {
            intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
        }
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        allRecordAdapter.activity.startActivity(intent);
    }


    /** Same test as isFreeRecord: true when the record is locked for this user. */
    public boolean isLocked(AllRecordModel record) {
        return isFreeRecord(record);
    }

    /** The activity, as the context that the rows' listeners start screens from. */
    public Activity context;
}
