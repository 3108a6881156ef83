package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.text.Html
import com.appx.core.activity.AdminUserChatActivity
import com.appx.core.activity.DoubtActivity
import com.appx.core.activity.FeedActivity
import com.appx.core.activity.FolderCourseChatActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderNewCourseDetailActivity
import com.appx.core.activity.PDFNotesDynamicActivity
import com.appx.core.activity.SliderCourseActivity
import com.appx.core.activity.SliderTestSeriesActivity
import com.appx.core.activity.SplashActivity
import com.appx.core.activity.StoreActivity
import com.appx.core.activity.TestPassActivity
import com.appx.core.activity.TestSeriesActivity
import com.appx.core.activity.TestSubjectiveActivity
import com.appx.core.activity.TimeTableVideoActivity
import com.appx.core.activity.WebViewActivity
import com.appx.core.activity.YoutubePlayer2Activity
import com.appx.core.model.TileType
import com.appx.core.receiver.DismissNotificationReceiver
import com.bumptech.glide.Glide
import com.qumfjx.qqfzms.R
import app.data.NotificationData
import app.logging.AppLogger
import app.payment.AppConfig
import app.storage.PreferenceLists
import app.util.AppUtils
import app.util.UserSession
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

class NotificationHelper(val context: Context) {
    var userPrefs: UserSession = UserSession(context)
    var prefs: SharedPreferences = AppUtils.getPreferences(context)

    /**
     * Appends to the caller's list, which changes it in place, then writes the whole list under
     * "NOTIFICATION_LIST". Duplicates are not filtered, so a repeated entry is stored twice.
     */
    fun addNotification(data: NotificationData, notificationList: MutableList<NotificationData>) {
        notificationList.add(data)
        PreferenceLists.save(notificationList, prefs.edit(), "NOTIFICATION_LIST")
    }

