/*
 * Keeps a persistent table of downloads, keyed by an id hashed from URL and target path, and moves
 * each one through its states on a single daemon worker thread. enqueue, pause, resume, retry and
 * remove change an entry's status and schedule or stop it. run checks the status between buffers,
 * so a status set elsewhere halts a transfer at the next chunk. Changes are posted to the main
 * thread as DownloadTask snapshots, and dispatch maps each snapshot's status to the matching
 * listener method. The table is read from disk on first use and written back after changes.
 */
package downloader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import app.download.DownloadNetworkType;
import app.download.DownloadStatus;
import app.download.DownloadTask;
import app.tasks.ResultCallback;

import com.appx.core.Appx;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import download.DownloadListener;
import download.DownloadObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's download manager. Files are fetched over HTTP one at a time on a worker thread and
 * written to the path each request names (made, empty, when it is enqueued); a paused or failed download goes on from the bytes
 * already on disk. The list of downloads is kept in downloads.json in the app's files folder, so
 * it outlives the process. Listeners hear of every change on the main thread.
 */
public class DownloadQueue {
    /**
     * The transfer loop announces progress at most once per 500 ms instead of once per 8 KB
     * buffer.
     */
    private static final long PROGRESS_INTERVAL_MS = 500L;

    /** Guards listeners. */
    public final Object lock = new Object();
    public final List<DownloadObserver> listeners = new ArrayList<>();

    /**
     * Copy-on-write lets a listener be added or removed from inside a callback while dispatch is
     * iterating, without ConcurrentModificationException.
     */
    private final List<DownloadListener> downloadListeners = new CopyOnWriteArrayList<>();
    /**
     * Insertion order is the order getDownloadsInGroup returns and save writes. The map is also
     * the monitor that guards load, save and every lookup.
     */
    private final Map<Integer, Entry> downloads = new LinkedHashMap<>();
    /**
     * A single thread means downloads run one after another, and later scheduled runs wait in the
     * executor's queue. As a daemon, the thread does not keep the process alive.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "downloads");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because callers set it while the worker reads it in networkAllowed.
     */
    private volatile DownloadNetworkType networkType = DownloadNetworkType.ALL;
    /**
     * Read and set only inside load, which always runs under the downloads lock.
     */
    private boolean loaded;
    /**
     * Guarded by this object's monitor through the synchronized watchNetwork.
     */
    private boolean watchingNetwork;

    /** One download as stored; the transient fields live only while the process runs. */
    static final class Entry {
        int id;
        String url;
        String file;
        int group;
        long created;
        /**
         * Volatile because caller threads write it (pause, remove) while the worker reads it
         * between buffers, so the worker sees a pause on its next check.
         */
        volatile DownloadStatus status;
        long downloaded;
        /**
         * -1 means the size is unknown until a response gives a Content-Length.
         */
        long total = -1L;
        /**
         * Gson skips transient fields, so eta, speed, the network-wait flag and the error are
         * never written to downloads.json.
         */
        transient long eta = -1L;
        transient long speed;
        transient boolean waitingOnNetwork;
        transient DownloadError error;
        transient Throwable throwable;

        DownloadTask snapshot() {
            // Integer percent: for example, 2,500,000 of 10,000,000 bytes gives 25. The
            // multiplication is done in long, and the result is -1 while the total is unknown. The
            // reported size falls back to the bytes fetched so far.
            int progress = total > 0 ? (int) (downloaded * 100 / total) : -1;
            return new DownloadTask(id, url, file, created, status, progress, total > 0 ? total : downloaded);
        }
    }

    public void addListener(DownloadListener listener) {
        downloadListeners.add(listener);
    }

    public void removeListener(DownloadListener listener) {
        downloadListeners.remove(listener);
    }

