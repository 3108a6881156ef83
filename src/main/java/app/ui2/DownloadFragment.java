/*
 * Shows the user's video downloads as a searchable list and keeps a DownloadVideoAdapter in step
 * with the shared download queue and with the view model's "VIDEO_DOWNLOAD_LIST" records. Queue
 * events are matched back to a record by URL through findDownloadModel, and most of them are
 * ignored when no record matches. The queue listener is added in onResume and removed in onPause,
 * so rows change only while the fragment is resumed. onViewCreated builds the adapter and enqueues
 * any download left pending in the view model. Undersized or failed downloads all go through one
 * cleanup that drops the queue entry, the file, the extracted zip folder and the record.
 */
package app.ui2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NewDownloadVideoBinding;
import app.download.DownloadItem;
import app.download.DownloadTask;
import download.DownloadListener;
import downloader.DownloadError;
import downloader.DownloadQueue;
import downloader.DownloadRequest;
import app.callback.DownloadController2;
import app.callback.IntIndexView;
import app.extraction.ExtractionListener;
import app.extraction.ZipExtractor;
import app.listeners.MultiCallback2;
import app.ui.ActionClickListener;
import app.ui.DownloadVideoAdapter;
import app.util.AppUtils;
import app.util.FileEncryptor;
import app.util.UserSession;

import com.appx.core.Appx;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.qumfjx.qqfzms.R;

import java.io.File;

public class DownloadFragment extends BaseFragment implements IntIndexView, DownloadController2, ExtractionListener<DownloadTask> {

    public static final int TAB_INDEX = 0;

    public NewDownloadViewModel viewModel;
    /**
     * The app-wide queue taken from Appx.downloadManager in onViewCreated; it stays null until
     * then, so onResume, onPause and the row callbacks depend on the view having been created
     * first.
     */
    public DownloadQueue downloader;
    public androidx.fragment.app.FragmentActivity activity;
    public NewDownloadVideoBinding binding;
    /**
     * Always the same object as this; it is handed to the adapter as a second argument next to
     * this.
     */
    public DownloadFragment self;

    public DownloadVideoAdapter adapter;
    /**
     * Starts empty, so the list is unfiltered until the user types; afterTextChanged,
     * onQueryChanged and setSearchQuery overwrite it.
     */
    public String searchText = "";

