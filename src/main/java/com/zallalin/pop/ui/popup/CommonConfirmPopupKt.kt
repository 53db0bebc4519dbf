@file:JvmName("CommonConfirmPopupKt")

package com.zallalin.pop.ui.popup

import a7.c_2
import android.content.Context
import com.zallalin.pop.R

/**
 * title has no default. content falls back to the your_picture_will_be_remove string, as in
 * showBackConfirmPop.
 */
fun Context.showCommonConfirmPop(
    title: String,
    content: String = getString(R.string.your_picture_will_be_remove),
    confirmBlock: () -> Unit
) {
    val info = c_2()
    info.t = true
    info.a = false
    info.b = false
    info.u = true
    val popup = CommonConfirmPopup(this).apply {
        this.content = content
        this.title = title
        this.confirmBlock = confirmBlock
    }
    popup.popupInfo = info
    popup.show()
}
