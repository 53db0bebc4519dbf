/*
 * Runs the app once and dumps its state. After launch it runs the main looper for about two
 * seconds of real time. It then prints the server address, the selected tab and every visible
 * non-blank text, and renders the decor view into a PNG. texts walks the view tree depth-first and
 * skips hidden subtrees.
 */
package com.zallalin.pop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): the host's part. Boots the app on
 * the stand-in server, launches MainActivity, prints what the screen shows and writes
 * target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {

    @Test
    fun start() {
        val activity = launch(MainActivity::class.java)
        // 40 rounds of idle and a 50 ms sleep give background loads about 2 s to post their
        // results.
        repeat(40) { idle(); Thread.sleep(50) }
        val root = activity.window.decorView
        println("Server: ${server.baseUrl()}")
        println("Selected tab: ${activity.binding.tabs.selectedTabPosition} of ${activity.binding.tabs.tabCount}")
        println("Texts on screen:")
        texts(root).forEach { println("  $it") }
        // createBitmap throws for a zero width or height, so the decor view must already be laid
        // out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path is resolved against the working directory.
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // isShown also checks ancestors, so a hidden parent hides all its texts.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
