/*
 * Drives the app widgets against the server. A placed widget shows the newest received photo with
 * its sender. It falls back to a per-size placeholder when the photos are gone or the request
 * fails. Only one periodic work is scheduled. Updates land on threads of their own, so every check
 * goes through waitFor. OneUpdateAtATime makes concurrent updates take turns on the shared view.
 */
package com.zallalin.pop.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import apiserver.ApiServer
import com.facebook.drawee.backends.pipeline.Fresco
import com.zallalin.pop.AppTestBase
import com.zallalin.pop.MainActivity
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.MMKVDevice
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.ext.frescoGetBitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import com.zallalin.pop.busyIn
import com.zallalin.pop.waitFor

// Fresco decodes into reused bitmaps, which needs the native graphics of the host.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [WidgetTest.OneUpdateAtATime::class])
class WidgetTest : AppTestBase() {
    /**
     * A placed widget is refreshed by its update and by the worker that the update starts, each
     * on its own thread. The host applies updates one at a time; Robolectric applies each on the
     * caller's thread, to one shared view.
     */
    @Implements(AppWidgetManager::class)
    class OneUpdateAtATime : ShadowAppWidgetManager() {
        @Implementation
        @Synchronized
        override fun updateAppWidget(appWidgetId: Int, views: RemoteViews) = super.updateAppWidget(appWidgetId, views)
    }

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so it follows the current App's manager instead of keeping an earlier one.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(context))

    @Before
    fun host() {
        // The test WorkManager runs enqueued work synchronously and lets the test driver release
        // periodic work.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    /**
     * login creates the user and returns the uid. The server entry then gets a name and an 8x8
     * avatar for the widget to show.
     */
    private fun user(openId: String, name: String) = login(openId).also {
        server.users[it]!!.apply { nickName = name; avatar = picture(8, 8) }
    }

    private fun send(from: Int, to: Int, w: Int, h: Int) = ApiServer.Moment().apply {
        // Ids count up from 1 in sending order, so the second moment gets 2. Each moment has one
        // picture and one receiver.
        id = server.moments.size + 1; sender = from; files.add(picture(w, h)); receivers.add(to)
        server.moments += this
    }

    /**
     * !! fails the check if the applied layout lacks the id.
     */
    private fun <V : View> view(widgetId: Int, id: Int): V = widgets.getViewFor(widgetId).findViewById(id)!!

    /**
     * The update is applied on the request's thread; the picture is its last step, and the
     * update has returned once no thread is in WidgetHelper.
     */
    private fun awaitPicture(widgetId: Int) = waitFor {
        view<ImageView>(widgetId, R.id.widget_picture).drawable != null && !busyIn(WidgetHelper::class.java.name)
    }

    private fun awaitPlaceholder(widgetId: Int, res: Int) = waitFor {
        // Hidden content, plus the empty view's drawable coming from res, tell which size's
        // placeholder is shown.
        view<View>(widgetId, R.id.widget_content_view).visibility == View.GONE &&
            shadowOf(view<ImageView>(widgetId, R.id.widget_empty_view).drawable).createdFromResId == res
    }

    @Test
    fun placedWidgetShowsLatestReceivedPhotoThenPlaceholder() {
        val ann = user("widget-ann", "Ann")
        val bob = user("widget-bob", "Bob")
        val me = login("widget-me")
        val older = send(ann, me, 20, 20)
        // Sent last, so this is the photo the widget must show, from Bob.
        val latest = send(bob, me, 40, 30)

        // Placing the widget starts its update; the picture arrives later from another thread.
        val id = widgets.createWidget(AppWidgetSmall::class.java, R.layout.widget_pop_small)
        awaitPicture(id)
        assertEquals(View.VISIBLE, view<View>(id, R.id.widget_content_view).visibility)
        assertEquals("Bob", view<TextView>(id, R.id.widget_name).text.toString())
        // The avatar loads separately from the picture, so it gets its own wait.
        waitFor { view<ImageView>(id, R.id.widget_avatar).drawable is BitmapDrawable }
        // The 40x30 picture is cropped to a 30x30 square.
        val picture = (view<ImageView>(id, R.id.widget_picture).drawable as BitmapDrawable).bitmap
        assertEquals(30 to 30, picture.width to picture.height)
        // Tapping the widget's root must start MainActivity, read from the context's started
        // intents.
        view<View>(id, R.id.root).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)

        // The user has no photos any more: the periodic worker's next run shows the placeholder.
        server.moments -= listOf(older, latest)
        // single() proves that exactly one work exists under that name.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("widget work").get().single()
        // Runs the periodic work now instead of after its period.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setPeriodDelayMet(work.id)
        awaitPlaceholder(id, R.drawable.widget_default_small)
    }

