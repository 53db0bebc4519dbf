/*
 * Runs the friend list screen end to end against the shared `server` object from `AppTestBase`.
 * Each test logs users in, builds `FriendListActivity` with Robolectric and taps through the
 * add/share popup, the row's menu dialog and the confirm popup. It then checks both the views and
 * the server's `friends` sets. The account logged in last is the one the screen acts for, as the
 * friendship assertions show. `open` must be used rather than a bare build, so that no check runs
 * before the first list load.
 */
package com.zallalin.pop.ui.friend

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.zallalin.pop.AppTestBase
import com.zallalin.pop.R
import com.zallalin.pop.latestToast
import com.zallalin.pop.popup
import com.zallalin.pop.startProcess
import com.zallalin.pop.ui.popup.AddFriendSharePopup
import com.zallalin.pop.ui.popup.CommonConfirmPopup
import com.zallalin.pop.ui.popup.CopiedPopup
import com.zallalin.pop.view
import com.zallalin.pop.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FriendListActivityTest : AppTestBase() {

    /**
     * `setup()` takes the activity through create, start and resume. The `waitFor` then holds
     * until `friendList` has a value, so checks on the list and on `conEmpty` see the loaded state
     * rather than the initial one.
     */
    private fun open(): FriendListActivity {
        val activity = Robolectric.buildActivity(FriendListActivity::class.java).setup().get()
        waitFor { activity.viewModel.friendList.value }
        return activity
    }

    /**
     * Reads a popup child's text by id. It throws `ClassCastException` if that view is not a
     * `TextView`.
     */
    private fun BasePopupView.text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Types the code into the popup's field and presses its add button. Any length check or
     * request happens only on that click.
     */
    private fun addCode(popup: AddFriendSharePopup, code: String) {
        (popup.view(R.id.ret_code) as EditText).setText(code)
        popup.view(R.id.rtv_add).performClick()
    }

    @Test
    fun twoUsersBecomeFriendsByCodeAndOneRemovesTheOther() {
        // Bea logs in first and gets a nickname, so the confirm title can later read "Remove Bea".
        // The second login makes `me` the screen's account.
        val bea = login("friend-bea")
        server.users[bea]!!.nickName = "Bea"
        val me = login("friend-me")
        val activity = open()
        val list = activity.binding.recyclerView

        activity.binding.rtvAdd.performClick()
        // The invite code is entered in lowercase, so the add only succeeds if the lookup ignores
        // case.
        addCode(waitFor { activity.popup<AddFriendSharePopup>() }, server.users[bea]!!.inviteCode.lowercase())
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("Friend added", latestToast())
        // The friendship is recorded on the other side too: Bea's set holds `me`.
        assertEquals(setOf(me), server.friends[bea])
        assertEquals(View.GONE, activity.binding.conEmpty.visibility)

        // Removal path: the row's more icon opens a dialog, found as Robolectric's latest dialog.
        // Its delete item opens `CommonConfirmPopup`, and that popup's confirm removes the friend.
        waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.iv_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        val confirm = waitFor { activity.popup<CommonConfirmPopup>() }
        assertEquals("Remove Bea", confirm.text(R.id.tv_title))
        confirm.view(R.id.rtv_confirm).performClick()
        waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, activity.binding.conEmpty.visibility)
        // Removal clears the friendship on both sides, not just for the current user.
        assertTrue(server.friends[me]!!.isEmpty() && server.friends[bea]!!.isEmpty())
    }

    @Test
    fun shortCodeIsRefusedBeforeAnyRequestAndAnUnknownOneByTheServer() {
        val me = login("friend-codes")
        val activity = open()

        activity.binding.rtvAdd.performClick()
        // "ab1" has three characters and is refused on the device with the `needs_4_friend_code`
        // text.
        addCode(waitFor { activity.popup<AddFriendSharePopup>() }, "ab1")
        // A request would answer "Invite code not found" over this toast.
        Thread.sleep(300)
        waitFor { true }
        assertEquals(activity.getString(R.string.needs_4_friend_code), latestToast())

        activity.binding.rtvInvite.performClick()
        // `takeIf` keeps waiting while the found popup's code field is not empty, so the earlier
        // popup still holding "ab1" is not reused. "zz!z" has four characters, passes the length
        // check and reaches the server, which answers "Invite code not found".
        addCode(waitFor { activity.popup<AddFriendSharePopup>()?.takeIf { it.text(R.id.ret_code).isEmpty() } }, "zz!z")
        waitFor { latestToast() == "Invite code not found" }
        // `isNullOrEmpty` covers a user who has no entry in `friends` at all.
        assertTrue(server.friends[me].isNullOrEmpty())
    }

    @Test
    fun emptyListShowsEmptyViewAndInviteCodeIsCopiedThenShared() {
        // Logs in and reads that account's invite code in one step. The account has no friends, so
        // the empty view must show.
        val code = server.users[login("friend-alone")]!!.inviteCode
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.conEmpty.visibility)
        assertEquals(0, activity.binding.recyclerView.adapter!!.itemCount)

        activity.binding.rtvInvite.performClick()
        val invite = waitFor { activity.popup<AddFriendSharePopup>() }
        // The code is spread over four boxes. Their texts joined in order must equal the whole
        // code.
        val codeBoxes = listOf(R.id.rtv_code_1, R.id.rtv_code_2, R.id.rtv_code_3, R.id.rtv_code_4)
        assertEquals(code, codeBoxes.joinToString("") { invite.text(it) })

        // Copying puts the code on the system clipboard and opens `CopiedPopup`, which shows the
        // same four boxes.
        invite.view(R.id.iv_copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        val copied = waitFor { activity.popup<CopiedPopup>() }
        assertEquals(code, codeBoxes.joinToString("") { copied.text(it) })
        copied.view(R.id.rtv_share).performClick()
        // Share starts a chooser. The intent it wraps under `EXTRA_INTENT` carries the code as
        // `EXTRA_TEXT`.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(code, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
