/*
 * Runs the login screen through Google and Facebook sign-in, and the profile screen that follows
 * for new accounts. The provider screens never run: the intent the app starts is captured and a
 * result is fed back with `receiveResult`, so `LoginActivity`'s result handling runs as if the
 * provider had answered. Outcomes are read from `server.users` and `server.tokens`, where
 * `MMKVUser.authorization` holds the token and `tokens` maps it to a uid. New accounts go on to
 * `ProfileActivity`; returning ones just finish.
 */
package com.zallalin.pop.ui.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.internal.ProfileInformationCache
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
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
import org.json.JSONObject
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
        // Lets the click's queued work run, so the sign-in intent has been started before it is
        // read.
        idle()
        val signInScreen = shadowOf(activity).nextStartedActivity
        // The started sign-in screen must resolve to an activity within the app's own package.
        assertEquals(activity.packageName, activity.packageManager.resolveActivity(signInScreen, 0)!!.activityInfo.packageName)
        shadowOf(activity).receiveResult(signInScreen, resultCode, data)
        return activity
    }

    /**
     * Wraps a `GoogleSignInAccount` made through `zaa` under the "googleSignInAccount" extra. `id`
     * is passed in two of its argument slots, the others are null, 0 or empty, and `zaa` is used
     * as it stands.
     */
    private fun account(id: String) = Intent().putExtra("googleSignInAccount",
        GoogleSignInAccount.zaa(id, null, null, null, null, null, null, 0L, id, emptySet<com.google.android.gms.common.api.Scope>()))

    @Test
    fun newUserRegistersAndReturningUserGoesBack() {
        // The inviter logs in only to get an invite code. Authorization is then cleared, so the
        // Google sign-in starts logged out, and the device's `inviterUid` holds the inviter's
        // invite code.
        val inviter = login("inviter")
        MMKVUser.authorization = ""
        MMKVDevice.inviterUid = server.users[inviter]!!.inviteCode

        val login = signIn(Activity.RESULT_OK, account("g-new"))
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val profileIntent = shadowOf(login).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profileIntent.component?.className)
        // The token saved by the sign-in maps back to the new user's uid.
        val uid = server.tokens[MMKVUser.authorization]!!
        assertEquals(GOOGLE_LOGIN, server.users[uid]!!.loginType)
        assertTrue(server.friends[uid]!!.contains(inviter))
        // Registering with the stored code makes the inviter a friend and empties the device's
        // `inviterUid`.
        assertEquals("", MMKVDevice.inviterUid)

        val profile = Robolectric.buildActivity(ProfileActivity::class.java, profileIntent).setup().get()
        profile.binding.editText.setText("Sam")
        profile.binding.ivMan.performClick()
        profile.binding.confirm.performClick()
        waitFor { profile.isFinishing }
        // Confirming the profile finishes both the profile screen and the login screen behind it.
        assertTrue(login.isFinishing)
        assertEquals("Sam", server.users[uid]!!.nickName)
        // The edit screen's GENDER_MALE.
        assertEquals(1, server.users[uid]!!.gender)

        MMKVUser.authorization = ""
        // Signing in again with the same account finds the existing user. Nothing else starts, and
        // the new token maps to the same uid.
        val again = signIn(Activity.RESULT_OK, account("g-new"))
        waitFor { again.isFinishing }
        assertNull(shadowOf(again).nextStartedActivity)
        assertEquals(uid, server.tokens[MMKVUser.authorization])
    }

    @Test
    fun facebookLoginRegistersNewUser() {
        val activity = launch(LoginActivity::class.java)
        activity.binding.facebook.performClick()
        // The Facebook button starts `FacebookActivity` for a result; that captured intent is what
        // gets answered.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, started.intent.component?.className)
        // Robolectric also lists it among the plain starts, which the Profile screen is awaited in.
        shadowOf(activity).clearNextStartedActivities()

        // Facebook's part: its screen answers with a token for user fb-new, and the Graph's
        // profile of that user is already cached.
        val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token carries the permissions from the app's own request, so the login result
        // matches what was asked for.
        val token = AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-new", request.permissions,
            null, null, null, null, null, null)
        ProfileInformationCache.putProfileInformation(token.token, JSONObject().put("id", "fb-new"))
        // The answer wraps a token result for that request under `RESULT_KEY`, as Facebook's
        // screen returns it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))

        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val user = server.users[server.tokens[MMKVUser.authorization]]!!
        // The new user is stored with `FACE_BOOK_LOGIN` and the token's user id "fb-new" as
        // `openId`.
        assertEquals(listOf(FACE_BOOK_LOGIN, "fb-new"), listOf(user.loginType, user.openId))
    }

    @Test
    fun cancelledSignInHidesLoadingAndShowsTheCode() {
        // A cancelled result carrying status 12501 under "googleSignInStatus". The toast repeats
        // that code verbatim.
        val activity = signIn(Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", Status(12501)))
        idle()
        assertEquals(LoadingManager.LoadingViewState.Hide, LoadingManager.loadingState.value)
        assertEquals("signInResult:Failed code = 12501", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The login screen stays open, the loading popup is hidden, and no token is stored.
        assertEquals("", MMKVUser.authorization)
    }

    @Test
    fun confirmNeedsThreeCharactersAndWomanIsFemale() {
        val uid = login("profile-rules")
        // Built without an intent, for the account that just logged in.
        val b = Robolectric.buildActivity(ProfileActivity::class.java).setup().get().binding
        b.editText.setText("Al")
        // `idle()` lets the text change reach the confirm button's enabled state. Two characters
        // leave it disabled; three enable it.
        idle()
        assertFalse(b.confirm.isEnabled)
        b.editText.setText("Ali")
        idle()
        assertTrue(b.confirm.isEnabled)
        b.ivWomen.performClick()
        b.confirm.performClick()
        waitFor { server.users[uid]!!.nickName == "Ali" }
        // Choosing woman stores gender 2.
        assertEquals(2, server.users[uid]!!.gender)
    }
}
