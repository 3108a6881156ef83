/*
 * Runnable that posts the stored notification under the stored id through the foreground service
 * when it runs. Both the id and the notification are fixed at construction.
 */
package app.work;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ServiceNotifyTask implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public ServiceNotifyTask(SystemForegroundService service, int i, Notification notification) {
        this.service = service;
        this.notificationId = i;
        this.notification = notification;
    }

    @Override
    public final void run() {
        this.service.notify(this.notificationId, this.notification);
    }
}
