/*
 * Runs `MainActivity`'s Mine tab and the screens it opens: the avatar change through the picker
 * and uCrop, `ModifyActivity` with its gender popup, settings with sign-out, the cached user
 * versus the server's user, and the purse balance. `pickAndCrop` answers the picker with a file it
 * writes itself. It then runs `UCropActivity` for real on the app's own crop intent and hands that
 * screen's result back, which is why native graphics are on. Changes are checked in
 * `server.users`, and again after `MainActivity` is rebuilt.
 */
package com.zallalin.pop.ui.personal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import com.yalantis.ucrop.UCropActivity
import com.zallalin.pop.AppTestBase
import com.zallalin.pop.MainActivity
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.CoinManager
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.data.User
import com.zallalin.pop.latestToast
import com.zallalin.pop.popup
import com.zallalin.pop.startProcess
import com.zallalin.pop.tap
import com.zallalin.pop.ui.personal.mine.MineFragment
import com.zallalin.pop.ui.personal.mine.adapter.MineFragmentAdapter
import com.zallalin.pop.ui.personal.modify.ModifyActivity
import com.zallalin.pop.ui.personal.modify.pop.GENDER_MALE
import com.zallalin.pop.ui.personal.modify.pop.SexPopupView
import com.zallalin.pop.ui.personal.modify.pop.chooseSex
import com.zallalin.pop.ui.personal.purse.PurseFragment
import com.zallalin.pop.ui.personal.setting.SettingActivity
import com.zallalin.pop.view
import com.zallalin.pop.waitFor
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Native graphics: the crop screen decodes and encodes real pictures. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineTabTest : AppTestBase() {

    /**
     * Returns the controller, not the activity, so a test can later pause, stop and destroy it.
     */
    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Taps the main screen's Mine tab. */
    private fun mineTab(main: MainActivity): MineFragment {
        // The third child of the tab strip's first child is the Mine tab.
        tap((main.binding.tabs.getChildAt(0) as LinearLayout).getChildAt(2))
        // The safe cast keeps the wait going until the fragment tagged "f2" exists and is a
        // `MineFragment`.
        return waitFor { main.supportFragmentManager.findFragmentByTag("f2") as? MineFragment }
    }

    /** Plays the picker's part, by default with a 30×20 PNG; the crop screen runs on the app's own request. */
    private fun pickAndCrop(host: Activity, picture: (File) -> Unit = { ImageIO.write(BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", it) }) {
        val shadow = shadowOf(host)
        // The avatar tap must have started a for-result `GET_CONTENT` pick. The next line checks
        // that.
        val pick = waitFor { shadow.nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // `picture` writes the file's bytes. The default writes a 30 by 20 RGB PNG.
        val picked = File(host.cacheDir, "picked.png").also(picture)
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Returning the picked file makes the app start the crop screen for a result.
        val crop = waitFor { shadow.nextStartedActivityForResult }
        val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        // The crop screen finishes during `setup`, both when it crops and when it fails.
        assertTrue(cropScreen.isFinishing)
        // Hands the crop screen's own result code and intent back to the host that asked for it.
        shadow.receiveResult(crop.intent, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)
    }

    @Test
    fun userChangesAvatarNameAndGenderSeesThemAfterRestartAndSignsOut() {
        val me = login("mine-job")
        // Gender 1 is labelled "Male" on the edit screen.
        server.users[me]!!.apply { nickName = "Kim"; gender = 1 }
        val first = startMain()
        val main = first.get()
        val mine = mineTab(main)
        waitFor { mine.binding.userName.text == "Kim" }

        mine.binding.avatar.performClick()
        pickAndCrop(main)
        // Waits until the uploaded avatar's URL is in the cached user. That URL's last path
        // segment is the key into `server.uploads`.
        val tapped = waitFor { MMKVUser.user?.avatar }
        assertEquals(tapped, server.users[me]!!.avatar)
        assertEquals(tapped, mine.binding.vm!!.user.value!!.avatar)
        val upload = server.uploads[tapped.substringAfterLast('/')]!!
        assertEquals("1", upload.busType)
        // JPEG's start marker, and the centre square of the picked picture.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), upload.data.take(2))
        assertEquals(listOf(20, 20), ImageIO.read(upload.data.inputStream()).run { listOf(width, height) })

        mine.binding.ivEdit.performClick()
        // Built from the intent that `ivEdit` started on the main screen.
        val modify = Robolectric.buildActivity(ModifyActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val edit = modify.get().binding
        waitFor { edit.editText.text.toString() == "Kim" }
        assertEquals("Male", edit.rtvGender.text.toString())
        edit.rtvGender.performClick()
        // Choosing female in `SexPopupView` relabels the row at once, before any save.
        waitFor { modify.get().popup<SexPopupView>() }.view(R.id.female).performClick()
        assertEquals("Female", edit.rtvGender.text.toString())
        edit.editText.setText("Nova")
        edit.takePicture.performClick()
        pickAndCrop(modify.get())
        // `takeIf` keeps waiting until the edit copy's avatar is a new URL, not the one set from
        // the tab.
        val edited = waitFor { edit.viewmodel!!.copyUser.value!!.avatar?.takeIf { it != tapped } }
        edit.tvSave.performClick()
        waitFor { modify.get().isFinishing }
        // Saving stores the new name, gender 2 and the new avatar together.
        server.users[me]!!.run { assertEquals(listOf("Nova", 2, edited), listOf(nickName, gender, avatar)) }
        modify.pause().stop().destroy()

        // The first main screen is destroyed, so the second one must show "Nova" from stored data,
        // not from the old screen's state.
        first.pause().stop().destroy()
        val main2 = startMain().get()
        val mine2 = mineTab(main2)
        waitFor { mine2.binding.userName.text == "Nova" }
        assertEquals(edited, mine2.binding.vm!!.user.value!!.avatar)

        mine2.binding.ivSetting.performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main2).nextStartedActivity).setup().get()
        // The settings screen shows the version name "1.0.0".
        assertEquals("1.0.0", settings.binding.version.text.toString())
        // Sign-out finishes settings, clears the login and cached user, and sends the main pager
        // back to page 0.
        settings.binding.signOut.performClick()
        assertTrue(settings.isFinishing)
        assertFalse(MMKVUser.isLogin())
        assertNull(MMKVUser.user)
        waitFor { main2.binding.viewpager.currentItem == 0 }
    }

    @Test
    fun unreadablePictureEndsTheCropWithAnErrorAndKeepsTheAvatar() {
        val me = login("crop-error")
        val main = startMain().get()
        val mine = mineTab(main)
        val before = server.users[me]!!.avatar
        mine.binding.avatar.performClick()
        // Three arbitrary bytes cannot be decoded, so the crop screen ends with an error result
        // and the app shows "crop error".
        pickAndCrop(main) { it.writeBytes(byteArrayOf(1, 2, 3)) }
        assertEquals("crop error", latestToast())
        idle()
        // After `idle()`, the stored avatar is unchanged: no upload or update followed the failed
        // crop.
        assertEquals(before, server.users[me]!!.avatar)
    }

    @Test
    fun mineTabShowsCachedUserThenServersFollowsCoinsAndBlocksNftTab() {
        val me = login("mine-rules")
        server.users[me]!!.nickName = "Fresh"
        // The cached user is named "Cached" while the server holds "Fresh". The tab must show the
        // cache first and then the server's answer.
        MMKVUser.user = User(uid = me, nickName = "Cached")
        val main = startMain().get()
        val mine = synchronized(server) {
            // The server can't answer while the test holds it.
            val mine = mineTab(main)
            waitFor { mine.binding.userName.text == "Cached" }
            mine
        }
        waitFor { mine.binding.userName.text == "Fresh" }
        // The server's answer also overwrites the cached user.
        assertEquals("Fresh", MMKVUser.user!!.nickName)

        // `CoinManager.updateCoin` reaches the purse page directly; 12345 is shown as "12,345".
        CoinManager.updateCoin(12345)
        val purse = (mine.binding.viewpager.adapter as MineFragmentAdapter).childFragment(0) as PurseFragment
        waitFor { purse.binding.tvCoinBalance.text == "12,345" }

        // The second tab of the inner tab bar only shows the `coming_soon` toast, and the pager
        // stays on page 0.
        tap((mine.binding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(1))
        assertEquals(main.getString(R.string.coming_soon), latestToast())
        assertEquals(0, mine.binding.viewpager.currentItem)
    }

    @Test
    fun editScreenRefusesEmptyNicknameAndLabelsGenderCodes() {
        val me = login("modify-rules")
        server.users[me]!!.nickName = "Ann"
        // Gender 0 is labelled "Others".
        MMKVUser.user = User(uid = me, nickName = "Ann", gender = 0)
        val activity = Robolectric.buildActivity(ModifyActivity::class.java).setup().get()
        val edit = activity.binding
        assertEquals("Others", edit.rtvGender.text.toString())

        waitFor { edit.editText.text.toString() == "Ann" }
        // An empty nickname is refused on the device: a toast, the screen stays open and the
        // server keeps "Ann".
        edit.editText.setText("")
        edit.tvSave.performClick()
        assertEquals("nick name is empty", latestToast())
        assertFalse(activity.isFinishing)
        assertEquals("Ann", server.users[me]!!.nickName)

        edit.rtvGender.performClick()
        // The gender row is marked selected while its popup is open.
        assertTrue(edit.rtvGender.isSelected)
        val sex = waitFor { activity.popup<SexPopupView>() }
        // The option for the current gender (0, "Others") is drawn in `color_ffe500`.
        assertEquals(activity.getColor(R.color.color_ffe500), (sex.view(R.id.others) as TextView).currentTextColor)
        sex.view(R.id.male).performClick()
        assertEquals("Male", edit.rtvGender.text.toString())
        // Choosing male sets gender 1 on the edit copy.
        assertEquals(1, edit.viewmodel!!.copyUser.value!!.gender)
        // Closed by a tap outside: the row keeps its gender and closes.
        edit.rtvGender.performClick()
        // A click on the popup view itself stands for a tap outside its content.
        waitFor { activity.popup<SexPopupView>() }.performClick()
        assertEquals("Male", edit.rtvGender.text.toString())
        assertFalse(edit.rtvGender.isSelected)

        val reports = mutableListOf<Int>()
        // `chooseSex` can be called directly. Its callback receives the chosen code, 2 for female,
        // once.
        activity.chooseSex(GENDER_MALE) { reports += it }
        waitFor { activity.popup<SexPopupView>() }.view(R.id.female).performClick()
        assertEquals(listOf(2), reports)
    }
}
