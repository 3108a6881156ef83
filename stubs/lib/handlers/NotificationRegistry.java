// Stand-in for a downloader library's notification registry (its package is served by no registry): the
// lock that its notification updates hold (app.tasks.DispatchTask).
package handlers;

public class NotificationRegistry {
    public final Object lock = new Object();
}
