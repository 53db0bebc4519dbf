package com.zallalin.pop.ui.popup

import a7.c_2
import android.content.Context
import com.dylanc.longan.getDimension
import com.zallalin.pop.R

fun Context.showNotificationPop() {

    val popup = NotificationPopup(this)

    popup.popupInfo = c_2().apply {
        t = true
        g = 12
        // The float pixel size of dp_100 is truncated to an Int.
        p = getDimension(R.dimen.dp_100).toInt()
    }

    popup.show()
}
