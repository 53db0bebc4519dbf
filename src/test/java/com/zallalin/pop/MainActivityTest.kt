package com.zallalin.pop

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.zallalin.pop.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTestBase() {

    private fun tap(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    private fun started(activity: MainActivity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun cameraTabNeedsLogin() {
        val activity = launch(MainActivity::class.java)
        val tabs = activity.binding.tabs
        assertEquals(0, tabs.selectedTabPosition)
        val cameraTab = (tabs.getChildAt(0) as LinearLayout).getChildAt(1)

        tap(cameraTab)
        idle()
        assertTrue(LoginActivity::class.java.name in started(activity))
        assertEquals(0, activity.binding.viewpager.currentItem)

        login("main-tabs")
        tap(cameraTab)
        idle()
        assertFalse(LoginActivity::class.java.name in started(activity))
        assertEquals(1, activity.binding.viewpager.currentItem)
    }
}
