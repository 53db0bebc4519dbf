/*
 * Runs the Hall page of `MainActivity`: the `coinNum` balance, the task rows of `rv`, the daily
 * check-in popup and the login gate for guests. Server users and tasks are seeded before
 * `openHall`, which launches the activity, finds the `HallFragment`, waits for the hall data and
 * drains the start-up activity starts. After that, `started()` only returns starts the test itself
 * caused. Rows are read by laid-out child index, so row order follows the order of `server.tasks`
 * for the user. The default tasks are a photo task followed by an invite task.
 */
package com.zallalin.pop.ui.hall

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zallalin.pop.AppTestBase
import com.zallalin.pop.MainActivity
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.DataHolder
import com.zallalin.pop.base.utils.LoginEvent
import com.zallalin.pop.databinding.ItemInvitationLayoutBinding
import com.zallalin.pop.ui.hall.pop.DesPopupView
import com.zallalin.pop.ui.hall.pop.SignPopupView
import com.zallalin.pop.ui.login.LoginActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.LoadingManager
import com.zallalin.pop.waitFor

/** The Hall tab (MainActivity's first page) against the stand-in server; tall enough to lay out every row. */
@Config(qualifiers = "h2000dp")
class HallFragmentTest : AppTestBase() {
    /**
     * Both are set by `openHall`, which must run before `view`, `coins`, `row` or `popups` are
     * used.
     */
    private lateinit var activity: MainActivity
    private lateinit var hall: HallFragment

    private fun openHall() {
        activity = launch(MainActivity::class.java)
        // `first()` throws if no `HallFragment` is attached yet.
        hall = activity.supportFragmentManager.fragments.filterIsInstance<HallFragment>().first()
        waitFor { hall.viewModel.hall.value != null }
        started() // the start-up permission request
    }

    /**
     * `generateSequence` calls `nextStartedActivity` until it returns null. Each call removes the
     * entry, so one call drains every pending start, in order.
     */
    private fun started() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    private fun view(id: Int): View = hall.requireView().findViewById(id)
    private fun coins() = hall.binding.coinNum.text.toString()
    /**
     * `getChildAt` counts laid-out children, not adapter positions. The two match only while the
     * list is unscrolled and every row fits, which the 2000dp height provides.
     */
    private fun row(i: Int): View = view(R.id.rv).let { (it as RecyclerView).getChildAt(i) }
    /**
     * Popup views are added as children of the window's decor view, so filtering these children by
     * type finds an open popup.
     */
    private fun popups() = (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }

    /**
     * Builds a task whose name equals its code, whose description is "About <code>" and whose
     * reach and amount are 1 and 100. Only type and status vary between rows.
     */
    private fun task(code: String, type: Int, status: Int) = ApiServer.Task().apply {
        this.code = code; name = code; description = "About $code"; reach = 1; this.type = type; this.status = status; amount = 100
    }

    @Test
    fun claimingATaskRaisesTheBalance() {
        val uid = login("hall-claim")
        // A balance of 50 and status 1 on the first task make its button read "Claim".
        server.users[uid]!!.balance = 50
        server.tasks[uid]!![0].status = 1
        openHall()
        assertEquals("50", coins())
        val claim = row(0).findViewById<TextView>(R.id.claim)
        assertEquals("Claim", claim.text)

        claim.performClick()
        // Claiming adds 100 (50 → 150) to both the shown balance and the server's stored balance.
        waitFor { coins() == "150" }
        assertEquals("150", coins())
        assertEquals(150L, server.users[uid]!!.balance)
        // After the claim, the row re-renders as "Claimed" with its button disabled.
        waitFor { row(0).findViewById<TextView>(R.id.claim).text == "Claimed" }
        assertFalse(row(0).findViewById<View>(R.id.claim).isEnabled)
    }

