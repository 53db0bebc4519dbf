/*
 * A blank view whose height always equals the status bar height that ImmersionBar reports, used to
 * reserve that space in a layout.
 */
package com.zallalin.pop.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.gyf.immersionbar.ImmersionBar

class StatusBarPaddingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr){

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec size is taken as is, and the height spec and padding are ignored.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        setMeasuredDimension(width, statusBarHeight)
    }
}
