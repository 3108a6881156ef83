/*
 * Lists recorded classes in a RecyclerView and drives their playback. Rows whose material type is
 * video get the class layout with thumbnail, lock, time, duration and PDF buttons; every other row
 * gets the loading layout. Playback goes through onHlsQualitiesLoaded, which picks an HLS quality
 * dialog, a download-quality dialog, a web page, a player chooser or a direct stream. Every stream
 * ends in startStreaming, which notifies the controller, fills the record and hands it to the
 * PlaybackListener before StreamingActivity opens. The callbacks read selectedModel, which must be
 * assigned before they fire. They also share the one dialog and the qualityBinding made by the
 * latest bind.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.LoadingItemBinding;
import app.binding.QualityDialogBinding;
import app.binding.RecentClassBinding;
import app.callback.DownloadController;
import app.callback.HlsLinksCallback;
import app.listeners.ClickActionListener;
import app.listeners.CloseClickHandler;
import app.listeners.ItemRootClickListener;
import app.listeners.PlayerSelectClickListener;
import app.listeners.QualityCloseClickListener;
import app.listeners.RecordClickListener;
import app.listeners.ViewClickHandler;
import app.logging.AppLogger;
import app.payment.AppConfig;
import app.util.AppUtils;

public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HlsLinksCallback, HlsQualityAdapter.QualitySelectListener, QualityButtonAdapter.QualitySelectListener {
    public final PlaybackListener listener;
    public final Dialog dialog;
    public final Context context;
    /**
     * Final and set to true in the constructor, so the lock test in onBindViewHolder comes out
     * false for every record.
     */
    public final boolean freeAccess;
    public final DownloadController videoRecordListener;
    public final Activity activity;
    public AllRecordModel selectedModel;
    /**
     * Given to every non-video row; onCreateViewHolder maps any type other than 0 to the loading
     * layout.
     */
    public final int otherViewType;
    /**
     * Raw list of AllRecordModel; each read casts the element back.
     */
    public ArrayList records;
    /**
     * Replaced on every bind, so the quality dialogs always use the binding inflated for the most
     * recently bound row; it is null until the first bind.
     */
    public QualityDialogBinding qualityBinding;

    public RecordAdapter(PlaybackListener listener, Dialog dialog, Context context, DownloadController videoRecordListener, Activity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.freeAccess = true;
        this.videoRecordListener = videoRecordListener;
        this.activity = activity;
        this.otherViewType = -1;
        this.records = new ArrayList();
        AppConfig.init();
    }

    /**
     * Uses the record's own thumbnail when set; otherwise it derives one from the video id taken
     * out of the file link.
     */
    public final String thumbnailOf(AllRecordModel record) {
        return !AppUtils.isNullOrEmpty(record.getThumbnail())
                ? record.getThumbnail()
                : AppUtils.getThumbnailUrl(AppUtils.getVideoId(record.getFileLink()));
    }

    /**
     * Same as openPrimaryPdf but uses pdfLink2.
     */
    public final void openSecondaryPdf(AllRecordModel record) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink2());
        intent.putExtra("title", record.getTitle());
        intent.putExtra("save_flag", record.getSaveFlag());
        activity.startActivity(intent);
    }

    public final void openPrimaryPdf(AllRecordModel record) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink());
        intent.putExtra("title", record.getTitle());
        intent.putExtra("save_flag", record.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * Steps run in order: the play is reported to the controller, the record is filled with the
     * links, dialog flag and thumbnail, and onRecordReady gets the finished record. Only then does
     * StreamingActivity start, and its intent carries no extras.
     */
    public final void startStreaming(AllRecordModel record, String primaryLink, String secondaryLink, boolean showDialog) {
        DownloadController controller = this.videoRecordListener;
        if (controller != null) {
            controller.onVideoPlayed(record.getId(), record.getYtFlag());
        }
        // Quality picks pass false so the streaming screen does not offer the quality choice
        // again; the default path passes true.
        record.setShowQualities(showDialog);
        record.setCurrentUrl(primaryLink);
        record.setSecondaryUrl(secondaryLink);
        record.setImageUrl(thumbnailOf(record));
        AppLogger.log(record.toString());
        listener.onRecordReady(record);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    public final void showPlayerChooser(AllRecordModel record) {
        // Reuses the shared dialog, replacing whatever content it last showed.
        dialog.setContentView(R.layout.select_player_layout);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        View findViewById = dialog.findViewById(R.id.player1);
        Button btnTitle2 = (Button) findViewById;
        View findViewById2 = dialog.findViewById(R.id.player2);
        Button btnTitle3 = (Button) findViewById2;
        View findViewById3 = dialog.findViewById(R.id.player3);
        Button btnTitle4 = (Button) findViewById3;
        View findViewById4 = dialog.findViewById(R.id.close);
        ImageView close = (ImageView) findViewById4;

        // The third player option is hidden when neither download link is usable.
        if (hasDownloadLinks(record)) {
            btnTitle4.setVisibility(View.GONE);
        }

        btnTitle2.setOnClickListener(new RecordClickListener(this, record, close, 1));
        btnTitle3.setOnClickListener(new PlayerSelectClickListener(this, record, close, 2));
        btnTitle4.setOnClickListener(new ClickActionListener(record, close, this, 3));
        close.setOnClickListener(new CloseClickHandler(this, 8));

        dialog.show();
    }

    public final void showQualityDialog(List<? extends QualityModel> qualities, AllRecordModel record) {
        // Nothing is shown once the activity is finishing, since a dialog cannot be attached to a
        // window that is going away.
        if (!activity.isFinishing()) {
            dialog.setContentView(getQualityBinding().rootView);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // This adapter is passed as the callback, so a tap on a quality button comes back
            // here.
            QualityButtonAdapter adapter = new QualityButtonAdapter((List) qualities, record, this);
            getQualityBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            getQualityBinding().recyclerView.setAdapter(adapter);
            getQualityBinding().closeButton.setOnClickListener(new QualityCloseClickListener(this, 11));
            dialog.show();
        }
    }

    // True when neither download link is usable: each one is empty, "0" or contains a quote.
    public final boolean hasDownloadLinks(AllRecordModel record) {
        if (!AppUtils.isNullOrEmpty(record.getDownloadLink()) && !kotlin.text.StringsKt.equals(record.getDownloadLink(), "0", true)
                && !kotlin.text.StringsKt.contains(record.getDownloadLink(), "'", false)) {
            return false;
        }
        if (!AppUtils.isNullOrEmpty(record.getDownloadLink2()) && !kotlin.text.StringsKt.equals(record.getDownloadLink2(), "0", true)
                && !kotlin.text.StringsKt.contains(record.getDownloadLink2(), "'", false)) {
            return false;
        }
        return true;
    }

    public final void openWebLink(AllRecordModel record) {
        // The play is reported even when the link is not an event page and nothing opens.
        DownloadController controller = this.videoRecordListener;
        if (controller != null) {
            controller.onVideoPlayed(record.getId(), record.getYtFlag());
        }
        // A case-sensitive substring test anywhere in the link, so the word "event" in any part of
        // the URL counts.
        if (kotlin.text.StringsKt.contains(record.getFileLink(), "event", false)) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", record.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onQualitySelected(HlsQualityModel model) {
        // The chosen HLS variant plays with no secondary link and no further dialog; clicking the
        // close button then dismisses the dialog through the listener set on it.
        startStreaming(getSelectedModel(), model.getUrl(), "", false);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public final void onHlsQualitiesLoaded(List<HlsQualityModel> hlsQualities) {
        // The fallbacks run in a fixed order. Take a record with no HLS qualities and no
        // download_links, ytFlag 2, a vimeo.com link and no usable download link: it opens the web
        // link. The same record with ytFlag 1 gets the player chooser, and with ytFlag 0 it
        // streams its download links directly.
        List<QualityModel> downloadLinks = getSelectedModel().getDownload_links();
        if (!AppUtils.isEmptyList(hlsQualities)) {
            dialog.setContentView(getQualityBinding().rootView);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            HlsQualityAdapter adapter = new HlsQualityAdapter(hlsQualities, this);
            getQualityBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            getQualityBinding().recyclerView.setAdapter(adapter);
            getQualityBinding().closeButton.setOnClickListener(new ViewClickHandler(this, 10));
            // The content is set even when the activity is finishing, but the dialog is only shown
            // while it is still alive.
            if (!activity.isFinishing()) {
                dialog.show();
            }
            return;
        }
        if (!AppUtils.isEmptyList(downloadLinks)) {
            showQualityDialog(downloadLinks, getSelectedModel());
            return;
        }
        if (getSelectedModel().getYtFlag() == 2) {
            String fileLink = getSelectedModel().getFileLink();
            // A Vimeo record that still has a usable download link skips the web view, fails the
            // ytFlag 1 check and streams directly.
            if (kotlin.text.StringsKt.contains(fileLink, "vimeo.com", false) && hasDownloadLinks(getSelectedModel())) {
                openWebLink(getSelectedModel());
                return;
            }
        }
        if (getSelectedModel().getYtFlag() == 1) {
            showPlayerChooser(getSelectedModel());
            return;
        } else {
            AllRecordModel model = getSelectedModel();
            startStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
            return;
        }
    }

    @Override
    public final void onRecordQualityClick(QualityModel qualityModel, AllRecordModel recordModel) {
        // The chosen quality is saved as JSON under CURRENT_QUALITY before streaming, so it is
        // stored even if the streaming screen fails to open.
        SharedPreferences.Editor edit = AppUtils.getSharedPreferences(activity).edit();
        edit.putString("CURRENT_QUALITY", new Gson().toJson(qualityModel));
        edit.apply();
        startStreaming(recordModel, qualityModel.getPath(), "", false);
        getQualityBinding().closeButton.callOnClick();
    }

    /**
     * Live qualities do not apply to recorded classes, so this does nothing.
     */
    @Override
    public final void onLiveQualityClick(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    @Override
    public final int getItemViewType(int position) {
        AllRecordModel allRecordModel = (AllRecordModel) records.get(position);
        // Ignores case, so "Video" and "VIDEO" also get type 0.
        return kotlin.text.StringsKt.equals(allRecordModel.getMaterialType(), "video", true) ? 0 : otherViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean shouldLock;
        if (holder instanceof RecordViewHolder) {
            RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
            Object obj = records.get(position);
            AllRecordModel record = (AllRecordModel) obj;
            // A non-empty free flag locks the row only without free access and with a flag of "0";
            // an empty flag locks it whenever free access is missing.
            if (!AppUtils.isNullOrEmpty(record.getFreeFlag().toString()) ? !freeAccess && kotlin.jvm.internal.Intrinsics.areEqual(record.getFreeFlag().toString(), "0") : !freeAccess) {
                shouldLock = true;
            } else {
                shouldLock = false;
            }
            // Inflated per bind, so getQualityBinding returns the latest row's binding, and the
            // dialog methods need at least one bind first.
            qualityBinding = QualityDialogBinding.inflate(LayoutInflater.from(context));

            RecentClassBinding binding = recordViewHolder.binding;
            AppUtils.loadImage(binding.rootView.getContext(), binding.icon, thumbnailOf(record));
            if (!shouldLock) {
                // Rows are recycled, so an unlocked row resets alpha and hides the lock; the
                // locked branch leaves alpha as it was.
                binding.rootView.setAlpha(1.0f);
                binding.lock.setVisibility(View.GONE);
            } else {
                binding.lock.setVisibility(View.VISIBLE);
            }

            binding.title.setText(record.getTitle());
            // Each optional field hides its layout when empty, so a recycled row never shows the
            // previous record's value.
            if (!AppUtils.isNullOrEmpty(record.getMaxTimeAllowed())) {
                binding.timeLayout.setVisibility(View.VISIBLE);
                binding.time.setText("Time Allowed : " + record.getMaxTimeAllowed());
            } else {
                binding.timeLayout.setVisibility(View.GONE);
            }

            if (!AppUtils.isNullOrEmpty(record.getDuration())) {
                binding.durationLayout.setVisibility(View.VISIBLE);
                binding.duration.setText(String.valueOf(record.getDuration()));
            } else {
                binding.durationLayout.setVisibility(View.GONE);
            }

            // The lock flag goes to each click listener, so the decision made here is what the tap
            // acts on.
            binding.play.setOnClickListener(new VideoClickListener2(shouldLock, this, binding, record));
            // There are four cases. No PDF hides both buttons. Only the first link shows one
            // button with PdfClickListener. Only the second link shows one button with
            // VideoPdfClickListener. Both links show two buttons, with VideoPdfClickListener on
            // the second.
            if (AppUtils.isNullOrEmpty(record.getPdfLink()) && AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                binding.view.setVisibility(View.GONE);
                binding.view2.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(record.getPdfLink()) && AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                binding.view.setVisibility(View.VISIBLE);
                binding.view2.setVisibility(View.GONE);
                binding.view.setOnClickListener(new PdfClickListener(shouldLock, this, record));
            } else {
                if (AppUtils.isNullOrEmpty(record.getPdfLink()) && !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                    binding.view.setVisibility(View.VISIBLE);
                    binding.view2.setVisibility(View.GONE);
                    binding.view.setOnClickListener(new VideoPdfClickListener(shouldLock, this, record));
                } else if (!AppUtils.isNullOrEmpty(record.getPdfLink()) && !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                    binding.view.setVisibility(View.VISIBLE);
                    binding.view2.setVisibility(View.VISIBLE);
                    binding.view.setOnClickListener(new VideoClickListener(shouldLock, this, record));
                    binding.view2.setOnClickListener(new VideoPdfClickListener(shouldLock, this, record));
                }
            }
            binding.rootView.setOnClickListener(new ItemRootClickListener(binding, 9));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the class layout; any other type, such as -1, gets the loading layout.
        return viewType == 0 ? new RecordViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_classes_item_layout, parent, false))
                : new LoadingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
    }

    /**
     * Returns null until selectedModel is assigned, and each callback that reads it would then
     * fail.
     */
    public final AllRecordModel getSelectedModel() {
        return this.selectedModel;
    }

    @Override
    public final int getItemCount() {
        return records.size();
    }

    public final QualityDialogBinding getQualityBinding() {
        return this.qualityBinding;
    }

    /**
     * Host callbacks; startStreaming relies on onRecordReady to receive the filled record.
     */
    public interface PlaybackListener {
        void onRecordReady(AllRecordModel record);

        boolean hasAccess();

        void onLinkSelected(String url, HlsLinksCallback callback);

        /** True while the screen is being recorded; videos do not play then. */
        boolean isScreenRecording();

        /** A record was picked for download from the quality dialog; the download screen opens next. */
        void onDownloadSelected(AllRecordModel record);
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * The bind result is not kept; binding only checks that the loading layout has its
         * required children.
         */
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final RecentClassBinding binding;

        public RecordViewHolder(View view) {
            // Each required child is looked up in turn, and id always holds the one being checked.
            // If, say, the lock image is missing, id is R.id.lock and the exception names it; the
            // binding is built only when all ten are found.
            super(view);
            int id = R.id.duration;
            TextView duration = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.duration);
            if (duration != null) {
                id = R.id.duration_layout;
                LinearLayout durationLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.duration_layout);
                if (durationLayout != null) {
                    id = com.qumfjx.qqfzms.R.id.icon;
                    ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.icon);
                    if (icon != null) {
                        id = R.id.lock;
                        ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                        if (lock != null) {
                            id = R.id.play;
                            LinearLayout play = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.play);
                            if (play != null) {
                                id = com.qumfjx.qqfzms.R.id.time;
                                TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.time);
                                if (time != null) {
                                    id = R.id.time_layout;
                                    LinearLayout timeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time_layout);
                                    if (timeLayout != null) {
                                        id = com.qumfjx.qqfzms.R.id.title;
                                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                                        if (title != null) {
                                            id = R.id.view;
                                            TextView viewText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view);
                                            if (viewText != null) {
                                                id = R.id.view_2;
                                                TextView view2Text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_2);
                                                if (view2Text != null) {
                                                    binding = new RecentClassBinding((LinearLayout) view,
                                                            duration,
                                                            durationLayout,
                                                            icon,
                                                            lock,
                                                            play,
                                                            time,
                                                            timeLayout,
                                                            title,
                                                            viewText,
                                                            view2Text
                                                    );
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
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * A Vimeo record plays in the web view only when its link is an event page, the one kind that
     * openWebLink opens; any other plays directly.
     */
    public final boolean isVimeoAllowed(AllRecordModel record) {
        // The same "event" test openWebLink uses to decide whether to open the web view.
        return kotlin.text.StringsKt.contains(record.getFileLink(), "event", false);
    }
}
