/*
 * Checks MainActivity against the shared server in three cases. The camera tab asks for login
 * until a user is logged in. An invite link on the clipboard is stored and the clipboard emptied.
 * A denied camera permission shows its explanation, whose OK opens the app's settings. started
 * drains Robolectric's queue of started activities, so each call sees only those started since the
 * previous one.
 */
package com.zallalin.pop

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.TextView
import com.zallalin.pop.base.utils.MMKVDevice
import com.zallalin.pop.di.ClipDataManager
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.LinearLayout
import com.zallalin.pop.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTestBase() {
    private val context get() = RuntimeEnvironment.getApplication()


    /**
     * nextStartedActivity removes each intent as it reads it and returns null at the end, which
     * stops generateSequence. Intents without a component are skipped.
     */
    private fun started(activity: MainActivity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun cameraTabNeedsLogin() {
        val activity = launch(MainActivity::class.java)
        val tabs = activity.binding.tabs
        assertEquals(0, tabs.selectedTabPosition)
        // The tab strip's first child holds the tab views; index 1 is the camera tab.
        val cameraTab = (tabs.getChildAt(0) as LinearLayout).getChildAt(1)

        tap(cameraTab)
        idle()
        assertTrue(LoginActivity::class.java.name in started(activity))
        // While logged out, the pager stays on tab 0.
        assertEquals(0, activity.binding.viewpager.currentItem)

        // With a stored token, the same tap now moves the pager to 1 instead of starting login.
        login("main-tabs")
        tap(cameraTab)
        idle()
        // The earlier LoginActivity intent was already drained, so this sees only the second tap's
        // starts.
        assertFalse(LoginActivity::class.java.name in started(activity))
        assertEquals(1, activity.binding.viewpager.currentItem)
    }

    @Test
    fun inviteLinkOnClipboardIsSavedOnResumeAndCleared() {
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // The clip is set before launch so that the check on resume finds it.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://share.appmaker.example/?inviteCode=AB12"))
        launch(MainActivity::class.java)
        idle()
        // The code after inviteCode= in the query becomes inviterUid. The clip is replaced by
        // empty text so it is not read again.
        assertEquals("AB12", MMKVDevice.inviterUid)
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text)

        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://other.example/?inviteCode=ZZ99"))
        // A link on another host yields no code and leaves the clipboard as it was.
        assertNull(ClipDataManager.parseInviteCode())
        assertEquals("https://other.example/?inviteCode=ZZ99", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun deniedPermissionShowsItsTextAndOkOpensSettings() {
        val activity = launch(MainActivity::class.java)
        // The permission request MainActivity made on start; its answer is built by hand below.
        val request = shadowOf(activity).lastRequestedPermission
        val results = request.requestedPermissions.map {
            if (it == Manifest.permission.CAMERA) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
        }
        // Only CAMERA is denied, so the dialog must name the camera permission and not the read
        // one.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
        idle()
        val message = activity.findViewById<TextView>(R.id.message).text.toString()
        assertTrue(message.contains("Camera Permission"))
        assertFalse(message.contains("Read Permission"))

        // Drains the intents started so far, so the next one read is the settings screen.
        started(activity)
        activity.findViewById<View>(R.id.ok).performClick()
        idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
