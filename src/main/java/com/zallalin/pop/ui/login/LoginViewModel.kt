/*
 * Runs the login flow. login sends a LoginEntity to the server inside viewModelScope, saves the
 * returned token both in MMKVUser and in DataHolder, and reports whether the account is new.
 * loginFacebook starts the Facebook SDK login on the top activity and, on success, passes the
 * Facebook user id into login. It then opens ProfileActivity for a new account or finishes the
 * current activity, and posts a LoginEvent in both cases.
 */
package com.zallalin.pop.ui.login

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dylanc.longan.topActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zallalin.pop.base.utils.DataHolder
import com.zallalin.pop.base.utils.LoginEvent
import com.zallalin.pop.base.utils.MMKVDevice
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.base.utils.RESPONSE_NEW
import com.zallalin.pop.base.utils.toast
import com.zallalin.pop.data.LoginEntity
import com.zallalin.pop.remote.launchFlow
import com.zallalin.pop.remote.next
import com.zallalin.pop.ui.login.profile.ProfileActivity
import kotlinx.coroutines.launch
import unnamed.LoadingManager

class LoginViewModel : ViewModel() {

    /**
     * Stores the token, a new user's too (register/finish needs it), then tells whether the user
     * is new.
     */
    fun login(entity: LoginEntity, done: (isNewUser: Boolean) -> Unit) {
        viewModelScope.launch {
            launchFlow { login(entity) }.next {
                // A null data is stored as an empty token, both here and in DataHolder.
                MMKVUser.authorization = it.data ?: ""
                DataHolder.token.value = it.data ?: ""
                done(it.code == RESPONSE_NEW)
            }
        }
    }

    /**
     * Facebook login from the login screen; its result logs in as Google's does.
     */
    fun loginFacebook() {
        // The top activity must be a ComponentActivity, or this cast throws.
        val activity = topActivity as ComponentActivity
        // A new CallbackManager is created on every call, and the same instance is passed to logIn
        // below so that the SDK's result reaches the callback.
        val callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val entity = LoginEntity(loginType = FACE_BOOK_LOGIN, openId = result.accessToken.userId)
                // inviterUid is attached only when one is stored, and it is cleared once login
                // answers, whatever the answer.
                if (MMKVDevice.inviterUid.isNotEmpty()) entity.inviterUid = MMKVDevice.inviterUid
                login(entity) { isNewUser ->
                    MMKVDevice.inviterUid = ""
                    if (isNewUser) {
                        activity.startActivity(Intent(activity, ProfileActivity::class.java))
                    } else {
                        // Finishes the activity that was on top when loginFacebook ran.
                        activity.finish()
                    }
                    LiveEventBus.get(LoginEvent::class.java).post(LoginEvent(true))
                }
            }

            // Cancelling only hides the loading indicator, and an error only shows its message as
            // a toast.
            override fun onCancel() {
                LoadingManager.hideLoading()
            }

            override fun onError(error: FacebookException) {
                toast(error.message)
            }
        })
        LoginManager.getInstance().logIn(activity, callbackManager, listOf("public_profile"))
    }
}