    @Test
    fun taskButtonsFollowTypeAndStatus() {
        val uid = login("hall-buttons")
        // Six rows cover type 1 and type 2 with status 0, 1 and 2. Status maps to "Go", "Claim" or
        // "Claimed" for both types.
        server.tasks[uid] = mutableListOf(task("A", 1, 0), task("B", 1, 1), task("C", 1, 2), task("D", 2, 0), task("E", 2, 1), task("F", 2, 2))
        openHall()
        val yellow = 0xFFFFE500.toInt()
        // text, enabled, text colour (null: not set by the type), background
        val expected = listOf(
            listOf("Go", true, 0xFF000000.toInt(), yellow), listOf("Claim", true, 0xFF000000.toInt(), yellow),
            listOf("Claimed", false, 0x80000000.toInt(), 0x4DFFFFFF),
            listOf("Go", true, null, yellow), listOf("Claim", true, null, yellow), listOf("Claimed", false, null, yellow),
        )
        // Only type 1 sets the text colour and changes the background for a claimed row. Type 2
        // keeps the yellow background even when claimed and leaves the colour alone, so `null`
        // skips that check.
        expected.forEachIndexed { i, (label, enabled, color, bg) ->
            val claim = row(i).findViewById<TextView>(R.id.claim)
            assertEquals("row $i", label, claim.text.toString())
            assertEquals("row $i", enabled, claim.isEnabled)
            color?.let { assertEquals("row $i", it, claim.currentTextColor) }
            // The button's background is a `GradientDrawable`. Its colour state list's default
            // colour is what gets compared.
            assertEquals("row $i", bg, (claim.background as GradientDrawable).color!!.defaultColor)
            // Only the first row heads the list.
            assertEquals(if (i == 0) View.VISIBLE else View.GONE, row(i).findViewById<View>(R.id.label_name).visibility)
        }
    }

