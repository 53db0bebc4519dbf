package com.zallalin.pop.ui.popup

import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import android.content.Context
import com.dylanc.longan.getDimension
import com.zallalin.pop.R

fun Context.showNotificationPop() {

    val popup = NotificationPopup(this)

    popup.popupInfo = PopupInfo().apply {
        isRequestFocus = true
        popupAnimation = PopupAnimation.TranslateFromTop
        // The float pixel size of dp_100 is truncated to an Int.
        offsetY = getDimension(R.dimen.dp_100).toInt()
    }

    popup.show()
}
