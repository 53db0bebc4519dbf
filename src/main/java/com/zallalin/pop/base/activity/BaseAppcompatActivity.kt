/*
 * Base activity that styles the status bar, inflates the subclass's generic view binding, hides
 * the soft keyboard when a touch lands outside a focused EditText, and shows or dismisses a lazily
 * built loading popup as LoadingManager's state changes. onCreate keeps a fixed order: status bar,
 * binding, setContentView, the subclass's initView, then the loading-state observer.
 */
package com.zallalin.pop.base.activity

import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.zallalin.pop.R
import com.zallalin.pop.base.pop.LoadingView
import com.zallalin.pop.base.utils.inflateWithGeneric
import com.lxj.xpopup.core.PopupInfo
import unnamed.LoadingManager
import unnamed.SoftInputUtil

abstract class BaseAppcompatActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    /**
     * The popup is built only on the first Show or Hide. It has a grey shadow background, closes
     * on back press, and ignores touches outside it.
     */
    private val loadingView by lazy {
        val po = PopupInfo().apply {
            // 灰色背景
            hasShadowBg = true
            // 点击返回后消失
            isDismissOnBackPressed = true
            //背景是否可点击，如果点击则直接消失
            isDismissOnTouchOutside = false
        }

        LoadingView(this@BaseAppcompatActivity).apply {
            popupInfo = po
        }
    }

    private fun setStatusBar() {
        ImmersionBar.with(this) //初始化,必须最先调用,适用于 Activity 或 Fragment
            .statusBarDarkFont(false, 0.2f) // 设置状态栏字体颜色（dark=true 黑色；dark=false 白色）
            .statusBarColor(R.color.white, .2f)
            .autoDarkModeEnable(true, .2f)
            .init(); //开始执行此方法,必须在 init() 方法最后调用
    }

    /**
     * Only ACTION_DOWN runs the keyboard check. Other events go to the window and fall back to
     * onTouchEvent when no view consumes them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if ((v is EditText) && SoftInputUtil.isShouldHideSoftKeyBoard(v, ev)) {
                SoftInputUtil.hideSoftInput(this, v)
                v.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        // binding is lateinit and must be set before setContentView and initView read it; reading
        // it earlier throws.
        binding = inflateWithGeneric(this, this.layoutInflater)
        setContentView(binding.root)

        initView(savedInstanceState)

        // Observing with this activity as the lifecycle owner ties updates to its lifecycle. Show
        // calls show, Hide calls dismiss, and any other state is ignored.
        LoadingManager.loadingState.observe(this) { state -> onLoadingStateChanged(this, state) }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    companion object {
        @JvmStatic
        fun onLoadingStateChanged(activity: BaseAppcompatActivity<*>, state: LoadingManager.LoadingViewState) {
            if (state == LoadingManager.LoadingViewState.Show) {
                activity.loadingView.show()
            } else if (state == LoadingManager.LoadingViewState.Hide) {
                activity.loadingView.dismiss()
            }
        }
    }
}
