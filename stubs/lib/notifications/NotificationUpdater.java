// Stand-in for a downloader library's notification updater (its package is served by no registry): what
// app.tasks.DispatchTask calls while it holds the registry's lock.
package notifications;

public interface NotificationUpdater {
    void refresh();
}
