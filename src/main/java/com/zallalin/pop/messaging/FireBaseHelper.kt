/*
 * Sets up push messaging: it registers the default notification channel, fetches the FCM
 * registration token and uploads it to the backend, and asks Google Play services to become
 * available. getFCMToken passes its result to saveNotification. The messaging service also calls
 * saveNotification when the token rotates, so both paths go through the same login check before
 * any network call.
 */
package com.zallalin.pop.messaging

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.data.RequestParam
import com.zallalin.pop.remote.http.ApiService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FireBaseHelper @Inject constructor(
    private val context: Application,
    private val service: ApiService,
    private val applicationScope: CoroutineScope
) {
    companion object {
        private const val TAG = "FireBaseHelper"
    }

    fun createNotificationChannel() {
        context.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val id = getString(R.string.default_notification_channel_id)
                val name = getString(R.string.default_notification_channel_name)
                // IMPORTANCE_LOW makes notifications on this channel silent; the id and name come
                // from the same resources the messaging service uses, so both refer to one
                // channel.
                val notificationChannel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW)
                val notificationManager: NotificationManager? = getSystemService(NotificationManager::class.java)
                notificationManager?.createNotificationChannel(notificationChannel)
            }
        }
    }

    fun getFCMToken(){
        // The token arrives asynchronously; a failed task is dropped without retry, so nothing is
        // uploaded until the next call or a token refresh.
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                task.exception
                return@addOnCompleteListener
            }
            val token = task.result
            saveNotification(token)
        }
    }

    fun makeGooglePlayServicesAvailable(activity: Activity) {
        val ggAPI = GoogleApiAvailability.getInstance()
        ggAPI.makeGooglePlayServicesAvailable(activity)
    }

    fun saveNotification(token: String) {
        // Uploads only when a login authorization is stored; otherwise the token is discarded and
        // must be sent again after login, since nothing here keeps it. The request runs in the
        // injected application scope, so it is not tied to the caller's lifetime.
        if (MMKVUser.authorization.isNotEmpty()) {
            applicationScope.launch {
                service.saveNotification(RequestParam(deviceToken = token))
            }
        }
    }

}
