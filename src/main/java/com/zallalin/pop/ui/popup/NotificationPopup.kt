package com.zallalin.pop.ui.popup

import android.content.Context
import com.lxj.xpopup.core.PositionPopupView
import com.zallalin.pop.R
import com.zallalin.pop.databinding.PopNotificationBinding
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.dylanc.longan.getDimension

class NotificationPopup(context: Context) : PositionPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_notification
    }

    override fun onCreate() {
        super.onCreate()

        // This only binds the layout. No listeners or data are attached.
        PopNotificationBinding.bind(popupImplView)

    }
}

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
