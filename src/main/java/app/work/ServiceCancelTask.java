/*
 * Runnable that cancels the foreground service's notification with the stored id at the moment it
 * runs.
 */
package app.work;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ServiceCancelTask implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public ServiceCancelTask(SystemForegroundService service, int i) {
        this.service = service;
        this.notificationId = i;
    }

    @Override
    public final void run() {
        this.service.cancelNotification(this.notificationId);
    }
}
