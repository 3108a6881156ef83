/*
 * Immutable value holding a notification id, the notification and a foreground service type, with
 * value equality over all three fields.
 */
package app.work.core;

import android.app.Notification;

public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundInfo(int i, Notification notification, int i2) {
        this.notificationId = i;
        this.notification = notification;
        this.foregroundServiceType = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ForegroundInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        if (this.notificationId != foregroundInfo.notificationId) {
            return false;
        }
        if (this.foregroundServiceType != foregroundInfo.foregroundServiceType) {
            return false;
        }
        // Notification equality is delegated to notification.equals, so a null notification makes
        // equals throw; the same holds for hashCode.
        return this.notification.equals(foregroundInfo.notification);
    }

    public final int hashCode() {
        // Mixes id and type as (id * 31 + type) * 31 and then adds the notification hash. For id 1
        // and type 2 that is 1023 plus the notification hash.
        return this.notification.hashCode() + (((this.notificationId * 31) + this.foregroundServiceType) * 31);
    }

    public final String toString() {
        StringBuilder o = new StringBuilder("ForegroundInfo{mNotificationId=");
        o.append(this.notificationId);
        o.append(", mForegroundServiceType=");
        o.append(this.foregroundServiceType);
        o.append(", mNotification=");
        o.append(this.notification);
        o.append('}');
        return o.toString();
    }
}
