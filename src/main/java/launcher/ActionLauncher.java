/*
 * Fetches a URL on a new thread into "<name>.apk" under the app's external files folder, replacing
 * any earlier file of that name. It then posts the outcome to the listener on the main thread.
 */
package launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.callback.AppUpdateListener;

/**
 * Downloads an app update to the app's external files folder as "<name>.apk", then tells the
 * listener, on the main thread, whether the file is there to install.
 */
public final class ActionLauncher {
    public final Context context;
    public final AppUpdateListener listener;
    public final String name;

    public ActionLauncher(Context context, AppUpdateListener listener, String name) {
        this.context = context;
        this.listener = listener;
        this.name = name;
    }

    public void launch(String url) {
        // The target path is fixed before the thread starts, so each launch with the same name
        // writes the same file.
        File target = new File(context.getExternalFilesDir(null), name + ".apk");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean done = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    // Set only after the whole stream has been copied. A failure to connect, read
                    // or write leaves it false.
                    done = true;
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An effectively final copy for the lambda, true only when the copy finished.
            boolean granted = done;
            // Runs once per launch, with true or false, after the worker finishes.
            main.post(() -> listener.installDownloadedApk(granted));
        }).start();
    }
}
