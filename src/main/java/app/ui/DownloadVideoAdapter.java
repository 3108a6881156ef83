/*
 * Shows download rows in a RecyclerView and turns each row's task status into a label, progress
 * views and one action button. Rows live as DownloadItem entries in allDownloads, and
 * filteredDownloads is the subset actually displayed: filterDownloads rebuilds it from a search
 * string and updateDownload resets it to all rows. upsertDownload and updateDownload take task
 * updates keyed by task id and send fine-grained notify calls. onBindViewHolder looks up each
 * row's NewDownloadModel through the download controller by task URL and from it picks listeners,
 * archive extraction and expiry display. Row counts after a filter or removal are reported back to
 * the controller.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ElementDownloadBinding;
import app.callback.DownloadController2;
import app.callback.IntIndexView;
import app.download.DownloadStatus;
import app.download.DownloadTask;
import app.extraction.ExtractionListener;
import app.extraction.ZipExtractor;
import app.format.FormatUtils;
import app.invalidation.ChatRunnable;
import app.listeners.ActionClickListener2;
import app.listeners.ClickListener;
import app.listeners.ItemClickListener3;
import app.listeners.RetryClickListener;
import app.logging.Logger2;
import app.payment.AppConfig;
import app.util.AppUtils;

import com.appx.core.model.NewDownloadModel;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

public final class DownloadVideoAdapter extends RecyclerView.Adapter {

    /**
     * Receives payload and status callbacks for completed rows whose course id appears in one of
     * the two course id lists.
     */
    public final IntIndexView courseListener;
    /**
     * Resolves a task URL to its NewDownloadModel and receives row counts; a null model from it
     * makes a row bind nothing and a filter skip the row.
     */
    public final DownloadController2 downloadController;

    /**
     * Rows currently displayed; every position the RecyclerView passes indexes this list, so each
     * change to it is paired with a matching notify call.
     */
    public final ArrayList filteredDownloads = new ArrayList<>();
    /**
     * Scratch buffer for search hits, cleared and refilled on each non-empty filter, then copied
     * into filteredDownloads.
     */
    public final ArrayList matchingDownloads = new ArrayList<>();
    /**
     * Every known row in insertion order; updateDownload removes by the same index here and in
     * filteredDownloads after making the latter a fresh copy of this list.
     */
    public final ArrayList allDownloads = new ArrayList<>();
    /**
     * Read once from AppConfig when the adapter is built, since the field is final.
     */
    public final String continueText = AppConfig.getContinueText();
    public final Boolean isDownloadable = AppConfig.isDownloadable();

    /**
     * Course ids checked for completed rows whose model type does not contain "1".
     */
    public final List<String> otherCourseIds;
    /**
     * Course ids checked for completed rows whose model type contains "1".
     */
    public final List<String> courseIdsTypeOne;

    /**
     * Passed to every ZipExtractor started from a bind, and told when a completed row's model has
     * encryption "0".
     */
    public ExtractionListener extractionListener;

    public DownloadVideoAdapter(IntIndexView intIndexView , DownloadController2 downloadController2, List<String> list, List<String> list2, ExtractionListener extractionListener) {
        this.courseListener = intIndexView;
        this.downloadController = downloadController2;
        this.otherCourseIds = list;
        this.courseIdsTypeOne = list2;
        this.extractionListener = extractionListener;
    }

    /**
     * Binds the row layout by looking up each required child in turn; id always holds the last id
     * tried, so when a lookup returns null the exception names that missing view.
     */
    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public ElementDownloadBinding binding = null;

        public DownloadViewHolder(View view) {
            super(view);
            int id = R.id.action_button;
            LinearLayout actionButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                id = com.qumfjx.qqfzms.R.id.action_text;
                TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (actionText != null) {
                    id = R.id.download_info_layout;
                    LinearLayout downloadInfoLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (downloadInfoLayout != null) {
                        id = R.id.download_speed;
                        TextView  downloadSpeed = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (downloadSpeed != null) {
                            id = R.id.expired;
                            TextView  expired = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (expired != null) {
                                id = com.qumfjx.qqfzms.R.id.icon;
                                ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (icon != null) {
                                    id = R.id.image_progress;
                                    GifImageView imageProgress = (GifImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (imageProgress != null) {
                                        // The root view is cast to LinearLayout and serves both as
                                        // the binding's root and as its main layout.
                                        LinearLayout mainLayout = (LinearLayout) view;
                                        id = R.id.progress;
                                        TextView  progress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (progress != null) {
                                            id = R.id.progress_bar;
                                            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (progressBar != null) {
                                                id = R.id.remaining_time;
                                                TextView  remainingTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (remainingTime != null) {
                                                    id = R.id.remove;
                                                    TextView  remove = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (remove != null) {
                                                        id = R.id.status;
                                                        TextView  status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (status != null) {
                                                            id = com.qumfjx.qqfzms.R.id.title;
                                                            TextView  title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (title != null) {
                                                                this.binding = new ElementDownloadBinding(mainLayout, actionButton, actionText, downloadInfoLayout, downloadSpeed, expired, icon, imageProgress, mainLayout, progress, progressBar, remainingTime, remove, status, title);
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
            // Reached only when a lookup returned null; id is the id of that first missing child.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * One row: the task id, the latest task object and two figures from the last progress update.
     * Equality and hash use only id, so indexOf on the row lists finds a row by task id whatever
     * its task state.
     */
    public static final class DownloadItem {
        public int id;
        public DownloadTask task;
        /**
         * -1 means no value yet, which leaves the remaining-time text empty; any other value is
         * passed to formatRemainingTime.
         */
        public long speed = -1;
        /**
         * 0 means no value yet, which blanks the speed text; any other value is passed to
         * formatSpeed.
         */
        public long size = 0;

        @Override
        public final String toString() {
            DownloadTask task2 = this.task;
            // Empty string while no task is attached.
            return task2 == null ? "" : task2.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            return obj == this || ((obj instanceof DownloadItem) && ((DownloadItem) obj).id == this.id);
        }

        @Override
        public final int hashCode() {
            return this.id;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View inflate = android.view.LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.element_new_download_video, recyclerView, false);
        
        return new DownloadViewHolder( inflate);
    }

    /**
     * Returns true once the current time is past 23:59:59 at +05:30 on the model's expiration
     * date, so a model dated D stays unexpired through all of D in that zone. Null or empty, "0"
     * and "0000-00-00" count as no expiration and give false.
     */
    public final boolean isExpired(NewDownloadModel newDownloadModel) {
        boolean result = false;
        if (!AppUtils.isNullOrEmpty(newDownloadModel.getExpiration()) &&    !newDownloadModel.getExpiration().equals("0") &&     !newDownloadModel.getExpiration().equals("0000-00-00")) {
            // The appended time and zone fill the pattern's HH:mm:ss and z fields, so a date-only
            // string parses as the end of that day.
            long expiryMillis = AppUtils.parseDateMillis(newDownloadModel.getExpiration() + " 23:59:59 +05:30", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z"));
            Logger2.debug("Video - %s | Remaining : %s", newDownloadModel.getName(), TimeUnit.MILLISECONDS.toHours(expiryMillis));
            if (System.currentTimeMillis() > expiryMillis) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Called when isExpired is true: the button gets continueText and is enabled, and the expired
     * label is made visible.
     */
    public final void enableWatch(DownloadViewHolder holder) {
       
        holder.binding.rootView.getContext();
        holder.binding.actionText.setText(continueText);
        holder.binding.actionButton.setEnabled(true);
        holder.binding.expired.setVisibility(View.VISIBLE);
    }

    /**
     * Called when isExpired is false: the button reads the watch string and the expired label is
     * hidden.
     */
    public final void showExpired(DownloadViewHolder holder) {
        holder.binding.actionText.setText(AppUtils.getResString(R.string.watch));
        holder.binding.expired.setVisibility(View.GONE);
    }

    /**
     * An empty query shows every row. Otherwise a row stays only if its model exists, the model
     * name contains the query ignoring case, and the task status is COMPLETED; the query "intro"
     * keeps a completed "Intro Video" but not a paused one. Either way the controller gets the new
     * count and the whole list is redrawn.
     */
    public void filterDownloads(String str) {
        this.filteredDownloads.clear();
        if (str.isEmpty()) {
            this.filteredDownloads.addAll(this.allDownloads);
            
        } else {
            this.matchingDownloads.clear();
            
            for (int i = 0; i < this.allDownloads.size(); i++) {
                // One controller lookup by task URL per row on each call.
                NewDownloadModel searchModel = downloadController.findDownloadModel(((DownloadItem) this.allDownloads.get(i)).task.getUrl());
                if (searchModel != null && searchModel.getName().toLowerCase().contains(str.toLowerCase()) && ((DownloadItem) this.allDownloads.get(i)).task.getStatus() == DownloadStatus.COMPLETED) {
                    Logger2.debug("allDownloads : %s", ((DownloadItem) this.allDownloads.get(i)).toString());
                    this.matchingDownloads.add((DownloadItem) this.allDownloads.get(i));
                }
            }
            this.filteredDownloads.addAll(this.matchingDownloads);
        }
        this.downloadController.onDownloadCountChanged(this.filteredDownloads.size());
        // Full refresh, since rows may appear or vanish at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.filteredDownloads.size();
    }

    /**
     * Applies one progress event. Any search filter is dropped first by copying allDownloads into
     * filteredDownloads, with a full redraw only if the shown count changed. The row with the
     * task's id is then removed from both lists when the status ordinal is 7 (labelled Removed in
     * onBindViewHolder) or 8, or else takes the new task, speed and size and is redrawn alone. An
     * id with no row changes nothing.
     */
    public void updateDownload(DownloadTask taskState, long downloadSpeed, long folderSize) {
        this.downloadController.showMessage("");
        int shownBefore = this.filteredDownloads.size();
        this.filteredDownloads.clear();
        this.filteredDownloads.addAll(this.allDownloads);
        if (shownBefore != this.filteredDownloads.size()) {
            notifyDataSetChanged();
        }
        int index = 0;
        while (true) {
            if (index >= this.filteredDownloads.size()) {
                break;
            }
            DownloadItem item = (DownloadItem) this.filteredDownloads.get(index);
            if (item.id == taskState.getId()) {
                int ordinal = taskState.getStatus().ordinal();
                if (ordinal == 7 || ordinal == 8) {
                    // Using the same index in both lists holds only because filteredDownloads was
                    // just rebuilt as a copy of allDownloads.
                    this.filteredDownloads.remove(index);
                    this.allDownloads.remove(index);
                    notifyItemRemoved(index);
                    this.downloadController.onDownloadCountChanged(this.filteredDownloads.size());
                } else {
                    item.task = taskState;
                    item.speed = downloadSpeed;
                    item.size = folderSize;
                    notifyItemChanged(index);
                }
                return;
            } else {
                index++;
            }
        }
    }

    /**
     * Adds a task as a new row, or replaces the task of the row with the same id. Only
     * allDownloads is searched. Speed and size of an existing row are left as they were.
     */
    public void upsertDownload(DownloadTask downloadItem) {
        
        boolean contains = false;
        DownloadItem downloadItem2 = null;
        int index = 0;
        while (true) {
            if (index >= this.allDownloads.size()) {
                
                break;
            }
            downloadItem2 = (DownloadItem) this.allDownloads.get(index);
            if (downloadItem2.id == downloadItem.getId()) {
                contains = true;
                break;
            }
            index++;
        }
        // A new row is appended to both lists and inserted at the end of the displayed list, even
        // while a search filter is active.
        if (!contains) {
            DownloadItem downloadItem3 = new DownloadItem();
            downloadItem3.id = downloadItem.getId();
            downloadItem3.task = downloadItem;
            this.filteredDownloads.add(downloadItem3);
            this.allDownloads.add(downloadItem3);
            notifyItemInserted(this.filteredDownloads.size() - 1);
            return;
        }
        downloadItem2.task = downloadItem;
        // indexOf matches by id through DownloadItem.equals; -1 means the row is filtered out, so
        // nothing is redrawn.
        int shownIndex = this.filteredDownloads.indexOf(downloadItem2);
        if (shownIndex >= 0) {
            notifyItemChanged(shownIndex);
        }
    }

    

    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) viewHolder;
        
        // The holder may be recycled from another row, so its old action listener is cleared
        // before any early return.
        downloadViewHolder.binding.actionButton.setOnClickListener(null);
        DownloadItem downloadItem = (DownloadItem) this.filteredDownloads.get(position);
        NewDownloadModel model = this.downloadController.findDownloadModel(downloadItem.task.getUrl());
        // Without a model the recycled holder's views are left as they were, apart from the
        // cleared action listener.
        if (model == null) {
            return;
        }
        
        Logger2.debug(model.toString());
        DownloadStatus status = downloadItem.task.getStatus();
        Context context = downloadViewHolder.binding.rootView.getContext();
        downloadViewHolder.binding.title.setText(model.getName());
        
        // Status label chosen by enum ordinal; ordinals 5, 8 and any above 8 show Unknown.
        switch (status.ordinal()) {
            case 0:
                downloadViewHolder.binding.status.setText("Not Queued");
                break;
            case 1:
                downloadViewHolder.binding.status.setText("Waiting in Queue");
                break;
            case 2:
                downloadViewHolder.binding.status.setText("Downloading");
                break;
            case 3:
                downloadViewHolder.binding.status.setText("Paused");
                break;
            case 4:
                downloadViewHolder.binding.status.setText("Done");
                break;
            case 6:
                downloadViewHolder.binding.status.setText("Error");
                break;
            case 7:
                downloadViewHolder.binding.status.setText("Removed");
                break;
            default:
                downloadViewHolder.binding.status.setText("Unknown");
                break;
        }

        // A link containing "http" is loaded as a URL and any other link as a local file path; a
        // missing link loads with an empty address.
        if (!AppUtils.isNullOrEmpty(model.getImageLink())) {
            if (model.getImageLink().contains("http")) {
                AppUtils.loadImage(context, downloadViewHolder.binding.icon, model.getImageLink());
            } else {
                AppUtils.loadImageFromPath(context, downloadViewHolder.binding.icon, model.getImageLink());
            }
        } else {
            AppUtils.loadImage(context, downloadViewHolder.binding.icon, "");
        }
        int progress = downloadItem.task.getProgress();
        // A progress of -1 is shown as 0 on the bar and in the percent text.
        if (progress == -1) {
            progress = 0;
        }
        downloadViewHolder.binding.progressBar.setProgress(progress);
        downloadViewHolder.binding.progress.setText(context.getString(R.string.percent_progress,  progress ));
        // The speed field drives the remaining-time text and the size field drives the speed text.
        long speed = downloadItem.speed;
        if (speed == -1) {
            downloadViewHolder.binding.remainingTime.setText("");
        } else {
            downloadViewHolder.binding.remainingTime.setText(FormatUtils.formatRemainingTime(context, speed));
        }
        long size = downloadItem.size;
        if (size == 0) {
            downloadViewHolder.binding.downloadSpeed.setText("");
        } else {
            downloadViewHolder.binding.downloadSpeed.setText(FormatUtils.formatSpeed(context, size));
        }
        // A recycled row may still show the preparing state, so the usual progress views are restored.
        downloadViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
        downloadViewHolder.binding.progress.setVisibility(View.VISIBLE);
        downloadViewHolder.binding.imageProgress.setVisibility(View.GONE);
        downloadViewHolder.binding.downloadSpeed.setVisibility(View.VISIBLE);
        downloadViewHolder.binding.actionText.setEnabled(true);
        downloadViewHolder.binding.actionButton.setBackgroundResource(R.drawable.yellow_button_normal);
        // Action button by ordinal. Ordinals with no case of their own leave the row without an
        // action listener, because it was cleared at the top.
        switch (status.ordinal()) {
            // Rows labelled Waiting in Queue and Downloading get a dimmed icon and a pause button.
            case 1:
            case 2:
                downloadViewHolder.binding.icon.setAlpha(0.5f);
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionText.setText(R.string.pause);
                downloadViewHolder.binding.actionButton.setOnClickListener(
                        new ActionClickListener2(this, downloadItem, 5));
                break;
            // Paused row: dimmed icon and a resume button.
            case 3:
                downloadViewHolder.binding.icon.setAlpha(0.5f);
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionText.setText(R.string.resume);
                downloadViewHolder.binding.actionButton.setOnClickListener(
                        new ItemClickListener3(this, downloadItem, 5));
                break;
            // Done row: full-opacity icon, then an archive branch or a plain-file branch. Course,
            // encryption and size checks follow, and control runs on into case 5, which only
            // breaks.
            case 4:
                downloadViewHolder.binding.title.setMinLines(2);
                downloadViewHolder.binding.icon.setAlpha(1.0f);
                if (model.getDownloadLink().contains(".zip")) {
                    // The extracted folder sits beside the saved archive and is named after the
                    // model id: saved path /dl/a.zip with id 42 gives /dl/42.
                    File file = new File(new File(model.getSavedPath()).getParentFile(), model.getId());
                    // No extracted directory yet. The row shows a grey, inert button with a
                    // spinner, and extraction starts, unless it is already running for this
                    // archive.
                    if (!file.exists()) {
                        downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                        downloadViewHolder.binding.progressBar.setVisibility(View.GONE);
                        downloadViewHolder.binding.imageProgress.setVisibility(View.VISIBLE);
                        downloadViewHolder.binding.downloadSpeed.setVisibility(View.GONE);
                        downloadViewHolder.binding.status.setText("Preparing");
                        downloadViewHolder.binding.progress.setVisibility(View.GONE);
                        downloadViewHolder.binding.actionText.setText(R.string.watch);
                        downloadViewHolder.binding.actionButton.setBackgroundResource(
                                R.drawable.grey_button_normal);
                        downloadViewHolder.binding.actionText.setEnabled(false);
                        downloadViewHolder.binding.actionButton.setOnClickListener(
                                NoOpClickListener.INSTANCE);
                        // The target folder is the same one checked above, built from the parent
                        // path string.
                        new ZipExtractor().extract(new File(model.getSavedPath()),
                                new File(
                                        new File(model.getSavedPath()).getParent() + "/" + model.getId()),
                                extractionListener, downloadItem.task, context);
                    } else if (OpenVideoListener.findVideo(file) == null) {
                        downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                        downloadViewHolder.binding.progressBar.setVisibility(View.GONE);
                        downloadViewHolder.binding.progress.setVisibility(View.GONE);
                        downloadViewHolder.binding.imageProgress.setVisibility(View.VISIBLE);
                        downloadViewHolder.binding.downloadSpeed.setVisibility(View.GONE);
                        downloadViewHolder.binding.status.setText("Preparing");
                        downloadViewHolder.binding.actionText.setText(R.string.watch);
                        downloadViewHolder.binding.actionButton.setBackgroundResource(
                                R.drawable.grey_button_normal);
                        downloadViewHolder.binding.actionText.setEnabled(false);
                        downloadViewHolder.binding.actionButton.setOnClickListener(
                                NoOpClickListener.INSTANCE);
                        new ZipExtractor().extract(new File(model.getSavedPath()),
                                new File(
                                        new File(model.getSavedPath()).getParent() + "/" + model.getId()),
                                extractionListener, downloadItem.task, context);
                    } else {
                        // Extracted video found: a yellow, enabled watch button that opens it
                        // through OpenVideoListener, with the label set by the expiry check.
                        downloadViewHolder.binding.actionText.setText(R.string.watch);
                        downloadViewHolder.binding.actionButton.setBackgroundResource(
                                R.drawable.yellow_button_normal);
                        downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.GONE);
                        downloadViewHolder.binding.progress.setVisibility(View.VISIBLE);
                        downloadViewHolder.binding.actionText.setEnabled(true);
                        if (isExpired(model)) {
                            enableWatch(downloadViewHolder);
                        } else {
                            showExpired(downloadViewHolder);
                        }
                        downloadViewHolder.binding.actionButton.setOnClickListener(
                                new OpenVideoListener(this, context, downloadViewHolder, model, 0));
                    }
                } else {
                    // Not an archive: the saved file is played through PlayVideoListener, with the
                    // same expiry handling.
                    downloadViewHolder.binding.actionText.setText(R.string.watch);
                    downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.GONE);
                    downloadViewHolder.binding.actionText.setEnabled(true);
                    downloadViewHolder.binding.actionButton.setBackgroundResource(
                            R.drawable.yellow_button_normal);
                    if (isExpired(model)) {
                        enableWatch(downloadViewHolder);
                    } else {
                        showExpired(downloadViewHolder);
                    }
                    downloadViewHolder.binding.actionButton.setOnClickListener(
                            new PlayVideoListener(this, context, downloadViewHolder, model));
                }

                // Models whose type contains "1" are matched against courseIdsTypeOne and all
                // others against otherCourseIds; on a match the listener gets the task, then the
                // flag with the course id.
                if (model.getType().contains("1") && !AppUtils.isEmptyList(this.courseIdsTypeOne) &&
                        this.courseIdsTypeOne.contains(model.getCourseId())) {
                    this.courseListener.showPayload(downloadItem.task);
                    this.courseListener.showStatus(true, model.getCourseId());
                } else if (!model.getType().contains("1") && !AppUtils.isEmptyList(this.otherCourseIds) &&
                        this.otherCourseIds.contains(model.getCourseId())) {
                    this.courseListener.showPayload(downloadItem.task);
                    this.courseListener.showStatus(false, model.getCourseId());
                }

                // The constant is on the left, so a null encryption value gives false instead of
                // throwing.
                if ("0".equals(model.getEncryption())) {
                    this.extractionListener.onEncrypted(downloadItem.task);
                }

                // A completed file under 1024 bytes is treated as a failed download: a toast is
                // shown and ChatRunnable is posted to run one second later on the binding thread's
                // looper.
                if (downloadItem.task.getFileSize() < 1024) {
                    Toast.makeText(downloadViewHolder.binding.rootView.getContext(),
                            AppUtils.getResString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new ChatRunnable(this, downloadItem, 2), 1000);
                }

            case 5:
                break;
            // Error row: dimmed icon and a retry button.
            case 6:
                downloadViewHolder.binding.icon.setAlpha(0.5f);
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionText.setText(R.string.retry);
                downloadViewHolder.binding.actionButton.setOnClickListener(
                        new RetryClickListener(this, downloadItem, 5));
                break;

            // Ordinal 9 row: dimmed icon and a download button using the same listener type as
            // resume.
            case 9:
                downloadViewHolder.binding.icon.setAlpha(0.5f);
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionText.setText(R.string.download);
                downloadViewHolder.binding.actionButton.setOnClickListener(
                        new ItemClickListener3(this, downloadItem, 5));
                break;

            default:

                break;
        }
        // Every row that has a model gets the remove handler, whatever its status.
        downloadViewHolder.binding.remove.setOnClickListener(
                new ClickListener(this, context, downloadItem, 1));
    }
}
