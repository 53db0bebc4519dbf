package com.zallalin.pop.ui.login

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.zallalin.pop.AppTestBase
import com.zallalin.pop.base.utils.MMKVDevice
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.ui.login.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.LoadingManager
import com.zallalin.pop.waitFor

class LoginTest : AppTestBase() {

    /** Taps Google, then hands its sign-in screen's answer to the launcher, as the host would. */
    private fun signIn(resultCode: Int, data: Intent): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.google.performClick()
        idle()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, resultCode, data)
        return activity
    }

    private fun account(id: String) = Intent().putExtra("googleSignInAccount",
        GoogleSignInAccount.zaa(id, null, null, null, null, null, null, 0L, id, emptySet<com.google.android.gms.common.api.Scope>()))

    @Test
    fun newUserRegistersAndReturningUserGoesBack() {
        val inviter = login("inviter")
        MMKVUser.authorization = ""
        MMKVDevice.inviterUid = server.users[inviter]!!.inviteCode

        val login = signIn(Activity.RESULT_OK, account("g-new"))
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val profileIntent = shadowOf(login).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profileIntent.component?.className)
        val uid = server.tokens[MMKVUser.authorization]!!
        assertEquals(GOOGLE_LOGIN, server.users[uid]!!.loginType)
        assertTrue(server.friends[uid]!!.contains(inviter))
        assertEquals("", MMKVDevice.inviterUid)

        val profile = Robolectric.buildActivity(ProfileActivity::class.java, profileIntent).setup().get()
        profile.binding.editText.setText("Sam")
        profile.binding.ivMan.performClick()
        profile.binding.confirm.performClick()
        waitFor { profile.isFinishing }
        assertTrue(login.isFinishing)
        assertEquals("Sam", server.users[uid]!!.nickName)
        // The edit screen's GENDER_MALE.
        assertEquals(1, server.users[uid]!!.gender)

        MMKVUser.authorization = ""
        val again = signIn(Activity.RESULT_OK, account("g-new"))
        waitFor { again.isFinishing }
        assertNull(shadowOf(again).nextStartedActivity)
        assertEquals(uid, server.tokens[MMKVUser.authorization])
    }

    @Test
    fun cancelledSignInHidesLoadingAndShowsTheCode() {
        val activity = signIn(Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", Status(12501)))
        idle()
        assertEquals(LoadingManager.LoadingViewState.Hide, LoadingManager.loadingState.value)
        assertEquals("signInResult:Failed code = 12501", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals("", MMKVUser.authorization)
    }

    @Test
    fun confirmNeedsThreeCharactersAndWomanIsFemale() {
        val uid = login("profile-rules")
        val b = Robolectric.buildActivity(ProfileActivity::class.java).setup().get().binding
        b.editText.setText("Al")
        idle()
        assertFalse(b.confirm.isEnabled)
        b.editText.setText("Ali")
        idle()
        assertTrue(b.confirm.isEnabled)
        b.ivWomen.performClick()
        b.confirm.performClick()
        waitFor { server.users[uid]!!.nickName == "Ali" }
        assertEquals(2, server.users[uid]!!.gender)
    }
}
