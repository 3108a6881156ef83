package app.callback;

/**
 * Installs the app update that was downloaded, once the install permission is answered.
 */
public interface AppUpdateListener {
    void installDownloadedApk(boolean granted);
}
