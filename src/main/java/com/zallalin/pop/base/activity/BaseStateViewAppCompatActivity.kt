/*
 * Base activity that puts the subclass's generic view binding inside a shared
 * ActivityBaseStateViewBinding wrapper, adding the subclass root to the wrapper's content
 * container and showing the wrapper. It sets dark status bar text and hides the soft keyboard when
 * a touch lands outside a focused EditText. initView runs last, after both bindings exist.
 */
package com.zallalin.pop.base.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.inflateWithGeneric
import com.zallalin.pop.databinding.ActivityBaseStateViewBinding
import unnamed.SoftInputUtil

@SuppressLint("Registered")
abstract class BaseStateViewAppCompatActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * binding is the subclass's own layout and baseBinding is the outer wrapper. Both are lateinit
     * and set in onCreate before initView.
     */
    lateinit var binding: VB
    lateinit var baseBinding: ActivityBaseStateViewBinding

    private fun setStatusBar() {
        ImmersionBar.with(this) //初始化,必须最先调用,适用于 Activity 或 Fragment
            .statusBarDarkFont(true, 0.2f) // 设置状态栏字体颜色（dark=true 黑色；dark=false 白色）
            .statusBarColor(R.color.white, .2f)
            .autoDarkModeEnable(true, .2f)
            .init(); //开始执行此方法,必须在 init() 方法最后调用
    }

    /**
     * On ACTION_DOWN, if SoftInputUtil says the focused EditText should give up the keyboard, it
     * is hidden and focus cleared before normal dispatch.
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

        val inflater = this.layoutInflater
        binding = inflateWithGeneric(this, inflater)
        // The wrapper is inflated without a parent, and the subclass root goes into its content
        // container, so initView can reach both bindings.
        baseBinding = ActivityBaseStateViewBinding.inflate(inflater)
        baseBinding.content.addView(binding.root)
        setContentView(baseBinding.root)

        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)
}
