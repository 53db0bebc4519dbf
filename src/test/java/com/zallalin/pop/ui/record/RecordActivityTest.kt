/*
 * Drives RecordActivity under Robolectric against the test server and checks its photo record
 * list: paging, the receive/sent/all filter menu, the empty state, pull-to-refresh and the friend
 * avatar slots. Each test logs users in, befriends them and sends photos as one user or another.
 * Only then does it open the activity and wait for the adapter's data to settle. The helpers
 * assume an order: pull first scrolls the list to one end and then fakes a drag, filter opens the
 * toolbar menu before clicking an item, and later must run between clicks that could fall inside a
 * view's click guard.
 */
package com.zallalin.pop.ui.record

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallalin.pop.AppTestBase
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.data.BasicFriendItem
import com.zallalin.pop.data.FileItem
import com.zallalin.pop.data.RecordItem
import com.zallalin.pop.data.SendMessageDTO
import com.zallalin.pop.databinding.ItemRecordBinding
import com.zallalin.pop.di.punchService
import com.zallalin.pop.ui.popup.MenuPopup
import com.zallalin.pop.ui.popup.RecordFriendsPopup
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.zallalin.pop.popup
import com.zallalin.pop.waitFor

class RecordActivityTest : AppTestBase() {
    private fun openRecord(): RecordActivity = launch(RecordActivity::class.java)

    /** Lets a view's click guard (1.2 s of the wall clock) and the load-more footer's 1 s pass. */
    private fun later() {
        // The sleep is needed because idling the paused main looper does not move the wall clock;
        // idleFor then advances the looper's own clock.
        Thread.sleep(1250)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    }

