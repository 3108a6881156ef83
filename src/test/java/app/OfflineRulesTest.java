/*
 * Robolectric tests that drive the video tab of the downloads screen without a real transfer.
 * Setup enables the video tab, opens DownloadsActivity, takes the DownloadFragment from the tab
 * pager and swaps its downloader for a stub that only appends each pause, resume, retry or remove
 * call to asked. A test writes files under a temporary folder, saves a download record through the
 * fragment's view model with add, then feeds events to the fragment's download listener and reads
 * the rows of its RecyclerView. settle runs after each event so posted work finishes before a row
 * is read; unpacked zips land under a folder named by the download id.
 */
package app;

import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.DownloadsActivity;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.NewDownloadModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.config.AppSession;
import app.download.DownloadStatus;
import app.download.DownloadTask;
import app.downloadstatus.DownloadNotifier;
import app.extraction.ExtractionListener;
import app.invalidation.ChatRunnable;
import app.ui.DownloadVideoAdapter;
import app.ui2.DeferredTask;
import app.ui2.DownloadFragment;
import app.ui2.NewDownloadFragment;
import app.util.AppUtils;
import downloader.DownloadQueue;
import downloader.DownloadRequest;

/**
 * Job 6's rules: the action each state of a download offers, the search among downloads, and the
 * unpacking of a downloaded zip. The downloads screen hears of its downloads as the app's
 * downloader tells it; the downloader itself only notes what the rows ask of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OfflineRulesTest {

    /**
     * Stands for the device's storage: every file written, zipped or unpacked here lives under its
     * root, and JUnit deletes the folder after each test, so ids and names can repeat across
     * tests.
     */
    @Rule
    public TemporaryFolder device = new TemporaryFolder();

    private AppRun run;
    private DownloadsActivity activity;
    private DownloadFragment downloads;
    /**
     * Each call the stub downloader gets, as "verb id" in call order; tests read its last entry to
     * learn what a row's action asked for.
     */
    private final List<String> asked = new ArrayList<>();

    @Before
    public void openDownloads() throws Exception {
        run = new AppRun();
        // Saved before the activity is built, so the configuration is already in place when the
        // activity and its tabs are set up; the lookup by the video title below relies on that tab
        // being there.
        AppSession.saveConfiguration("{\"basic\":{\"VIDEO_TAB_ENABLED\":\"1\"}}");
        activity = AppRun.started(Robolectric.buildActivity(DownloadsActivity.class).setup());
        settle();
        NewDownloadFragment tabs = (NewDownloadFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // pagesByTitle maps tab titles to their fragments; the key is the same string resource the
        // tab is titled with.
        downloads = (DownloadFragment) tabs.pagesByTitle.get(activity.getString(R.string.video));
        // Only the four row actions are overridden, so they never start, stop or delete a
        // transfer; enqueue, used by the wifi test, still runs DownloadQueue's own code.
        downloads.downloader = new DownloadQueue() {
            @Override
            public void pause(int id) {
                asked.add("pause " + id);
            }

            @Override
            public void resume(int id) {
                asked.add("resume " + id);
            }

            @Override
            public void retry(int id) {
                asked.add("retry " + id);
            }

            @Override
            public void remove(int id) {
                asked.add("remove " + id);
            }
        };
    }

    @After
    public void stopServer() {
        run.stop();
    }

    @Test
    public void eachStateOfADownloadOffersItsOwnActionAndDeleteDropsTheFile() throws Exception {
        File file = write("lesson.mp4", 4096);
        add(7, "Percentages lesson", file, "file/601", DownloadStatus.ADDED);

        // 1000 of 2048 bytes with status DOWNLOADING; the row must then offer Pause and ask to
        // pause id 7, and each later event must change the same row's label to Resume and then
        // Retry.
        downloads.downloadListener.onProgress(task(7, "file/601", file, DownloadStatus.DOWNLOADING), 1000L, 2048L);
        settle();
        assertAction("Pause", "pause 7");
        downloads.downloadListener.onPaused(task(7, "file/601", file, DownloadStatus.PAUSED));
        settle();
        assertAction("Resume", "resume 7");
        downloads.downloadListener.onError(task(7, "file/601", file, DownloadStatus.FAILED), null, null);
        settle();
        assertAction("Retry", "retry 7");

        // delete asks first; its positive button drops the download, its file and its record
        row(0).findViewById(R.id.remove).performClick();
        // The delete button shows a confirmation; Robolectric keeps the latest shown AlertDialog,
        // and nothing happens to the download until its positive button is clicked.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("remove 7", asked.get(asked.size() - 1));
        assertFalse(file.exists());
        assertTrue(downloads.viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").isEmpty());
        // With the only record gone, the list is replaced by the empty-state text.
        assertTrue(texts(activity).contains(activity.getString(R.string.no_videos_downloaded)));
    }

    @Test
    public void aSearchKeepsOnlyFinishedDownloadsWhoseNameMatches() throws Exception {
        // Only id 1 is COMPLETED; "PERCENT" matches both names ignoring case yet keeps just the
        // finished one, while the empty search lists both again in the order they were added.
        add(1, "Percentages lesson", write("done.mp4", 4096), "file/601", DownloadStatus.COMPLETED);
        add(2, "Percentages live class", write("partial.mp4", 4096), "file/602", DownloadStatus.DOWNLOADING);

        search("PERCENT");
        assertEquals(Arrays.asList("Percentages lesson"), titles());
        search("algebra");
        assertEquals(Arrays.asList(), titles());
        assertTrue(texts(activity).contains(activity.getString(R.string.no_result_found)));
        search("");
        assertEquals(Arrays.asList("Percentages lesson", "Percentages live class"), titles());
    }

    @Test
    public void aDownloadedZipIsUnpackedWithItsFoldersBesideItAndThenPlays() throws Exception {
        // Kept so the unpacked file can be compared byte for byte with what went into the zip.
        byte[] video = random(4096);
        // A folder entry unit1/ with no bytes, a file two folders deep and a 10-byte text file;
        // the expected path 31/unit1/part2/lesson.mp4 shows the folders are rebuilt under a folder
        // named by id 31 beside the zip.
        File zip = zip("ratio.zip", "unit1/", null, "unit1/part2/lesson.mp4", video, "unit1/notes.txt", random(10));
        add(31, "Ratio lessons", zip, "file/801.zip", DownloadStatus.COMPLETED);
        settle();

        File unpacked = new File(device.getRoot(), "31/unit1/part2/lesson.mp4");
        assertArrayEquals(video, Files.readAllBytes(unpacked.toPath()));
        assertTrue(row(0).findViewById(R.id.action_text).isEnabled());
        assertEquals("Watch", ((TextView) row(0).findViewById(R.id.action_text)).getText().toString());
        row(0).findViewById(R.id.action_button).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomExoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(Uri.fromFile(unpacked).toString(), ((CustomExoPlayerBundle) play.getSerializableExtra("model")).getUrl());
    }

    @Test
    public void aZipRowBoundAgainWhileItIsUnpackedIsUnpackedOnce() throws Exception {
        // a large first entry keeps the unpacking under way while the row is bound again
        File zip = zip("algebra.zip", "unit1/notes.txt", random(16 << 20), "unit1/lesson.mp4", random(4096));
        add(32, "Algebra lessons", zip, "file/802.zip", DownloadStatus.COMPLETED);
        RecyclerView list = downloads.getView().findViewById(R.id.recyclerView);
        DownloadVideoAdapter adapter = (DownloadVideoAdapter) list.getAdapter();
        // The adapter's own listener is kept and called from the wrapper, so the screen reacts as
        // before while each result is counted.
        ExtractionListener<DownloadTask> screen = adapter.extractionListener;
        List<Boolean> results = new ArrayList<>();
        adapter.extractionListener = new ExtractionListener<DownloadTask>() {
            @Override
            public void onEncrypted(DownloadTask task) {
                screen.onEncrypted(task);
            }

            @Override
            public void onDownloadResult(boolean success, DownloadTask task) {
                results.add(success);
                screen.onDownloadResult(success, task);
            }
        };
        // its folder gone, the row is bound twice in a row
        AppUtils.deleteRecursively(new File(device.getRoot(), "32"));
        // Both binds use the same holder with the folder missing; results must hold a single true,
        // so the second bind must see that the first unpacking is still running (the first entry
        // is 16 << 20 = 16,777,216 bytes).
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 0);
        settle();
        assertEquals(Arrays.asList(true), results);
        assertTrue(new File(device.getRoot(), "32/unit1/lesson.mp4").exists());
    }

    @Test
    public void aDownloadWaitingForWifiStartsOnceTheDeviceIsOnWifi() throws Exception {
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network with no capabilities lacks NOT_METERED, so with the switch on the request
        // below must wait; length() is 0 both for an empty file and for one never created.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        ((CompoundButton) downloads.getView().findViewById(R.id.networkSwitch)).setChecked(true);
        File file = new File(device.getRoot(), "waiting.pdf");
        // Both callbacks are empty because only the file's length is checked.
        downloads.downloader.enqueue(new DownloadRequest("file/702", file.getPath()), request -> { }, error -> { });
        settle();
        assertEquals(0, file.length());

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
        // Each registered network callback is called by hand with the new capabilities, so the
        // waiting request hears that the network is now unmetered.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network.getActiveNetwork(), wifi);
        }
        settle();
        assertTrue(file.length() > 0);
    }

    @Test
    public void theDownloadsListenersHearWhichDownloadWasAddedOrDeleted() {
        // Exercises the notifier alone, with no screen: both runnables are run inline on the test
        // thread, and the listener must hear id 5 added and then deleted, in that order.
        DownloadNotifier notifier = new DownloadNotifier();
        List<String> heard = new ArrayList<>();
        notifier.addListener((download, reason) -> heard.add(download.getId() + " " + reason));
        DownloadTask task = task(5, "file/601", new File(device.getRoot(), "lesson.mp4"), DownloadStatus.ADDED);
        new ChatRunnable(notifier, task, 4).run();
        new DeferredTask(notifier, task, 1).run();
        assertEquals(Arrays.asList("5 DOWNLOAD_ADDED", "5 DOWNLOAD_DELETED"), heard);
    }

    @Test
    public void aZipThatCannotBeUnpackedWholeIsDroppedWithAnError() throws Exception {
        // 4096 random bytes under a .zip name, not a zip archive at all.
        File corrupt = write("corrupt.zip", 4096);
        // its first entry makes the target folder, which the second would leave
        File escaping = zip("escaping.zip", "unit1/lesson.mp4", random(10), "../escaped.mp4", random(4096));
        int id = 41;
        // Each zip gets its own id, 41 then 42, and the toast is reset so the latest toast belongs
        // to the zip under test.
        for (File zip : new File[] {corrupt, escaping}) {
            ShadowToast.reset();
            add(id, zip.getName(), zip, "file/" + id + ".zip", DownloadStatus.COMPLETED);
            settle();
            assertEquals(zip.getName(), "error in downloading", ShadowToast.getTextOfLatestToast());
            assertTrue(asked.contains("remove " + id));
            assertFalse(zip.exists());
            // No folder for the id may remain, so what the first entry of escaping.zip made must
            // be removed too.
            assertFalse(new File(device.getRoot(), String.valueOf(id)).exists());
            assertTrue(downloads.viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").isEmpty());
            id++;
        }
        // The entry ../escaped.mp4 would land in the storage root, beside the target folder;
        // nothing may be written there.
        assertFalse(new File(device.getRoot(), "escaped.mp4").exists());
    }

    /** Saves the download's record, as the app does before it starts one, and tells the screen of it. */
    private void add(int id, String name, File file, String link, DownloadStatus status) throws Exception {
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(id));
        record.addProperty("name", name);
        record.addProperty("downloadLink", link);
        record.addProperty("savedPath", file.getPath());
        record.addProperty("encryption", "1");
        record.addProperty("type", "0");
        record.addProperty("courseId", "101");
        // Gson maps the JSON fields onto NewDownloadModel, the same record type the screen reads
        // back from VIDEO_DOWNLOAD_LIST.
        downloads.viewModel.addToDownloadList(new Gson().fromJson(record, NewDownloadModel.class), "VIDEO_DOWNLOAD_LIST");
        // Called after the record is saved, so the empty state is worked out from a list that
        // already holds it.
        downloads.updateEmptyState();
        downloads.downloadListener.onAdded(task(id, link, file, status));
        settle();
    }

    private static DownloadTask task(int id, String link, File file, DownloadStatus status) {
        // The last argument is the file's current length, 0 when the file does not exist.
        return new DownloadTask(id, link, file.getPath(), 1L, status, 40, file.length());
    }

    private void assertAction(String text, String asks) {
        // Reads the first row's label, clicks its button and checks the stub's last recorded call,
        // so a click that asks nothing leaves the previous call in place and fails.
        assertEquals(text, ((TextView) row(0).findViewById(R.id.action_text)).getText().toString());
        row(0).findViewById(R.id.action_button).performClick();
        assertEquals(asks, asked.get(asked.size() - 1));
    }

    private void search(String text) throws Exception {
        ((EditText) downloads.getView().findViewById(R.id.search_text)).setText(text);
        settle();
    }

    private View row(int position) {
        RecyclerView list = downloads.getView().findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, and
        // itemView then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> titles() {
        RecyclerView list = downloads.getView().findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // While the list is hidden, as for a search with no match, no titles are read even if old
        // children are still attached.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    private File write(String name, int size) throws Exception {
        File file = new File(device.getRoot(), name);
        Files.write(file.toPath(), random(size));
        return file;
    }

    /** A zip of the named entries and their bytes (null bytes: a folder). */
    private File zip(String name, Object... entries) throws Exception {
        File file = new File(device.getRoot(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // Entries come in name and bytes pairs; an odd count throws
            // ArrayIndexOutOfBoundsException on the missing bytes.
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry((String) entries[i]));
                // Null bytes leave the entry empty, which with a name ending in "/" makes a folder
                // entry.
                if (entries[i + 1] != null) {
                    out.write((byte[]) entries[i + 1]);
                }
                out.closeEntry();
            }
        }
        return file;
    }

    private static byte[] random(int size) {
        byte[] bytes = new byte[size];
        // Seeded with the size, so equal sizes give equal bytes: both 4096-byte calls in one test
        // produce identical content.
        new Random(size).nextBytes(bytes);
        return bytes;
    }
}
