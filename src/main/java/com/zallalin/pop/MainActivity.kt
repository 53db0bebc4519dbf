package com.zallalin.pop

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.longan.NetworkAvailableLiveData
import com.dylanc.longan.activityresult.registerForRequestMultiplePermissionsResult
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.zallalin.pop.base.utils.DataHolder
import com.zallalin.pop.base.utils.LoginEvent
import com.zallalin.pop.base.utils.MMKVDevice
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.base.utils.TokenEvent
import com.zallalin.pop.base.utils.signOut
import com.zallalin.pop.databinding.ActivityMainBinding
import com.zallalin.pop.di.ClipDataManager
import com.zallalin.pop.messaging.FireBaseHelper
import com.zallalin.pop.ui.home.HomePagerAdapter
import com.zallalin.pop.ui.login.LoginActivity
import com.zallalin.pop.ui.personal.mine.adapter.prohibitTab
import com.zallalin.pop.ui.popup.PermissionPopupView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.navigation
import unnamed.observeNetwork

@AndroidEntryPoint
class MainActivity : BaseHiltActivity<ActivityMainBinding>() {

    private val permissionPopupView: PermissionPopupView by lazy {
        PermissionPopupView(this)
    }

    private var popupPermissions: BasePopupView? = null

    private val networkAvailableLiveData: NetworkAvailableLiveData by lazy {
        NetworkAvailableLiveData()
    }

    private fun actionObserve(binding: ActivityMainBinding) {
        DataHolder.actionBeforeLogin.observe(binding.lifecycleOwner!!) {
            onActionBeforeLogin(this, it)
        }
    }

    /**
     * The second callback gets permissions the system will no longer prompt for, so it sends the
     * user to app settings. The third gets ones that can still be asked for, so it retries the
     * request.
     */
    private val requestMultiplePermissionsLauncher =
        registerForRequestMultiplePermissionsResult({
        }, { deniedList ->
            val screenString = StringBuilder("Popshots running requires :")
            deniedList.forEach {
                when (it) {
                    Manifest.permission.CAMERA -> screenString.append(" Camera Permission")
                    Manifest.permission.READ_EXTERNAL_STORAGE -> screenString.append(" Read Permission")
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> screenString.append(" Write Permission")

                }
            }
            screenString.append(" Please go to Setting- Find and Tap Popshots in Applications- Tap Permissions")
            showPopUp(this@MainActivity, screenString.toString()) {
                launchAppSettings()
            }
        }, { deniedList ->
            val screenString = StringBuilder("Popshots running requires permission:")
            deniedList.forEach {
                when (it) {
                    Manifest.permission.CAMERA -> screenString.append(" Camera permission will be used to take photos.")
                    Manifest.permission.READ_EXTERNAL_STORAGE -> screenString.append(" Read permission lets you upload photos from your library.")
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> screenString.append(" Write permission lets you save photos to your camera Roll.")
                }
            }
            showPopUp(this@MainActivity, screenString.toString()) {
                requestDeniedPermissions()
            }
        })

    private fun showPopUp(context: Context, msg: String, b: (() -> Unit)) {
        val popupInfo = PopupInfo().apply { isDestroyOnDismiss = true }
        permissionPopupView.apply {
            message = msg
            block = b
            this.popupInfo = popupInfo
        }
        // One popup view is reused, and its message and action are replaced on every call. It is
        // only shown if not already visible, so repeated denials update the text instead of
        // stacking popups.
        if (popupPermissions == null) {
            popupPermissions = permissionPopupView
        }
        if (popupPermissions != null && !popupPermissions!!.isShow) {
            popupPermissions?.show()
        }
    }

    private fun observeNetLiveData(binding: ActivityMainBinding) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkAvailableLiveData.observe(binding.lifecycleOwner!!) {
                showNetworkToast(it)
            }
        } else {
            observeNetwork()
        }
    }

    private fun switchTab(index: Int) {
        val binding = this.binding

        // Skips the call when the page is already selected. Changes happen without scroll
        // animation.
        if (binding.viewpager.currentItem == index) {
            return
        }

        binding.viewpager.setCurrentItem(index, false)
    }

    @Inject
    lateinit var fireBaseHelper: FireBaseHelper

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            // This must be set before actionObserve and the other observers, which dereference
            // lifecycleOwner with !!.
            lifecycleOwner = this@MainActivity
            actionObserve(this)
            observeNetwork()
            val tabs = this.tabs
            val viewpager = this.viewpager
            // Swiping is disabled so pages change only through tab selection, which keeps the
            // login guard on tabs 1 and 2 from being bypassed.
            viewpager.isUserInputEnabled = false
            viewpager.adapter = HomePagerAdapter(this@MainActivity)
            TabLayoutMediator(tabs, viewpager) { tab, position ->
                tab.setIcon(getTabIcon(position))
            }.attach()
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.viewpager.setCurrentItem(tab.position, false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            // These tabs need a logged-in user; otherwise the login screen is opened instead
            val prohibitedPosition = intArrayOf(1, 2)
            // Returning true blocks the tab switch. When logged out, tabs 1 and 2 stay unselected
            // and the login screen opens instead.
            tabs.prohibitTab(prohibitedPosition) {
                if (!MMKVUser.isLogin()) {
                    startActivity(Intent(this@MainActivity, LoginActivity::class.java).putExtras(bundleOf()))
                }
                !MMKVUser.isLogin()
            }
        }
        intent.getStringExtra("targetPage")?.let { targetPageString ->
            navigation(targetPageString)
        }
        LiveEventBus.get(TokenEvent::class.java).observe(this) {
            // Any token event that is no longer live signs the user out.
            if (!it.isLive) {
                signOut()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        fireBaseHelper.apply {
            makeGooglePlayServicesAvailable(this@MainActivity)
        }
        // Deferred until after resume. On Android 10 and later, only the focused app may read the
        // clipboard.
        binding.root.post {
            saveInviteCode()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including after returning from settings, so the denial popups
        // reappear until all three permissions are granted.
        requestMultiplePermissionsLauncher.launch(
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * Every position above 1 gets the personal icon.
     */
    private fun getTabIcon(position: Int): Int {
        return when (position) {
            0 -> R.drawable.earn_coin_tab_selector
            1 -> R.drawable.camera_tab_selector
            else -> R.drawable.personal_tab_selector
        }
    }

    companion object {
        private fun showNetworkToast(b: Boolean?) {
            ToastUtils.showShort(b.toString())
        }

        private fun onActionBeforeLogin(activity: MainActivity, integer: Int?) {
            if (DataHolder.isSignOut) {
                activity.switchTab(0)
                LiveEventBus.get(LoginEvent::class.java).post(LoginEvent(false))
            }
            // This reads the current LiveData value, not the emitted argument; 3 means the camera
            // tab.
            if (DataHolder.actionBeforeLogin.value == 3) {
                activity.switchTab(1)
            }
            // Reset to -1 after handling so the same pending action is not applied again on the
            // next emission. The reset's own emission isn't reset again: that would loop forever.
            if (integer != -1) {
                DataHolder.actionBeforeLogin.postValue(-1)
            }
        }

        private fun saveInviteCode() {
            ClipDataManager.parseInviteCode()?.apply {
                MMKVDevice.inviterUid = this
            }
        }
    }

}
