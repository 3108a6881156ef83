package app.notification

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.data.NotificationData
import e5.c_2
import f5.b_2
import i0.p_2
import i0.r

/**
 * Posts the notification from the image load callbacks using data.id, so it replaces any
 * notification already shown with that id.
 */
class NotificationTarget(
    private val builder: r,
    private val helper: NotificationHelper,
    private val data: NotificationData,
    private val notificationManager: NotificationManager
) : c_2<Bitmap>() {
    /**
     * If the load is cleared, the notification is still posted, just without the image.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        this.notificationManager.notify(this.data.id, this.builder.b())
    }

    override fun onResourceReady(resource: Bitmap, transition: b_2<in Bitmap>?) {
        val largeImage = resource
        this.builder.g(largeImage)
        val pictureStyle = p_2()
        pictureStyle.e(largeImage)
        this.builder.i(pictureStyle)
        this.notificationManager.notify(this.data.id, this.builder.b())
    }
}