    /** The user's pull on the list: up past its end loads more, down from its top refreshes. */
    private fun pull(record: RecordActivity, dy: Float) {
        val list = record.binding.recyclerView
        // Load-more and refresh only start from a list end, so a negative dy scrolls to the last
        // row and a positive one to the first.
        list.scrollToPosition(if (dy < 0) list.adapter!!.itemCount - 1 else 0)
        idle()
        val layout = record.binding.smartRefreshLayout
        val x = layout.width / 2f
        val y = layout.height / 2f
        val t = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The ten moves share down time t, so they form one drag: for dy = -400 the finger rises
        // 40 px every 10 ms and is released 400 px above the centre at t + 120.
        for (i in 1..10) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0))
    }

    private fun send(token: String, to: List<Int>) {
        // The token is set before the call so the photo goes out as that user, and it stays set
        // afterwards.
        MMKVUser.authorization = token
        runBlocking { punchService.sendPic(SendMessageDTO("", listOf(FileItem(url = "${server.baseUrl()}files/0")), to)) }
    }

    private fun rows(record: RecordActivity) = record.binding.recyclerView.adapter as RecordAdapter

    private fun filter(record: RecordActivity, item: Int) {
        record.binding.toolbar.confirm.performClick()
        record.popup<MenuPopup>()!!.findViewById<View>(item).performClick()
    }

    /**
     * Child 0 is the topmost laid-out row, which need not be adapter position 0.
     */
    private fun firstRowType(record: RecordActivity): CharSequence =
        record.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tv_type).text

    @Test
    fun recordShowsEachFiltersPhotosNewestFirstAndPagesOn() {
        val friend = login("record-friend")
        val friendToken = MMKVUser.authorization
        val me = login("record-me")
        val myToken = MMKVUser.authorization
        befriend(me, friend)
        // One photo goes from the friend to me, then 21 from me to the friend, so the last 22
        // moments reversed give the order the list should show.
        send(friendToken, listOf(me))
        val received = server.moments.last().id
        repeat(21) { send(myToken, listOf(friend)) }
        val newestFirst = server.moments.takeLast(22).map { it.id }.reversed()

        val record = openRecord()
        val adapter = rows(record)
        waitFor { adapter.data.size == 20 }
        assertEquals(newestFirst.take(20), adapter.data.map { it.momentId })
        waitFor { record.binding.recyclerView.childCount > 0 }
        assertEquals(record.getString(R.string.sent), firstRowType(record))

        // Pulling up fetches the last two rows, with start kept at newestFirst[19], the last id of
        // the first page.
        pull(record, -400f)
        waitFor { adapter.data.size == 22 }
        assertEquals(newestFirst[19], record.start)
        assertEquals(newestFirst, adapter.data.map { it.momentId })
        // The oldest row is the friend's photo to me, and the adapter holds isOwn 1 for it.
        assertEquals(1, adapter.data.last().isOwn)

        filter(record, R.id.rtv_receive)
        waitFor { adapter.data.size == 1 }
        assertEquals(received, adapter.data.single().momentId)
        waitFor { firstRowType(record) == record.getString(R.string.receive) }

        later()
        filter(record, R.id.rtv_sent)
        // Going back to sent reloads a first page of 20 rather than keeping the 22 paged in
        // before.
        waitFor { adapter.data.size == 20 }
        assertEquals(newestFirst.take(20), adapter.data.map { it.momentId })
    }

    @Test
    fun filterMenuMarksTheCurrentChoiceRelabelsAndSetsQueryType() {
        login("record-filter")
        val record = openRecord()
        val button = record.binding.toolbar.confirm
        assertEquals(record.getString(R.string.all), button.text)
        val items = listOf(R.id.rtv_all, R.id.rtv_receive, R.id.rtv_sent)
        var current = R.id.rtv_all
        // Each pair is a menu item and the queryType it must set; the loop leaves the default all
        // and comes back to it.
        for ((item, queryType) in listOf(R.id.rtv_receive to 2, R.id.rtv_sent to 3, R.id.rtv_all to 1)) {
            button.performClick()
            val menu = record.popup<MenuPopup>()!!
            assertEquals(items.map { it == current }, items.map { menu.findViewById<View>(it).isSelected })
            // The label is read before the click because the click closes the menu.
            val label = menu.findViewById<TextView>(item).text
            menu.findViewById<View>(item).performClick()
            assertEquals(queryType, record.queryType)
            assertEquals(label, button.text)
            assertNull(record.popup<MenuPopup>())
            current = item
            later()
        }
    }

    @Test
    fun emptyListSaysNothingHereLoadsMoreFromZeroAndRefreshReplaces() {
        val friend = login("empty-friend")
        val me = login("empty-me")
        val myToken = MMKVUser.authorization
        befriend(me, friend)
        val record = openRecord()
        val adapter = rows(record)
        waitFor { record.binding.recyclerView.findViewById<TextView>(R.id.tv_empty) != null }
        assertEquals(record.getString(R.string.nothing_here), record.binding.recyclerView.findViewById<TextView>(R.id.tv_empty).text)

        repeat(2) { send(myToken, listOf(friend)) }
        pull(record, -400f)
        waitFor { adapter.data.size == 2 }
        // Start is 0 because no row had been loaded to page from.
        assertEquals(0, record.start)

        later()
        send(myToken, listOf(friend))
        pull(record, 400f)
        // A refresh after a third send replaces the two rows with three, rather than appending to
        // make five.
        waitFor { adapter.data.size == 3 }
        assertEquals(server.moments.takeLast(3).map { it.id }.reversed(), adapter.data.map { it.momentId })
    }

    @Test
    fun avatarSlotsFollowTheFriendCountAndTheStripListsThemAll() {
        val friends = (1..5).map { login("slot-friend-$it") }
        val me = login("slot-me")
        val myToken = MMKVUser.authorization
        friends.forEach { befriend(me, it) }
        // Sends are newest first in the list, so positions 0 to 3 hold 5, 3, 1 and 0 friends.
        listOf(0, 1, 3, 5).forEach { send(myToken, friends.take(it)) }
        val record = openRecord()
        val adapter = rows(record)
        waitFor { adapter.data.size == 4 }

        // One row bound in turn to 5, 3, 1 and 0 friends, as a recycled row is.
        val holder = adapter.createViewHolder(record.binding.recyclerView, adapter.getItemViewType(0))
        val row = DataBindingUtil.getBinding<ItemRecordBinding>(holder.itemView)!!
        val slots = listOf(row.rivAvatar1, row.rivAvatar2, row.rivAvatar3, row.rivAvatarMore)
        val shown = (0 until 4).map { position ->
            adapter.bindViewHolder(holder, position)
            slots.map { it.visibility == View.VISIBLE }
        }
        // Five friends fill three avatars and the more slot, three fill only the avatars, one
        // shows the first and none hides all.
        assertEquals(
            listOf(
                listOf(true, true, true, true), listOf(true, true, true, false),
                listOf(true, false, false, false), listOf(false, false, false, false)
            ), shown
        )

        adapter.bindViewHolder(holder, 0)
        row.clFriendList.performClick()
        val strip = record.popup<RecordFriendsPopup>()!!
        // The strip lists all five friends, not only the four slots.
        assertEquals(5, strip.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun pagedRowShowsEachShownFriendsAvatar() {
        val record = openRecord()
        val url = picture(8, 8)
        val holder = RecordRvAdapter().onCreateViewHolder(record.binding.recyclerView, 0)
        holder.bind(RecordItem(fileList = listOf(FileItem(fileUrl = url)), friendList = List(2) { BasicFriendItem(avatar = url) }))
        val row = DataBindingUtil.getBinding<ItemRecordBinding>(holder.itemView)!!
        // Each avatar must end as a bitmap not made from image_avatar_default, showing that the
        // friend's picture URL was loaded.
        waitFor {
            listOf(row.rivAvatar1, row.rivAvatar2).all {
                it.drawable is BitmapDrawable && shadowOf(it.drawable).createdFromResId != R.drawable.image_avatar_default
            }
        }
    }
}
