/*
 * Receives FCM messages and token refreshes. Data messages with typeId 5 carry a JSON content
 * field, which is parsed into a NotificationEntity and handed to the widget helper; other types
 * are ignored. Separately, any message with a notification payload is shown as a system
 * notification that opens BridgeActivity with the message's targetPage. New tokens are forwarded
 * to FireBaseHelper, which uploads them only for a logged-in user.
 */
package com.zallalin.pop.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.zallalin.pop.R
import com.zallalin.pop.appwidget.WidgetHelper
import com.zallalin.pop.data.NotificationEntity
import com.zallalin.pop.ui.bridge.BridgeActivity
import com.zallalin.pop.work.MessagingWorker

import java.util.Objects

import javax.inject.Inject

class MyFirebaseMessagingService : HiltMessagingService() {
    @Inject
    lateinit var fireBaseHelper: FireBaseHelper

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.from
        Objects.toString(remoteMessage.data)
        if (remoteMessage.data.isNotEmpty()) {
            // A missing or non-numeric typeId becomes -1 and falls to the else branch; for example
            // "5" maps to 5 and "abc" maps to -1.
            val typeValue = remoteMessage.data["typeId"]?.toIntOrNull() ?: -1
            typeValue.apply {
                when(this){
                    5 ->{
                        val content = remoteMessage.data["content"]
                        // Gson returns null when the content field is absent, so the widget helper
                        // can receive a null entity.
                        val notificationBean = GsonBuilder()
                            .create()
                            .fromJson(content, NotificationEntity::class.java)
                        WidgetHelper.handleNotification(this@MyFirebaseMessagingService, notificationBean)
                    }
                    else -> handleNow()
                }
            }
        }
        // This runs after the data branch and separately from it, so one message with typeId 5 and
        // a notification payload both updates the widget and shows a notification. FCM calls this
        // method for notification payloads only while the app is in the foreground.
        remoteMessage.notification?.let {
            val content = remoteMessage.data["content"]
            val notificationBean = GsonBuilder()
                .create()
                .fromJson(content, NotificationEntity::class.java)
            it.title
            it.body
            Objects.toString(remoteMessage.data)
            it.toString()
            sendNotification(it.title, it.body, remoteMessage.data["targetPage"], notificationBean)
        }
    }

    /**
     * Called when FCM issues a new registration token; the token is uploaded right away if the
     * user is logged in.
     */
    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    /**
     * Schedule async work using WorkManager.
     */
    private fun scheduleJob() {
        val work = OneTimeWorkRequestBuilder<MessagingWorker>().build()
        WorkManager.getInstance(this)
            .beginWith(work)
            .enqueue()
    }

    // Nothing further to do for message types other than widget updates.
    private fun handleNow() {
    }

    /**
     * Sends the new FCM registration token to the app server.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        fireBaseHelper.saveNotification(token)
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(messageTitle: String?, messageBody: String?, path: String?, notification: NotificationEntity?=null) {
        val intent = Intent(this, BridgeActivity::class.java)

        intent.putExtra("path", path)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one PendingIntent
        // and overwrite its path extra, so tapping an older notification opens the newest path.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.default_notification_channel_name)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder
        // Both branches target the same channel id. Channels do not exist below API 26, so there
        // the priority, vibration defaults and sound set on the builder decide how the
        // notification alerts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = NotificationCompat.Builder(this, channelId)
            notificationBuilder.apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setContentTitle(messageTitle)
                setContentText(messageBody)
                setAutoCancel(true)
                setSound(defaultSoundUri)//此处是播放提示音。
                setContentIntent(pendingIntent)
            }
        }else{
            notificationBuilder = NotificationCompat.Builder(this, channelId)
            notificationBuilder.apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setContentTitle(messageTitle)
                setContentText(messageBody)
                setAutoCancel(true)
                setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                setPriority(NotificationCompat.PRIORITY_MAX)
                setSound(defaultSoundUri)//此处是播放提示音。
                setContentIntent(pendingIntent)
            }
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )

            channel.setShowBadge(false);

            notificationManager.createNotificationChannel(channel)
        }

        // The fixed notification id 0 makes each new message replace the previous one instead of
        // stacking.
        NotificationManagerCompat.from(this).notify(0, notificationBuilder.build())
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