    /**
     * Lives as long as the fragment, so onPause can remove exactly the instance that onResume
     * added; several callbacks only redraw the matching row through refreshDownloadItem.
     */
    public final DownloadListener downloadListener = new DownloadListener() {

        @Override
        public void onAdded(@NonNull final DownloadTask entity) {
            app.logging.Logger2.debug("onAdded");

            NewDownloadModel newDownloadModel = findDownloadModel(entity.getUrl());

            // A task with no video-list record is ignored. A tracked task gets a row only if its
            // file is still on disk; otherwise the task is dropped from the queue and its record
            // is deleted, so no row appears for it.
            if (newDownloadModel != null) {
                File file = new File(entity.getFile());
                if (file.exists())
                    adapter.upsertDownload(entity);
                else {
                    downloader.remove(entity.getId());
                    viewModel.deleteFileFromDownloadList(entity.getUrl(), "VIDEO_DOWNLOAD_LIST");
                }
            }
        }

        @Override
        public void onQueued(@NonNull final DownloadTask entity, final boolean waitingOnNetwork) {
            app.logging.Logger2.debug("onQueued");
            refreshDownloadItem(entity);
        }

        @Override
        public void onPaused(@NonNull final DownloadTask entity) {
            app.logging.Logger2.debug("onPaused");
            refreshDownloadItem(entity);
        }

        @Override
        public void onResumed(@NonNull final DownloadTask entity) {
            app.logging.Logger2.debug("onResumed");
            refreshDownloadItem(entity);
        }

        @Override
        public void onCompleted(@NonNull DownloadTask entity) {
            app.logging.Logger2.debug("onCompleted : %s", entity.getId());

            NewDownloadModel newDownloadModel = findDownloadModel(entity.getUrl());
            if (newDownloadModel != null) {
                app.logging.Logger2.debug(entity.toString());

                // Anything under 1 KB is treated as a failed download
                if (entity.getFileSize() < 1024L) {
                    // Processing stops after the cleanup, so a removed record never reaches
                    // extraction or the row update below.
                    android.widget.Toast.makeText(activity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
                    showPayload(entity);
                    return;
                }

                // Zip links are unpacked next to the saved file, into a folder named by the model
                // id. For example, saved path /d/v/a.zip with id 42 unpacks to /d/v/42. This
                // fragment is passed in as the extraction listener, and onDownloadResult and
                // showPayload delete the same folder.
                if(newDownloadModel.getDownloadLink().contains(".zip")) {
                    ZipExtractor extractor = new ZipExtractor();
                    File source = new File(entity.getFile());
                    File target = new File(new File(newDownloadModel.getSavedPath()).getParent() + "/" + newDownloadModel.getId());
                    extractor.extract(source, target, DownloadFragment.this, entity, context);
                }

                // An ETA of -1 and a speed of 0 are passed wherever no live progress is known, so
                // the row shows its final state rather than transfer figures.
                adapter.updateDownload(entity, -1L, 0L);
            }
        }

        @Override
        public void onCancelled(@NonNull final DownloadTask entity) {
            app.logging.Logger2.debug("onCancelled");
            refreshDownloadItem(entity);
        }

        @Override
        public void onRemoved(@NonNull final DownloadTask entity) {
            app.logging.Logger2.debug("onRemoved");
            // Unlike most events, removal and deletion redraw the row without checking for a
            // record, because the record may already have been deleted by the cleanup code.
            adapter.updateDownload(entity, -1L, 0L);
        }

        @Override
        public void onDeleted(@NonNull final DownloadTask entity) {
            app.logging.Logger2.debug("onDeleted");
            adapter.updateDownload(entity, -1L, 0L);
        }

        @Override
        public void onProgress(@NonNull final DownloadTask entity, long etaInMilliSeconds,
                      long downloadedBytesPerSecond) {
            app.logging.Logger2.debug("onProgress");
            NewDownloadModel newDownloadModel = findDownloadModel(entity.getUrl());

            // Only progress for tracked URLs reaches the adapter, together with the queue's real
            // ETA and speed.
            if (newDownloadModel != null) {
                adapter.updateDownload(entity, etaInMilliSeconds, downloadedBytesPerSecond);
            }
        }

        @Override
        public void onError(@NonNull final DownloadTask entity, DownloadError error, Throwable throwable) {
            app.logging.Logger2.debug("onError");
            refreshDownloadItem(entity);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, and its root must be a LinearLayout or the cast
        // fails.
        View view = inflater.inflate(R.layout.fragment_new_download_video, null, false);
        LinearLayout root = (LinearLayout) view;
        // Each required child is looked up in turn, and missingId always holds the id being tried.
        // If a lookup fails, the exception names that view. For example, a layout without the
        // recycler fails with R.id.recyclerView even though the earlier views were found.
        int missingId = R.id.networkSwitch;
        SwitchCompat networkSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.networkSwitch);
        if (networkSwitch != null) {
            missingId = R.id.no_download_message;
            TextView noDownloadMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_download_message);
            if (noDownloadMessage != null) {
                missingId = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.search;
                        FrameLayout search = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search);
                        if (search != null) {
                            missingId = R.id.search_icon;
                            ImageView searchIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_icon);
                            if (searchIcon != null) {
                                missingId = R.id.search_text;
                                EditText searchInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_text);
                                if (searchInput != null) {
                                    this.binding = new NewDownloadVideoBinding(root, networkSwitch, noDownloadMessage, noItemLayout, recyclerView, search, searchIcon, searchInput);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, which makes the message
        // identify the layout entry exactly.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onItemSelected(int id) {
        // The id is treated as a queue download id and resumed, as the log label shows.
        app.logging.Logger2.debug("onResumeDownload : %s", id);
        downloader.resume(id);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model and the queue must be set before the adapter is built and before
        // startPendingDownload runs, because both read them.
        activity = requireActivity();
        self = this;
        viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.downloader = Appx.downloadManager;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        binding.networkSwitch.setOnCheckedChangeListener(new WifiOnlyListener(this));

        // The adapter gets the disabled-id lists for normal and folder-wise courses from
        // ApiRepository. This fragment is passed in several roles, including the result-count
        // callback that drives onResultCountChanged.
        this.adapter = new DownloadVideoAdapter(this, self, ApiRepository.getUnCheckedDisabledIds().getNormal_courses(), ApiRepository.getUnCheckedDisabledIds().getFolder_wise_courses(), this);
        binding.recyclerView.setAdapter(adapter);

        // A download requested before this screen opened is enqueued here. It is enqueued again
        // from onRequestPermissionsResult once permission code 200 is granted.
        startPendingDownload();

        app.logging.Logger2.debug("GROUP_VIDEO_ID : %s", -864271238);

        app.logging.Logger2.debug("onViewCreated");


        binding.search.setOnClickListener(new ActionClickListener(this,view,6));
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters the adapter with the full box text, so clearing the box
                // restores the whole list.
                searchText = s.toString();

                adapter.filterDownloads(searchText);
            }
        });

