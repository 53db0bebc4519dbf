/*
 * Runs the photo flow: capture on the camera tab, sending from `PhotoActivity` to chosen friends,
 * the receiver's unread row, read marking in `NewMessagePopup`, and save and back. Capture is
 * played by handing a `PictureResult.Stub` holding `picture` to `CameraView`'s private
 * `mCameraCallbacks` through reflection, so the fragment's own picture handling runs. Outcomes are
 * read from `server.moments`, `server.uploads` and task status. Switching `MMKVUser.authorization`
 * changes which account the next screen acts for. `DataHolder.taskCode` is global, so it is
 * cleared after every test.
 */
package com.zallalin.pop.ui.photo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.engine.CameraEngine
import com.zallalin.pop.AppTestBase
import com.zallalin.pop.MainActivity
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.DataHolder
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.base.utils.getOutputDirectory
import com.zallalin.pop.data.FileItem
import com.zallalin.pop.data.SendMessageDTO
import com.zallalin.pop.di.punchService
import com.zallalin.pop.ui.friend.UnReadAdapter
import com.zallalin.pop.ui.popup.BackConfirmPopup
import com.zallalin.pop.ui.popup.NewMessagePopup
import com.zallalin.pop.ui.popup.SelectFriendPopup
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.CameraViewFragment
import com.zallalin.pop.popup
import com.zallalin.pop.waitFor

class PhotoJobTest : AppTestBase() {
    /**
     * Arbitrary picture bytes, compared byte for byte with the saved file, the upload and the
     * media copy.
     */
    private val picture = byteArrayOf(-1, -40, -1, -32, 1, 2, 3, -1, -39)

    @After
    fun clearTaskCode() {
        // Keeps a task code set by one test from reaching the next.
        DataHolder.taskCode.value = null
    }

    private fun <T : Activity> open(page: Class<T>, intent: Intent? = null): T = launch(page, intent)

    /** Lets a view's click guard (1.2 s of the wall clock) pass again. */
    private fun later() {
        // 1250 ms is 50 ms past the 1.2 s guard. `idle()` then runs the work queued meanwhile.
        Thread.sleep(1250)
        idle()
    }


