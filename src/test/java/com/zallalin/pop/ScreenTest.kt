/*
 * Top-level helpers for the tests. startProcess prepares process-wide libraries for each test's
 * App. waitFor and busyIn let a test wait for work on other threads. latestToast, popup, view and
 * tap read and drive the UI. idle alone only runs what the main looper already holds; waitFor also
 * gives other threads time to post.
 */
package com.zallalin.pop

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.dylanc.longan.LonganInitializer
import com.dylanc.longan.application
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.lxj.xpopup.core.BasePopupView
import com.therouter.TheRouter
import com.therouter.setContext
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.LoadingManager

/**
 * The host's part for this test's App: on a device the manifest's providers start Longan and
 * TheRouter with each new app (Robolectric starts them late or not at all, and keeps the
 * libraries' statics between tests), and the launcher screen touches LoadingManager on the main
 * thread before any request does.
 */
fun startProcess() {
    val app = RuntimeEnvironment.getApplication()
    // Longan is created again only when its application is not this App, compared by identity.
    // runCatching covers the case where none was ever set.
    if (runCatching { application }.getOrNull() !== app) LonganInitializer().create(app)
    setContext(app)
    TheRouter.init(app)
    // Only the read matters; its value is discarded.
    LoadingManager.loadingState
    // Fresco's native memory and transcoder libraries don't load on the JVM: its Java ones stand in.
    Fresco.shutDown()
    Fresco.initialize(app, ImagePipelineConfig.newBuilder(app).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
        .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).build())
}

/** The newest toast's text, also of a toast that brings its own view (ToastUtils). */
fun latestToast(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/**
 * Runs the main looper, a frame of its clock at a time, until [what] gives neither null nor false
 * (requests answer on other threads); returns that value.
 */
fun <T : Any> waitFor(what: () -> T?): T {
    // 200 rounds of 20 ms looper time and 30 ms sleep: at least 6 s of real time and 4 s of looper
    // clock before timing out.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // false counts as not yet, so Boolean conditions work. Any other non-null value, even 0,
        // ends the wait and is returned.
        what()?.takeIf { it != false }?.let { return it }
        // The real sleep gives other threads time to post their answers to the looper.
        Thread.sleep(30)
    }
    throw AssertionError("timed out")
}

/** Whether a thread other than the test's own is running code of a class whose name starts with [prefix]. */
fun busyIn(prefix: String): Boolean = Thread.getAllStackTraces().keys.any { thread ->
    thread !== Thread.currentThread() && thread.stackTrace.any { it.className.startsWith(prefix) }
}

/** The newest popup of type [T] on the activity's window. */
inline fun <reified T : BasePopupView> Activity.popup(): T? =
    (window.decorView as ViewGroup).children.filterIsInstance<T>().lastOrNull()

/**
 * Looks the id up inside the popup's own content view.
 */
fun BasePopupView.view(id: Int): View = popupImplView.findViewById(id)

/** A finger's down and up on [view], for views that guard their touches. */
fun tap(view: View) {
    // The two events are 10 ms apart at point (1,1) inside the view, so they form a short tap
    // through the view's own dispatch.
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
}