    @Test
    fun goAndInviteRegisterTheTaskAndActOnIt() {
        val uid = login("hall-go")
        // Destructures the first two default tasks. They are the server's own objects, so their
        // `started` flags show which requests reached it.
        val (photo, invite) = server.tasks[uid]!!
        openHall()

        // Type 1: the task code is kept for the photo and the Camera tab opens.
        row(0).findViewById<View>(R.id.claim).performClick()
        // Tapping Go on the type 1 task marks it started, stores the task code "PHOTO" in
        // `DataHolder.taskCode` and moves the pager to page 1.
        waitFor { photo.started && activity.binding.viewpager.currentItem == 1 }
        assertTrue(photo.started)
        assertEquals("PHOTO", DataHolder.taskCode.value)
        assertEquals(1, activity.binding.viewpager.currentItem)

        // Type 2, and the invite button (the second task): the hall's share template goes to the share sheet.
        val template = hall.viewModel.hall.value!!.shareTemplate
        // The second row's button and the third row's invite button both act on the invite task.
        for (button in listOf(row(1).findViewById<View>(R.id.claim), row(2).findViewById<View>(R.id.invite))) {
            // The flag is reset before each tap, so each button has to start the task on its own.
            invite.started = false
            button.performClick()
            waitFor { invite.started }
            assertTrue(invite.started)
            // `single` requires exactly one chooser among the starts since the last drain. The
            // call also drains the queue for the next button.
            val chooser = started().single { it.action == Intent.ACTION_CHOOSER }
            @Suppress("DEPRECATION")
            assertEquals(template, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        }

        // "?" shows the invite task's description beside it.
        row(2).findViewById<View>(R.id.iv_help).performClick()
        // Exactly one `DesPopupView` must be open. Its first child is the text holding the invite
        // task's description.
        val des = popups().filterIsInstance<DesPopupView>().single()
        assertTrue(des.isShow)
        assertEquals(invite.description, (des.popupImplView as ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
    }

    @Test
    fun checkInSignsOnceAndShowsTheStreak() {
        val uid = login("hall-sign")
        openHall()
        // Signing in sets the user's `lastSign` to today and raises the balance from 0 to 10.
        view(R.id.check_in).performClick()
        waitFor { popups().any { it is SignPopupView } && coins() == "10" }
        val user = server.users[uid]!!
        assertEquals(LocalDate.now(), user.lastSign)
        assertEquals("10", coins())
        assertEquals("Sign in successfully + 10coins", ShadowToast.getTextOfLatestToast())

        val pop = popups().filterIsInstance<SignPopupView>().single()
        val tip = pop.findViewById<TextView>(R.id.reward_tip).text.toString()
        // On the first sign-in, the streak is 1 and the tip reads 1 of 7 days.
        assertTrue(tip, tip.startsWith("Checked in for 1 day in a row.") && "1/7 days" in tip)
        val grid = pop.findViewById<RecyclerView>(R.id.recycler)
        // Seven day cells are laid out in 4 columns.
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(7, grid.childCount)
        for (i in 0 until 7) {
            val day = grid.getChildAt(i)
            val icon = shadowOf((day.findViewById<ImageView>(R.id.iv_coin)).drawable).createdFromResId
            // Days at index 2 and 6 use the extra-coin icon. `createdFromResId` gives the resource
            // the drawable was loaded from.
            assertEquals("day $i", if (i == 2 || i == 6) R.drawable.icon_extra_coin else R.drawable.icon_coin, icon)
            // Signed days are dimmed.
            assertEquals("day $i", if (i == 0) 0x80FFFFFF.toInt() else 0xFFFFFFFF.toInt(), day.findViewById<TextView>(R.id.days).currentTextColor)
        }

        // A second tap shows the stored result: no second sign-in, no second toast.
        pop.findViewById<View>(R.id.iv_close).performClick()
        // Here the popup is reopened from `signReward` rather than `check_in`. The toast count
        // stays at 1 and the balance at 10.
        hall.binding.signReward.performClick()
        waitFor { popups().any { it is SignPopupView } }
        assertTrue(popups().filterIsInstance<SignPopupView>().single().isShow)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(10L, user.balance)
    }

    @Test
    fun guestHallGatesTapsUntilLogin() {
        // With no login, the hall loads guest data: the default share template, a coin count of
        // "0" and no sign amount.
        openHall()
        assertEquals("Add me as a friend and swap photos!", hall.viewModel.hall.value!!.shareTemplate)
        assertEquals("0", coins())
        assertNull(hall.viewModel.signAmount.value)
        // Each gated button must start `LoginActivity` instead of acting. `started().single()`
        // also drains the queue, so the next button's start is checked alone.
        for (button in listOf(view(R.id.check_in), row(0).findViewById(R.id.claim), row(2).findViewById(R.id.invite))) {
            button.performClick()
            waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            assertEquals(LoginActivity::class.java.name, started().single().component?.className)
        }
        assertTrue(popups().none { it is SignPopupView })

        // Logging in reloads the member hall: balance, today's sign amount, invited friends.
        val uid = login("hall-member")
        server.users[uid]!!.balance = 1234
        // Logging in the two friends switches the current account, so "hall-member" logs in again
        // before the event.
        server.users[uid]!!.invited.addAll(listOf(login("hall-friend-1"), login("hall-friend-2")))
        // The invite task's amount is shown with a grouping separator: 1500 becomes "1,500".
        server.tasks[uid]!![1].amount = 1500
        login("hall-member")
        // Posting `LoginEvent(true)` on the bus makes the fragment reload as a member. Without it,
        // the guest data stays.
        LiveEventBus.get(LoginEvent::class.java).post(LoginEvent(true))
        waitFor { coins() == "1234" && hall.viewModel.signAmount.value != null }
        assertEquals("1234", coins())
        assertEquals("10", hall.viewModel.signAmount.value)
        assertEquals("1,500", DataBindingUtil.getBinding<ItemInvitationLayoutBinding>(row(2))!!.reward.text.toString())
        // Invited friends: the first row is labelled, dividers between rows.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(3, 4).map { row(it).findViewById<View>(R.id.label_name).visibility })
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(3, 4).map { row(it).findViewById<View>(R.id.divider).visibility })

        // Pull to refresh reloads without the loading popup.
        server.users[uid]!!.balance = 2000
        // Records every loading state emitted during the pull-to-refresh, so a `Show` anywhere in
        // it would fail the check.
        val states = mutableListOf<LoadingManager.LoadingViewState>()
        LoadingManager.loadingState.observe(activity) { states.add(it) }
        view(R.id.refreshLayout).let { (it as SmartRefreshLayout).autoRefresh() }
        waitFor { coins() == "2000" }
        assertEquals("2000", coins())
        assertFalse(LoadingManager.LoadingViewState.Show in states)
    }
}