        binding.searchText.setOnEditorActionListener(new SearchActionListener(this));
    }

    @Override
    public void onQueryChanged(String newQuery) {
        // The stored query and the adapter filter are cleared before the isAdded check, so the
        // filter resets even when the fragment is detached and the binding and activity must not
        // be touched.
        searchText = "";

        adapter.filterDownloads("");

        if(!isAdded()){
            return;
        }

        // searchText was just cleared, so the empty branch is the one taken. Its setText fires the
        // TextWatcher above, which applies the empty filter again.
        if (searchText.isEmpty()) {
            binding.searchText.setText("");
            com.bumptech.glide.Glide.with(activity)
                    .load(R.drawable.ic_search)
                    .into(binding.searchIcon);
        } else {
            com.bumptech.glide.Glide.with(activity)
                    .load(R.drawable.ic_clear_grey)
                    .into(binding.searchIcon);
        }
    }

    /**
     * Redraws a task's row without progress figures, but only when the task's URL still has a
     * record in the video list.
     */
    public void refreshDownloadItem(DownloadTask entity) {
        NewDownloadModel newDownloadModel = findDownloadModel(entity.getUrl());
        if (newDownloadModel != null) {
            app.logging.Logger2.debug(entity.toString());
            adapter.updateDownload(entity, -1L, 0L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this the queue would keep calling back into the adapter and binding while the
        // fragment is paused or after its view is gone.
        downloader.removeListener(downloadListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showStatus(boolean statusType, String id) {
        // Forwards the checked state for the id to ApiRepository, which also supplies the disabled
        // ids used to build the adapter.
        ApiRepository.setCheckedIds(statusType,id);
    }

    @Override
    public void onResume() {
        super.onResume();
        app.logging.Logger2.debug("onResume");
        // Loads the tasks in the same group id that startPendingDownload stamps on its requests
        // and hands them to MultiCallback2 with kind 4. The listener is added afterwards, and the
        // empty state is then recomputed from the records.
        downloader.getDownloadsInGroup(-864271238, new MultiCallback2(this, 4));
        downloader.addListener(downloadListener);
        updateEmptyState();
    }

    public void startPendingDownload() {
        // The view model holds at most one pending model. If none is set the method does nothing,
        // so calling it twice is harmless.
        final NewDownloadModel downloadModel = viewModel.getLatestVideoDownloadModel();

        if (downloadModel != null) {
            app.logging.Logger2.debug(downloadModel.toString());

            if (viewModel.isDownloadAlreadyPresent(downloadModel.getId(), downloadModel.getDownloadLink(), "VIDEO_DOWNLOAD_LIST")) {
                android.widget.Toast.makeText(activity, R.string.already_in_downloads, Toast.LENGTH_SHORT).show();
            } else {
                // The record is stored before the request is enqueued so that the queue's first
                // events, such as onAdded, already find it by URL and are not ignored.
                viewModel.addToDownloadList(downloadModel, "VIDEO_DOWNLOAD_LIST");

                updateEmptyState();

                DownloadRequest request = new DownloadRequest(downloadModel.getDownloadLink(), downloadModel.getSavedPath());

                // Tagging the request with this group lets onResume fetch it back with
                // getDownloadsInGroup.
                request.group = -864271238;

                downloader.enqueue(request, OpenVideoListener.INSTANCE, EnqueueErrorCallback.INSTANCE);
            }

            // The slot is cleared whether the model was enqueued or found to be a duplicate, so a
            // later call, such as after a permission grant, cannot add it again.
            viewModel.setLatestVideoDownloadModel(null);
        }
    }

    @Override
    public void onEncrypted(DownloadTask entry) {
        app.logging.Logger2.debug("Encrypted : Called");
        NewDownloadModel newDownloadModel = findDownloadModel(entry.getUrl());

        // Encryption runs only when the session allows it, the URL is tracked, and the record's
        // encryption field is exactly "0"; a null field also skips it.
        if (!UserSession.isEncryptionDisabled() && newDownloadModel != null && "0".equals(newDownloadModel.getEncryption())) {

            FileEncryptor fileEncryptor = FileEncryptor.getInstance();
            String file = entry.getFile();
            try {
                fileEncryptor.encryptAsset(file, "ENCRYPTION_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            viewModel.setEncryptFile(entry.getUrl(), "VIDEO_DOWNLOAD_LIST");
            app.logging.Logger2.debug("Encrypted : %s", entry.getFile());
        }
    }

    @Override
    public void onDownloadResult(boolean success, DownloadTask entity) {
        if (success) {
            adapter.updateDownload(entity, -1L, 0L);
        } else {
            Toast.makeText(context, "error in downloading", Toast.LENGTH_SHORT).show();
            NewDownloadModel newDownloadModel = findDownloadModel(entity.getUrl());

            if (newDownloadModel != null) {
                app.logging.Logger2.debug(entity.toString());

                downloader.remove(entity.getId());

                File file = new File(entity.getFile());

                // The extracted folder is deleted only when the downloaded file still existed, and
                // it uses the same model-id folder that onCompleted extracts into.
                if (file.exists()) {
                    file.delete();

                    if(newDownloadModel.getDownloadLink().contains(".zip")) {
                        AppUtils.deleteRecursively(new File(new File(newDownloadModel.getSavedPath()).getParent()+"/"+newDownloadModel.getId()));
                    }
                }

                viewModel.deleteFileFromDownloadList(entity.getUrl(), "VIDEO_DOWNLOAD_LIST");
            }

            updateEmptyState();
        }
    }

    @Override
    public void showPayload(DownloadItem entity) {
        NewDownloadModel newDownloadModel = findDownloadModel(entity.getUrl());

        if (newDownloadModel != null) {
            app.logging.Logger2.debug(entity.toString());

            downloader.remove(entity.getId());

            File file = new File(entity.getFile());
            if (file.exists()) {
                file.delete();

                if(newDownloadModel.getDownloadLink().contains(".zip")) {
                    AppUtils.deleteRecursively(new File(new File(newDownloadModel.getSavedPath()).getParent()+"/"+newDownloadModel.getId()));
                }
            }

            viewModel.deleteFileFromDownloadList(entity.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }

        updateEmptyState();
    }

    @Override
    public void onItemRemoved(int id) {
        app.logging.Logger2.debug("onPauseDownload : %s", id);
        downloader.pause(id);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 200 with its first permission granted retries the pending download. A
        // denial, an empty result, or any other request code shows the permission toast.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startPendingDownload();
        } else {
            android.widget.Toast.makeText(activity, R.string.permission_not_enabled, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public NewDownloadModel findDownloadModel(String url) {
        return viewModel.getNewDownloadModelByUrl(url, "VIDEO_DOWNLOAD_LIST");
    }

    public void updateEmptyState() {
        // Counts all stored records, not the filtered rows, so typing a search never triggers this
        // message; onResultCountChanged handles filtered results with its own text.
        int itemCount = viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size();

        if (itemCount > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.noDownloadMessage.setText(activity.getResources().getText(R.string.no_videos_downloaded));
        }
    }

    @Override
    public void showPosition(int position) {
        // The value is logged as a position but passed straight to the queue's retry, so it must
        // be whatever id retry expects.
        app.logging.Logger2.debug("onRetryDownload : %s", position);
        downloader.retry(position);
    }

    @Override
    public void onResultCountChanged(int count) {
        // Receives the count left after filtering. Zero hides the list and shows the no-result
        // message instead of the no-downloads one.
        if(count > 0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.noDownloadMessage.setText(activity.getResources().getText(R.string.no_result_found));
        }
    }

    // Filters the downloads by the query, as a search from the box does.
    public void setSearchQuery(String query) {
        searchText = query;
        adapter.filterDownloads(query);
    }
}