    /** onEnqueued gets the request, onError a DownloadError when the same URL and file are already listed. */
    public void enqueue(DownloadRequest request, ResultCallback onEnqueued, ResultCallback onError) {
        Entry entry;
        synchronized (downloads) {
            load();
            // The same URL saved to the same path always gives the same id. Any two pairs whose
            // strings share a hash code also share an id, and the second one is rejected below.
            int id = (request.url + "|" + request.file).hashCode();
            if (downloads.containsKey(id)) {
                // A duplicate gets only onError, on the main thread. onEnqueued is not called and
                // nothing is scheduled.
                mainHandler.post(() -> onError.onResult(DownloadError.REQUEST_ALREADY_EXIST));
                return;
            }
            entry = new Entry();
            entry.id = id;
            entry.url = request.url;
            entry.file = request.file;
            entry.group = request.group;
            entry.created = System.currentTimeMillis();
            entry.status = DownloadStatus.ADDED;
            downloads.put(id, entry);
            // Written while still holding the lock, so the file matches the map.
            save();
        }
        // The file is there from the start (empty until fetched): the downloads screen drops an
        // added download whose file is missing.
        try {
            File file = new File(request.file);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Two snapshots are posted in order, so listeners get onAdded and then onQueued.
        announce(entry);
        entry.status = DownloadStatus.QUEUED;
        announce(entry);
        // onEnqueued receives the DownloadRequest itself, not a DownloadTask.
        mainHandler.post(() -> onEnqueued.onResult(request));
        // Scheduled only after the status is QUEUED, because run returns at once for any other
        // status.
        schedule(entry);
    }

    /** The callback gets a List of DownloadTask, in the order they were added. */
    public void getDownloadsInGroup(int group, ResultCallback callback) {
        // Snapshots are taken under the lock. The list delivered later does not show changes made
        // after this call.
        List<DownloadTask> result = new ArrayList<>();
        synchronized (downloads) {
            load();
            for (Entry entry : downloads.values()) {
                if (entry.group == group) {
                    result.add(entry.snapshot());
                }
            }
        }
        // Posted even when called on the main thread, so the callback always runs later, never
        // inline.
        mainHandler.post(() -> callback.onResult(result));
    }

    public void pause(int id) {
        Entry entry = find(id);
        // Only QUEUED or DOWNLOADING can pause. A pending run then returns at its status check,
        // and a running one stops at the next buffer, leaving the partial file on disk for a Range
        // resume.
        if (entry != null && (entry.status == DownloadStatus.QUEUED || entry.status == DownloadStatus.DOWNLOADING)) {
            entry.status = DownloadStatus.PAUSED;
            saveLocked();
            announce(entry);
        }
    }

    public void resume(int id) {
        Entry entry = find(id);
        if (entry != null && entry.status == DownloadStatus.PAUSED) {
            entry.status = DownloadStatus.QUEUED;
            // Listeners get onResumed directly instead of the onQueued that announce would
            // produce. The PAUSED status on disk is not rewritten until the run ends.
            mainHandler.post(() -> {
                for (DownloadListener listener : downloadListeners) {
                    listener.onResumed(entry.snapshot());
                }
            });
            schedule(entry);
        }
    }

    public void retry(int id) {
        Entry entry = find(id);
        // Only FAILED or CANCELLED entries retry. The bytes already on disk are kept, so run asks
        // for the rest with a Range header.
        if (entry != null && (entry.status == DownloadStatus.FAILED || entry.status == DownloadStatus.CANCELLED)) {
            entry.status = DownloadStatus.QUEUED;
            announce(entry);
            schedule(entry);
        }
    }

    /** Forgets the download and stops it; the file stays on disk. */
    public void remove(int id) {
        Entry entry;
        synchronized (downloads) {
            load();
            // Taken out of the table first. Setting REMOVED afterwards stops a running transfer at
            // its next buffer, and the worker then returns without saving or announcing.
            entry = downloads.remove(id);
            save();
        }
        if (entry != null) {
            entry.status = DownloadStatus.REMOVED;
            announce(entry);
        }
    }

    /** With WIFI_ONLY, queued downloads wait until the device is on an unmetered network. */
    public void setNetworkType(DownloadNetworkType networkType) {
        // Set before rescheduling so the rescheduled runs test the new type. Only entries flagged
        // as waiting on the network run again; each one either starts or sets the flag again.
        this.networkType = networkType;
        List<Entry> waiting = new ArrayList<>();
        synchronized (downloads) {
            for (Entry entry : downloads.values()) {
                if (entry.status == DownloadStatus.QUEUED && entry.waitingOnNetwork) {
                    waiting.add(entry);
                }
            }
        }
        for (Entry entry : waiting) {
            schedule(entry);
        }
    }

    /** Tells the listeners of the download's present state. Call on the main thread. */
    public void dispatch(DownloadTask download) {
        // The entry supplies eta, speed, error and the wait flag, which the snapshot lacks. Once
        // the entry is gone from the table, defaults are used, and FAILED reports
        // REQUEST_DOES_NOT_EXIST.
        Entry entry = find(download.getId());
        for (DownloadListener listener : downloadListeners) {
            switch (download.getStatus()) {
                case ADDED:
                    listener.onAdded(download);
                    break;
                case QUEUED:
                    listener.onQueued(download, entry != null && entry.waitingOnNetwork);
                    break;
                case DOWNLOADING:
                    listener.onProgress(download, entry != null ? entry.eta : -1L, entry != null ? entry.speed : 0L);
                    break;
                case PAUSED:
                    listener.onPaused(download);
                    break;
                case COMPLETED:
                    listener.onCompleted(download);
                    break;
                case CANCELLED:
                    listener.onCancelled(download);
                    break;
                case FAILED:
                    listener.onError(download, entry != null ? entry.error : DownloadError.REQUEST_DOES_NOT_EXIST, entry != null ? entry.throwable : null);
                    break;
                case REMOVED:
                    listener.onRemoved(download);
                    break;
                case DELETED:
                    listener.onDeleted(download);
                    break;
                default:
                    break;
            }
        }
    }

    private void announce(Entry entry) {
        DownloadTask snapshot = entry.snapshot();
        // The snapshot is taken now, on the calling thread, so listeners see the state at this
        // change even if the worker moves on before the post runs.
        mainHandler.post(() -> dispatch(snapshot));
    }

    private Entry find(int id) {
        synchronized (downloads) {
            load();
            return downloads.get(id);
        }
    }

    private void schedule(Entry entry) {
        worker.execute(() -> run(entry));
    }

    private void run(Entry entry) {
        // Drops scheduled runs whose entry was paused, removed or already started in the meantime.
        if (entry.status != DownloadStatus.QUEUED) {
            return;
        }
        // A waiting entry stays QUEUED with the flag set, so its announcement reaches onQueued
        // with waitingOnNetwork true.
        if (!networkAllowed()) {
            entry.waitingOnNetwork = true;
            watchNetwork();
            announce(entry);
            return;
        }
        entry.waitingOnNetwork = false;
        entry.status = DownloadStatus.DOWNLOADING;
        announce(entry);
        File file = new File(entry.file);
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // The bytes on disk decide where to resume. For example, 1,048,576 bytes sends "Range:
            // bytes=1048576-"; an empty file sends no Range.
            long have = file.exists() ? file.length() : 0L;
            // A link without a host (as "file/702") is the backend's own, under the API's base URL.
            HttpURLConnection connection = (HttpURLConnection) new URL(new URL(app.api.ApiClient.CLIENT_BASE_URL), entry.url).openConnection();
            if (have > 0) {
                connection.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = connection.getResponseCode();
            // Error statuses become IOException, handled below as CONNECTION_FAILED unless the
            // file cannot be written.
            if (code >= 400) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + entry.url);
            }
            // Only 206 means the server honoured the range. Any other success status sends the
            // whole file, so the count restarts at zero and the file is overwritten.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                have = 0L;
            }
            long length = connection.getContentLengthLong();
            // For a 206 the length covers only the rest, so the total adds what was on disk. For
            // example, 1,048,576 plus 3,145,728 gives 4,194,304.
            entry.total = length < 0 ? -1L : have + length;
            entry.downloaded = have;
            long start = System.currentTimeMillis();
            long last = start;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked before writing, so a pause does not write the chunk just read. The
                    // return closes both streams, the finally disconnects, and nothing is saved or
                    // announced here, since pause already did that.
                    if (entry.status != DownloadStatus.DOWNLOADING) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    entry.downloaded += read;
                    long now = System.currentTimeMillis();
                    if (now - last >= PROGRESS_INTERVAL_MS) {
                        // Counts only the bytes fetched in this run. For example, 2,000,000 bytes
                        // over 4,000 ms gives 500,000 bytes per second; max(1, …) keeps the
                        // divisor above zero.
                        entry.speed = (entry.downloaded - have) * 1000L / Math.max(1L, now - start);
                        // Remaining bytes divided by speed, in milliseconds. For example,
                        // 3,000,000 bytes left at 500,000 per second gives 6,000 ms; the value is
                        // -1 when the size or speed is unknown.
                        entry.eta = entry.total > 0 && entry.speed > 0 ? (entry.total - entry.downloaded) * 1000L / entry.speed : -1L;
                        last = now;
                        announce(entry);
                    }
                }
            } finally {
                connection.disconnect();
            }
            // Catches a pause or removal that happened during the last read.
            if (entry.status != DownloadStatus.DOWNLOADING) {
                return;
            }
            // The final size becomes the bytes actually received, even when no Content-Length was
            // given.
            entry.total = entry.downloaded;
            entry.status = DownloadStatus.COMPLETED;
        } catch (IOException e) {
            if (entry.status != DownloadStatus.DOWNLOADING) {
                return;
            }
            // WRITE_FAILED only when the file exists and cannot be written. Every other
            // IOException, including an error status, is CONNECTION_FAILED.
            entry.error = file.exists() && !file.canWrite() ? DownloadError.WRITE_FAILED : DownloadError.CONNECTION_FAILED;
            entry.throwable = e;
            entry.status = DownloadStatus.FAILED;
        }
        // Only COMPLETED or FAILED reaches here, and that final state is saved and announced.
        saveLocked();
        announce(entry);
    }

    private boolean networkAllowed() {
        Context context = Appx.getContext();
        // Any setting other than WIFI_ONLY, or having no context yet, lets the download run.
        if (networkType != DownloadNetworkType.WIFI_ONLY || context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        // An unmetered network counts as Wi-Fi. With no active network the capabilities are null,
        // and the download waits.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }

    /** From the first download that waits for Wi-Fi on, a change of the network schedules the waiting ones again. */
    private synchronized void watchNetwork() {
        Context context = Appx.getContext();
        if (watchingNetwork || context == null) {
            return;
        }
        // The flag makes only the first waiting download register the callback.
        watchingNetwork = true;
        ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                // Calling setNetworkType with the current value reschedules the waiting entries
                // whenever capabilities change.
                setNetworkType(networkType);
            }
        });
    }

    /**
     * null while Appx has no context, and then load and save do nothing.
     */
    private File store() {
        Context context = Appx.getContext();
        return context == null ? null : new File(context.getFilesDir(), "downloads.json");
    }

    /** Reads the stored list once; a download that was running when the process ended is paused. */
    private void load() {
        if (loaded) {
            return;
        }
        // Set before reading, so a missing or unreadable file is not tried again and the table
        // starts from what is in memory.
        loaded = true;
        File store = store();
        if (store == null || !store.exists()) {
            return;
        }
        try (Reader reader = new FileReader(store)) {
            List<Entry> stored = new Gson().fromJson(reader, new TypeToken<List<Entry>>() { }.getType());
            if (stored != null) {
                for (Entry entry : stored) {
                    // No worker run survives the process, so unfinished downloads come back PAUSED
                    // and continue from their bytes on disk when resumed.
                    if (entry.status == DownloadStatus.DOWNLOADING || entry.status == DownloadStatus.QUEUED || entry.status == DownloadStatus.ADDED) {
                        entry.status = DownloadStatus.PAUSED;
                    }
                    downloads.put(entry.id, entry);
                }
            }
        } catch (IOException | RuntimeException e) {
            // If parsing fails, no stored entry is added, and the next save overwrites the file
            // with the table in memory.
            app.logging.Logger2.debug("Downloads list unreadable: %s", e.toString());
        }
    }

    /**
     * For callers that do not already hold the downloads lock.
     */
    private void saveLocked() {
        synchronized (downloads) {
            save();
        }
    }

    private void save() {
        File store = store();
        if (store == null) {
            return;
        }
        try (Writer writer = new FileWriter(store)) {
            // The whole table is rewritten on every save, in insertion order.
            new Gson().toJson(new ArrayList<>(downloads.values()), writer);
        } catch (IOException e) {
            app.logging.Logger2.debug("Downloads list not saved: %s", e.toString());
        }
    }
}