    private fun cameraTab(): CameraViewFragment {
        val main = open(MainActivity::class.java)
        // Tab 1 is the camera. The wait holds until a `CameraViewFragment` is attached and has a
        // view, and keeps it in `camera`.
        main.binding.tabs.getTabAt(1)!!.select()
        var camera: CameraViewFragment? = null
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<CameraViewFragment>().firstOrNull()?.also { camera = it }?.view != null }
        return camera!!
    }

    private fun unreadRow(camera: CameraViewFragment) =
        camera.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /** The host's part: the camera engine hands its picture to the view, as CameraView's engine does. */
    private fun takePicture(camera: CameraView) {
        // The stub's constructor is not public, so it is opened through reflection.
        val stub = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stub.data = picture
        // Reads the view's private callback field, the same object the camera engine reports to.
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(camera)
        (callbacks as CameraEngine.Callback).dispatchOnPictureTaken(stub)
    }

    private fun friendRows(popup: SelectFriendPopup) = popup.findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun photoSentToFriendShowsInTheirUnreadRow() {
        val friend = login("photo-friend")
        // Keeps the friend's token so the test can later act as the friend.
        val friendToken = MMKVUser.authorization
        val me = login("photo-sender")
        befriend(me, friend)
        // With "PHOTO" as the task code, sending completes that task: its status becomes 1.
        DataHolder.taskCode.value = "PHOTO"

        val camera = cameraTab()
        takePicture(camera.requireView().findViewById(R.id.camera_view))
        var shot: Intent? = null
        waitFor {
            // Drains every start until one targets `PhotoActivity`; any other start is discarded.
            generateSequence { shadowOf(camera.requireActivity()).nextStartedActivity }
                .firstOrNull { it.component?.className == PhotoActivity::class.java.name }?.also { shot = it } != null
        }
        // The picture is written to `pop_camera_picture.jpg` in `filesDir`, and its file Uri goes
        // in the intent as "picFileUri".
        val file = File(camera.requireContext().filesDir, "pop_camera_picture.jpg")
        assertEquals(Uri.fromFile(file).toString(), shot!!.getStringExtra("picFileUri"))
        assertArrayEquals(picture, file.readBytes())

        val photo = open(PhotoActivity::class.java, shot)
        photo.binding.rtvSend.performClick()
        var choose: SelectFriendPopup? = null
        // Waits for both the popup and its single friend row.
        waitFor { photo.popup<SelectFriendPopup>()?.also { choose = it } != null && friendRows(choose!!).childCount == 1 }
        friendRows(choose!!).getChildAt(0).performClick()
        choose!!.findViewById<View>(R.id.rtv_confirm).performClick()
        // The first send tap opened the friend popup. Without the pause, the guard would drop the
        // second tap.
        later()
        photo.binding.rtvSend.performClick()
        waitFor { photo.isFinishing }
        assertEquals("Sent", ShadowToast.getTextOfLatestToast())
        val sent = server.moments.last()
        val upload = server.uploads[sent.files.single().substringAfterLast('/')]!!
        // Photos are uploaded with `busType` "2", and the upload holds the picture unchanged.
        assertEquals("2", upload.busType)
        assertArrayEquals(picture, upload.data)
        assertEquals(listOf(friend), sent.receivers)
        assertEquals(1, server.tasks[me]!!.first { it.code == "PHOTO" }.status)

        // Switching the token makes the next camera tab load the friend's unread photos.
        MMKVUser.authorization = friendToken
        val row = unreadRow(cameraTab())
        waitFor { row.adapter!!.itemCount == 1 }
        val unread = (row.adapter as UnReadAdapter).data.single()
        assertEquals(sent.id, unread.id)
        assertEquals(sent.files.single(), unread.fileList!!.single().fileUrl)
    }

    @Test
    fun friendTapsTickAndUntickAndConfirmNeedsOne() {
        val friends = (1..4).map { login("select-friend-$it") }
        val me = login("select-me")
        friends.forEach { befriend(me, it) }
        // A Uri to a missing file is enough, since choosing friends never reads the picture.
        val photo = open(PhotoActivity::class.java, Intent().putExtra("picFileUri", "file:///nowhere.jpg"))
        photo.binding.clSelect.performClick()
        var choose: SelectFriendPopup? = null
        waitFor { photo.popup<SelectFriendPopup>()?.also { choose = it } != null && friendRows(choose!!).childCount == 4 }
        val rows = friendRows(choose!!)
        val confirm = choose!!.findViewById<View>(R.id.rtv_confirm)
        val ticked = { i: Int -> rows.getChildAt(i).findViewById<View>(R.id.group_selected).visibility == View.VISIBLE }
        // Confirm stays disabled until at least one friend is ticked; unticking the only one
        // disables it again.
        assertFalse(confirm.isEnabled)

        rows.getChildAt(1).performClick()
        idle()
        assertTrue(ticked(1))
        assertTrue(confirm.isEnabled)
        rows.getChildAt(1).performClick()
        idle()
        assertFalse(ticked(1))
        assertFalse(confirm.isEnabled)

        listOf(3, 0, 1, 2).forEach { rows.getChildAt(it).performClick() }
        // The selection keeps tap order, so 3, 0, 1, 2 gives the friends in that order.
        assertEquals(listOf(friends[3], friends[0], friends[1], friends[2]), choose!!.selectedFriendUidList)
        confirm.performClick()
        idle()
        photo.binding.run {
            assertEquals(View.VISIBLE, clAvatar.visibility)
            // With four chosen, three avatars and the "more" avatar show, and the next avatar is
            // hidden.
            listOf(rivAvatar1, rivAvatar2, rivAvatar3, rivAvatarMore).forEach { assertEquals(View.VISIBLE, it.visibility) }
            assertEquals(View.GONE, rivAvatarNext.visibility)
        }
        assertNull(photo.popup<SelectFriendPopup>())
    }

    @Test
    fun eachVisiblePhotoIsMarkedReadOnceAndClosingReloadsTheRow() {
        val sender = login("read-sender")
        val senderToken = MMKVUser.authorization
        val me = login("read-me")
        val myToken = MMKVUser.authorization
        befriend(me, sender)
        MMKVUser.authorization = senderToken
        repeat(3) {
            // Sends three photos straight through `punchService` as the sender, one file each, all
            // to `me`.
            runBlocking { punchService.sendPic(SendMessageDTO("", listOf(FileItem(url = "${server.baseUrl()}files/$it")), listOf(me))) }
        }
        MMKVUser.authorization = myToken
        // Reversed, so `first` is the last entry of `server.moments`.
        val (first, second, third) = server.moments.reversed()

        val camera = cameraTab()
        val row = unreadRow(camera)
        waitFor { row.childCount == 3 }
        // Tapping the middle row opens `NewMessagePopup`, whose list holds 2 photos. Showing the
        // tapped one marks it read; `third` stays unread until scrolled into view.
        row.getChildAt(1).performClick()
        var news: NewMessagePopup? = null
        waitFor { camera.requireActivity().popup<NewMessagePopup>()?.also { news = it } != null && me in second.readBy }
        val list = news!!.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.adapter!!.itemCount)
        assertFalse(me in third.readBy)

        // A photo marked once isn't marked again when it comes back into view.
        second.readBy.clear()
        // Scrolling 5000 px down shows `third` and marks it read. Scrolling back must not send the
        // mark for `second` again, even though the server's mark was cleared, so the popup
        // remembers what it already marked.
        list.scrollBy(0, 5000)
        waitFor { me in third.readBy }
        list.scrollBy(0, -5000)
        // Leaves time for any mark request to arrive before checking that none did.
        Thread.sleep(300)
        idle()
        assertFalse(me in second.readBy)
        assertFalse(me in first.readBy)

        news!!.findViewById<View>(R.id.iv_close).performClick()
        // Closing reloads the row. `third` is read, and `second`'s mark was cleared, so `first`
        // and `second` remain.
        waitFor { row.adapter!!.itemCount == 2 }
        assertEquals(listOf(first.id, second.id), (row.adapter as UnReadAdapter).data.map { it.id })
    }

    @Test
    fun saveCopiesThePictureIntoTheMediaFolderAndBackAsksFirst() {
        val photo = open(PhotoActivity::class.java, Intent().putExtra("picFileUri", "file:///nowhere.jpg"))
        val save = photo.binding.toolbar.confirm
        save.performClick()
        // No picture file exists yet, so saving fails.
        waitFor { ShadowToast.getTextOfLatestToast() == "save fail" }

        // With the file in place and the click guard past, saving copies it into the `PopImage`
        // folder of the output directory.
        File(photo.filesDir, "pop_camera_picture.jpg").writeBytes(picture)
        later()
        save.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "save success" }
        val saved = File(getOutputDirectory(photo), "PopImage").listFiles()!!.single()
        assertArrayEquals(picture, saved.readBytes())

        // Back only opens `BackConfirmPopup`; the screen finishes on confirm.
        photo.binding.toolbar.back.performClick()
        val ask = photo.popup<BackConfirmPopup>()!!
        assertEquals(photo.getString(R.string.your_picture_will_be_remove), ask.findViewById<TextView>(R.id.tv_content).text)
        assertFalse(photo.isFinishing)
        ask.findViewById<View>(R.id.rtv_confirm).performClick()
        assertTrue(photo.isFinishing)
    }
}
