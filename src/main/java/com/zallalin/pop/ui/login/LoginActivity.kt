/*
 * Runs a Google sign-in screen. A tap on the Google button shows a loading indicator and sets the
 * login type. It then builds sign-in options that request an ID token, attempts a silent sign-in,
 * and launches the interactive sign-in intent. The result callback copies the account id into the
 * shared LoginEntity and asks the view model to log in. New users are sent to ProfileActivity and
 * returning users close the screen, and a LoginEvent is posted in both cases. The terms text gets
 * clickable spans that open pages in a browser.
 */
package com.zallalin.pop.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.dylanc.longan.browse
import com.dylanc.longan.loge
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zallalin.pop.R
import com.zallalin.pop.base.activity.BaseAppcompatActivity
import com.zallalin.pop.base.utils.LoginEvent
import com.zallalin.pop.base.utils.MMKVDevice
import com.zallalin.pop.base.utils.resColor
import com.zallalin.pop.base.utils.resStr
import com.zallalin.pop.base.utils.spanClick
import com.zallalin.pop.base.utils.toast
import com.zallalin.pop.data.LoginEntity
import com.zallalin.pop.databinding.ActivityLoginBinding
import com.zallalin.pop.ui.login.profile.ProfileActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.LoadingManager

class LoginActivity : BaseAppcompatActivity<ActivityLoginBinding>() {
    /**
     * Built on first use; it carries the stored inviter uid only when that uid is non-empty. The
     * click handler sets loginType on it, and the result callback sets openId on the same
     * instance.
     */
    private val loginEntity: LoginEntity by lazy {
        val entity = LoginEntity()
        if (MMKVDevice.inviterUid.isNotEmpty()) {
            entity.inviterUid = MMKVDevice.inviterUid
        }
        entity
    }
    private val loginViewModel by viewModel<LoginViewModel>()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback {
            // Any exception from reading the result or starting the login lands in onFailure.
            // Loading is hidden for every failure, but only an ApiException produces a toast
            // showing its status code.
            runCatching {
                val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
                val account = task.getResult(ApiException::class.java)
                loginEntity.openId = account.id
                // The lambda gets isNewUser, which decides the navigation that follows.
                loginViewModel.login(loginEntity) { isNewUser ->
                    MMKVDevice.inviterUid = ""
                    if (isNewUser) {
                        startActivity(Intent(this, ProfileActivity::class.java).putExtras(bundleOf()))
                    } else {
                        finish()
                    }
                    // Posted for new and returning users alike, after the navigation step.
                    LiveEventBus.get(LoginEvent::class.java).post(LoginEvent(true))
                }
            }.onFailure {
                LoadingManager.hideLoading()
                if (it is ApiException) {
                    toast("signInResult:Failed code = ${it.statusCode}")
                }
            }
        }
    )

    private fun setThirdLogin(binding: ActivityLoginBinding) {

    }

    private fun setListener(binding: ActivityLoginBinding) {
        // A single listener, bound through data binding, dispatches on the view id; other ids do
        // nothing.
        binding.listener = View.OnClickListener { view ->
            when (view.id) {
                R.id.google -> {
                    LoadingManager.showLoading()
                    loginEntity.loginType = GOOGLE_LOGIN
                    val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestId()
                        .requestProfile()
                        .requestIdToken(getString(R.string.oauth_server_id)).build()

                    val client = GoogleSignIn.getClient(this, signInOptions)
                    // The silent attempt's listeners only hide the loading indicator; the
                    // interactive intent below is launched either way.
                    val task = client.silentSignIn()
                    task.addOnCanceledListener {
                        LoadingManager.hideLoading()
                    }
                    task.addOnFailureListener {
                        LoadingManager.hideLoading()
                        loge(it.message)
                    }
                    launcher.launch(client.signInIntent)
                }

                R.id.facebook -> {
                    loginViewModel.loginFacebook()
                }
            }
        }
    }

    private fun setPolicy() {
        // Maps each tip substring to a click action that opens its URL; the result is declared
        // nullable.
        val span: SpannableString? = resStr(R.string.sign_up_tip).spanClick(
            hashMapOf(
                resStr(R.string.terms_of_services_of_tips) to
                        { browse("https://www.app-privacy-policy.com/live.php?token=POLICY_TOKEN") },
                resStr(R.string.privacy_policy_of_tips) to
                        { browse("http://privacypolicy.example/") }))
        with(binding) {
            signUpTips.text = span
            // A transparent highlight hides the tap tint, and LinkMovementMethod is what lets the
            // clickable spans receive taps.
            signUpTips.highlightColor = resColor(android.R.color.transparent)
            signUpTips.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        setThirdLogin(binding)
        setListener(binding)
        setPolicy()
    }

}

const val FACE_BOOK_LOGIN = 5

/**
 * This is the value written to loginType when the Google button is tapped.
 */
const val GOOGLE_LOGIN = 4

const val GOOGLE_REQUEST_CODE = 1