    fun showNotification(data: NotificationData) {
        AppLogger.debug("Notification - %s", data.toString())

        // The unread counter grows only for notifications with a non-zero id and a non-empty
        // summary; other notifications can still be shown but leave the count unchanged.
        if (data.id != 0 && !AppUtils.isEmpty(data.summary)) {
            val unreadCount = userPrefs.unreadCount() + 1
            PreferenceManager.getDefaultSharedPreferences(userPrefs.context).edit()
                .putInt("unreadNotification", unreadCount).apply()
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "alex_doe"
        var intent: Intent

        AppLogger.debug("Called getIntent")
        // This is the default target. It is kept when the user is logged in, when itemType is
        // empty, or when itemType matches no branch below.
        intent = Intent(context, SplashActivity::class.java)
        // These flags are set only on the default intent. An intent that replaces it below has no
        // flags unless it sets its own.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        if (!userPrefs.isLoggedIn) {
            AppLogger.debug("Called getIntent 1")
            if (!AppUtils.isEmpty(data.itemType)) {
                // Open the screen that matches the notification's item type
                when (data.itemType.toInt()) {
                    1 -> {
                        intent = Intent(context, SliderCourseActivity::class.java)
                        intent.putExtra("type", data.itemType)
                        intent.putExtra("id", data.itemId)
                        intent.putExtra("url", data.url)
                        intent.putExtra("is_notification", true)
                    }
                    2 -> {
                        intent = Intent(context, SliderTestSeriesActivity::class.java)
                        intent.putExtra("type", data.itemType)
                        intent.putExtra("id", data.itemId)
                        intent.putExtra("is_notification", true)
                    }
                    3 -> {
                        intent = Intent(context, YoutubePlayer2Activity::class.java)
                        intent.putExtra("title", data.title)
                        intent.putExtra("url", data.url)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("is_slider", true)
                    }
                    4 -> {
                        // Opens the WebView screen unless the URL is a YouTube link and the
                        // YouTube app is installed. In that case a plain ACTION_VIEW intent lets
                        // the system choose the app, and it carries no "is_notification" extra.
                        intent = if(!AppUtils.isYoutubeUrl(data.url) || !AppUtils.isAppInstalled(context, AppUtils.getString(R.string.youtube_package))){
                            Intent(context, WebViewActivity::class.java).apply {
                                    putExtra("url", data.url)
                                    putExtra("is_notification", true)
                                }
                        } else {
                            Intent(Intent.ACTION_VIEW, Uri.parse(data.url))
                        }
                    }
                    7 -> {
                        intent = if(AppConfig.isFolderCourseExploreEnabled()){
                            Intent(context, FolderCourseExploreActivity::class.java)
                        } else { Intent(context, FolderNewCourseDetailActivity::class.java) }
                        intent.putExtra("type", data.itemType)
                        intent.putExtra("id", data.itemId)
                        intent.putExtra("is_notification", true)
                    }
                    8 -> {
                        intent = TileType.getTileActivity(context, data.tileType)
                    }
                    10 -> {
                        intent = Intent(context, TimeTableVideoActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                    11 -> {
                        intent = Intent(context, StoreActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("id", data.itemId)
                    }
                    12 -> {
                        intent = Intent(context, PDFNotesDynamicActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                    13 -> {
                        intent = Intent(context, DoubtActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("courseId", data.courseId)
                        // Only the exact string "1" gives true; any other value, including null,
                        // gives false.
                        intent.putExtra("isFolder", data.isFolder == "1")
                    }
                    15 -> {
                        intent = Intent(context, AdminUserChatActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                    16 -> {
                        intent = Intent(context, FolderCourseChatActivity::class.java)
                        intent.putExtra("roomId", data.roomId)
                        intent.putExtra("courseId", data.courseId)
                        intent.putExtra("isFolder", data.isFolder == "1")
                    }
                    17 -> {
                        intent = Intent(context, TestSubjectiveActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("id", data.itemId)
                    }
                    18 -> {
                        intent = Intent(context, FeedActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("id", data.itemId)
                    }
                    25 -> {
                        // This flag is written while the notification is being built, before any
                        // tap, so it stays set even if the notification is never opened.
                        prefs.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                        intent = if (AppUtils.isTestSeriesEnabled()) {
                            Intent(context, TestSeriesActivity::class.java)
                        } else {
                            Intent(context, TestPassActivity::class.java).apply {
                                putExtra("title", "TestPass")
                            }
                        }
                    }
                }
            }
        }

        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.outside_students_logo_icon)
            color = ContextCompat.getColor(context, R.color.app_color)
        }

        // With an empty message nothing is posted, although the unread count may already have been
        // raised.
        if (!AppUtils.isEmpty(data.message)) {
            val message = Html.fromHtml(data.message)
            val summary = Html.fromHtml(data.summary)
            builder.setContentTitle(summary)
            builder.setContentText(message)
            builder.priority = Notification.PRIORITY_HIGH
            builder.setStyle(NotificationCompat.BigTextStyle())
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            builder.setAutoCancel(true)
            // The ongoing bit is set or cleared explicitly, so only data.isOngoing decides it.
            if (data.isOngoing) {
                builder.setOngoing(true)
            } else {
                builder.setOngoing(false)
            }
            if (data.timestamp != 0L) {
                builder.setWhen(data.timestamp)
            }
            if (data.isOngoing) {
                val dismissIntent = Intent(context, DismissNotificationReceiver::class.java)
                dismissIntent.putExtra("id", data.id)
                // Using data.id as the request code keeps dismiss actions for different
                // notifications apart. FLAG_CANCEL_CURRENT replaces an earlier one with the same
                // id, so its "id" extra stays current.
                val dismissPendingIntent = PendingIntent.getBroadcast(
                    context,
                    data.id,
                    dismissIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                builder.addAction(0, "Dismiss", dismissPendingIntent)
            }
            // PendingIntent matching ignores extras. Without an update flag, a live PendingIntent
            // with the same id and the same target keeps its original extras.
            val pendingIntent = PendingIntent.getActivity(
                context,
                data.id,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            if (data.showCallToAction) {
                builder.addAction(R.drawable.buy_now, AppConfig.getBuyNowText(), pendingIntent)
            }
            builder.setContentIntent(pendingIntent)
            if (!AppUtils.isEmpty(data.phoneNumber)) {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:${data.phoneNumber}")
                // This shares data.id with the content intent but uses a different action, so the
                // system treats it as a separate PendingIntent.
                val callPendingIntent = PendingIntent.getActivity(
                    context,
                    data.id,
                    callIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                builder.addAction(R.drawable.ic_phone, "Call", callPendingIntent)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel =
                    NotificationChannel(channelId, channelId, 4)
                notificationChannel.setShowBadge(true)
                builder.setNumber(userPrefs.unreadCount())
                notificationManager.createNotificationChannel(notificationChannel)
                builder.setChannelId(channelId)
            }
            // With an image URL, posting waits for the bitmap and is done by NotificationTarget;
            // nothing is posted here.
            if (!AppUtils.isEmpty(data.imageUrl)) {
                Glide.with(context)
                    .asBitmap()
                    .load(data.imageUrl)
                    .into(NotificationTarget(builder, this, data, notificationManager))
            } else {
                val notification = builder.build()
                notificationManager.notify(data.id, notification)
            }
        }
    }

    /**
     * Null or empty input is returned unchanged. Every "{name}" is replaced by the user's name, or
     * removed when the name is empty: with no name, "Hi {name}" becomes "Hi ".
     */
    fun replaceNamePlaceholder(content: String?): String? {
        var content = content
        if (!AppUtils.isEmpty(content)) {
            if (content!!.contains("{name}", false)) {
                if (!AppUtils.isEmpty(userPrefs.name)) {
                    content = content.replace("{name}", userPrefs.name)
                } else content = content.replace("{name}", "")
            }
        }
        return content
    }
}
