package com.zallalin.pop.ui.popup

import android.content.Context
import com.lxj.xpopup.core.PositionPopupView
import com.zallalin.pop.R
import com.zallalin.pop.databinding.PopNotificationBinding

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
