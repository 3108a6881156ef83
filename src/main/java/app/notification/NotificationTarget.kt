/*
 * Posts a notification once a Glide bitmap load ends, whatever the outcome. On success the bitmap
 * becomes the large icon and a big-picture style; on failure or clear the builder is posted
 * unchanged. Every path notifies under data.id, so later posts replace the same notification.
 */
package app.notification

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.data.NotificationData
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class NotificationTarget(
    private val builder: NotificationCompat.Builder,
    private val helper: NotificationHelper,
    private val data: NotificationData,
    private val notificationManager: NotificationManager
) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        this.notificationManager.notify(this.data.id, this.builder.build())
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Posting here means the notification still appears without an image.
        this.notificationManager.notify(this.data.id, this.builder.build())
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val largeImage = resource
        this.builder.setLargeIcon(largeImage)
        val pictureStyle = NotificationCompat.BigPictureStyle()
        pictureStyle.bigPicture(largeImage)
        this.builder.setStyle(pictureStyle)
        this.notificationManager.notify(this.data.id, this.builder.build())
    }
}