    @Test
    fun failedRequestShowsTheSizesPlaceholder() {
        val cy = user("widget-cy", "Cy")
        send(cy, login("widget-fail"), 10, 10)
        val id = widgets.createWidget(AppWidgetLarge::class.java, R.layout.widget_pop_large)
        awaitPicture(id)

        // A token the server doesn't know makes the next request fail.
        MMKVUser.authorization = "expired"
        // Called directly, so the failure path runs without waiting for the worker.
        WidgetHelper.fetchData(context)
        // A large widget uses its own placeholder resource.
        awaitPlaceholder(id, R.drawable.widget_default_large)
    }

    @Test
    fun fetchedBitmapKeepsItsPixelsWhenThePipelineReusesItsMemory() {
        // 0xff0000 is pure red in the 24-bit RGB that picture takes.
        val red = Uri.parse(picture(8, 8, 0xff0000)).frescoGetBitmap(context)!!
        // With the caches cleared, the blue decode may reuse memory. If red's pixels were shared,
        // they would be overwritten.
        Fresco.getImagePipeline().clearMemoryCaches()
        Uri.parse(picture(8, 8, 0x0000ff)).frescoGetBitmap(context)!!
        // Red still reads red only if frescoGetBitmap returned a bitmap that owns its pixels.
        assertEquals(Color.RED, red.getPixel(0, 0))
    }

    @Test
    fun workerIsEnqueuedOnce() {
        widgets.createWidget(AppWidgetSmall::class.java, R.layout.widget_pop_small)
        val works = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("widget work").get() }
        // Placing a second widget, even of the other size, must neither add nor replace the work;
        // the id list stays [first].
        val first = works().single().id
        widgets.createWidget(AppWidgetLarge::class.java, R.layout.widget_pop_large)
        assertEquals(listOf(first), works().map { it.id })
    }

    @Test
    fun pinRequestOrFallback() {
        val small = ComponentName(context, AppWidgetSmall::class.java)
        var fallback = false
        // Without pin support, toCreateWidget calls the fallback.
        context.toCreateWidget { fallback = true }
        assertTrue(fallback)
        // The automatic prompt asks at most once per two days.
        context.checkCreateWidget()
        widgets.setRequestPinAppWidgetSupported(true)
        // The call above already used this interval's prompt, so nothing is pinned even though
        // pinning is now supported.
        context.checkCreateWidget()
        assertEquals(0, AppWidgetManager.getInstance(context).getAppWidgetIds(small).size)
        // Moving the last check back one full interval lets the next call prompt. The pin request
        // adds a small widget at once.
        MMKVDevice.lastWidgetCheckTime -= CHECK_WIDGET_INTERVAL
        context.checkCreateWidget()
        assertEquals(1, AppWidgetManager.getInstance(context).getAppWidgetIds(small).size)

        fallback = false
        // With pin support, toCreateWidget requests a pin instead of calling the fallback, which
        // gives a second small widget.
        context.toCreateWidget { fallback = true }
        assertFalse(fallback)
        assertEquals(2, AppWidgetManager.getInstance(context).getAppWidgetIds(small).size)
    }
}
