/*
 * Exercises MyFirebaseMessagingService. A new device token reaches the server only for a logged-in
 * user. A notification message becomes a posted notification, and its tap goes through
 * BridgeActivity to the screen named by targetPage. Type 5 data messages update both widget sizes.
 * Each message is delivered on a separate thread while waitFor runs the main looper, so anything
 * the service posts there still runs.
 */
package com.zallalin.pop.messaging

import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.zallalin.pop.App
import com.zallalin.pop.AppComponentImpl
import com.zallalin.pop.AppTestBase
import com.zallalin.pop.MainActivity
import com.zallalin.pop.R
import com.zallalin.pop.appwidget.AppWidgetLarge
import com.zallalin.pop.appwidget.AppWidgetSmall
import com.zallalin.pop.ui.bridge.BridgeActivity
import com.zallalin.pop.ui.record.RecordActivity
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.PopCoinRouterPathIndex
import com.zallalin.pop.waitFor

/** Native graphics: Fresco decodes into the bitmap it hands BitmapFactory, as only the real one does. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessagingTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * create runs onCreate; each test gets a service of its own.
     */
    private fun service() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /** Delivers a message as the host does: on a worker thread, not the main one. */
    private fun deliver(service: MyFirebaseMessagingService, vararg data: Pair<String, String>) {
        // RemoteMessage is built from a bundle of string pairs under the keys a real delivery
        // uses.
        val worker = thread { service.onMessageReceived(RemoteMessage(bundleOf(*data))) }
        // waitFor keeps running the main looper while the thread finishes, which a plain join
        // would not.
        waitFor { !worker.isAlive }
    }

    /**
     * Reading consumes the next started intent, so each call sees a different one.
     */
    private fun routedTo() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun pushOpensTheRoutedScreenAndNewTokenReachesServer() {
        // Play services hands messages to the app's package through its receiver.
        val receive = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
        // The manifest must declare a receiver for this action in the app's package.
        assertTrue(app.packageManager.queryBroadcastReceivers(receive, 0).isNotEmpty())
        val uid = login("push-user")
        val service = service()
        service.onNewToken("device-1")
        // The token upload runs in the background, hence the wait.
        waitFor { server.users[uid]!!.deviceToken == "device-1" }

        // The gcm.n keys carry the notification's title and body; targetPage carries the route for
        // the tap.
        deliver(service, "gcm.n.e" to "1", "gcm.n.title" to "New photo", "gcm.n.body" to "Ann sent you a photo",
            "targetPage" to PopCoinRouterPathIndex.RECORD)
        val manager = app.getSystemService(NotificationManager::class.java)
        // The service must have created the default channel.
        assertNotNull(manager.getNotificationChannel(app.getString(R.string.default_notification_channel_id)))
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New photo", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ann sent you a photo", notification.extras.getString(Notification.EXTRA_TEXT))
        // Auto-cancel removes the notification when it is tapped.
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)

        // savedIntent is the intent inside the PendingIntent; here it is started by hand.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(BridgeActivity::class.java.name, tap.component?.className)
        val bridge = Robolectric.buildActivity(BridgeActivity::class.java, tap).setup().get()
        // BridgeActivity finishes itself as soon as it is set up.
        assertTrue(bridge.isFinishing)
        // The route's activity starts later, so wait until an intent is queued.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(RecordActivity::class.java.name, routedTo())
    }

    @Test
    fun bridgeWithoutPathOpensHome() {
        // An intent with no path routes to MainActivity.
        assertTrue(Robolectric.buildActivity(BridgeActivity::class.java).setup().get().isFinishing)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, routedTo())
    }

    @Test
    fun tokenIsSavedOnlyForALoggedInUser() {
        val service = service()
        // The app's own OkHttp client from its generated component, used to see whether any
        // request went out.
        val client = ((app as App).generatedComponent() as AppComponentImpl).okHttpClientProvider.get()
        service.onNewToken("anonymous")
        // A fixed wait, since there is no request to wait for when none is expected.
        Thread.sleep(500)
        // No pooled connection means the anonymous token never reached the server.
        assertEquals(0, client.connectionPool.connectionCount())

        val uid = login("token-user")
        service.onNewToken("device-2")
        waitFor { server.users[uid]!!.deviceToken == "device-2" }
    }

    @Test
    fun typeFiveShowsItsPictureOnBothWidgetsOtherTypesDoNot() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Ids 1 and 2 are bound as a large and a small widget.
        widgets.bindAppWidgetId(1, ComponentName(app, AppWidgetLarge::class.java))
        widgets.bindAppWidgetId(2, ComponentName(app, AppWidgetSmall::class.java))
        // The content is JSON holding the picture's URL.
        val content = """{"imageUrl":"${picture(8, 8)}"}"""
        val service = service()

        deliver(service, "typeId" to "4", "content" to content)
        // typeId 4 leaves the widgets alone: no view was ever applied to id 1.
        assertNull(widgets.getViewFor(1))
        deliver(service, "typeId" to "5", "content" to content)
        // Both bound widgets show the picture, whatever their size.
        for (id in listOf(1, 2)) {
            val view = widgets.getViewFor(id)
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widget_content_view).visibility)
            assertNotNull(view.findViewById<ImageView>(R.id.widget_picture).drawable)
        }
        // Without content each size shows its own placeholder.
        deliver(service, "typeId" to "5")
        for ((id, placeholder) in listOf(1 to R.drawable.widget_default_large, 2 to R.drawable.widget_default_small)) {
            val view = widgets.getViewFor(id)
            assertEquals(View.GONE, view.findViewById<View>(R.id.widget_content_view).visibility)
            // The empty view's drawable must come from that size's placeholder resource.
            assertEquals(placeholder, shadowOf(view.findViewById<ImageView>(R.id.widget_empty_view).drawable).createdFromResId)
        }
    }
}
