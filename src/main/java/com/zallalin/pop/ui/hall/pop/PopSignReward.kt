package com.zallalin.pop.ui.hall.pop

import com.lxj.xpopup.core.PopupInfo
import android.content.Context
import com.zallalin.pop.data.SignEntity

// 签到弹窗
fun Context.showSignPop(signEntity: SignEntity) {
    // Same flags as showDes but without atView and offsetY, because SignPopupView is a centered
    // popup.
    val popupInfo = PopupInfo().apply {
        isRequestFocus = true
        isDismissOnBackPressed = true
        isDismissOnTouchOutside = true
        isDestroyOnDismiss = false
    }

    val signView = SignPopupView(this).apply {
        sign = signEntity
        this.popupInfo = popupInfo
    }
    signView.show()
}
