/*
 * Unpacks a zip file into a target folder on a new thread and reports the result to the listener
 * on the main thread. A shared set of target paths keeps two runs from writing the same folder at
 * once; its entries are added on the calling thread and removed on the main thread.
 */
package app.extraction;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded zip into a folder on a background thread, then tells the listener on the
 * main thread whether it worked.
 */
public final class ZipExtractor {
    // The folders being unpacked into now: a row bound again meanwhile starts no second run.
    private static final Set<String> running = Collections.synchronizedSet(new HashSet<>());

    public <T> void extract(File source, File target, ExtractionListener<T> listener, T task, Context context) {
        // add returns false when the path is already present, so a second call for a busy folder
        // returns here and its listener is never called.
        if (!running.add(target.getAbsolutePath())) {
            return;
        }
        new Thread(() -> {
            boolean success;
            try {
                unzip(source, target);
                success = true;
            } catch (IOException e) {
                app.logging.Logger2.error(e, "Extraction failed: %s", source);
                success = false;
            }
            // Copied into a local that is never reassigned, so the posted lambda can capture it.
            boolean result = success;
            new Handler(Looper.getMainLooper()).post(() -> {
                // The path is freed before the listener runs, so the listener may start a new
                // extraction of the same folder.
                running.remove(target.getAbsolutePath());
                listener.onDownloadResult(result, task);
            });
        }).start();
    }

    private static void unzip(File source, File target) throws IOException {
        // The trailing separator stops a sibling folder from passing the prefix check: for root
        // /data/out, the path /data/out2/x fails.
        String root = target.getCanonicalPath() + File.separator;
        try (InputStream in = new java.io.FileInputStream(source); ZipInputStream zip = new ZipInputStream(in)) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            boolean unpacked = false;
            while ((entry = zip.getNextEntry()) != null) {
                unpacked = true;
                File file = new File(target, entry.getName());
                // An entry such as ../a resolves outside the root, and the IOException ends the
                // whole run; files already written stay on disk.
                if (!file.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are created here because an archive need not hold directory
                // entries before its files.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int n;
                    // read stops at the end of the current entry, returning -1, so each file gets
                    // only its own bytes.
                    while ((n = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            // a file that is no zip at all reads as a zip without entries
            if (!unpacked) {
                throw new IOException("No zip entries in " + source);
            }
        }
    }
}
