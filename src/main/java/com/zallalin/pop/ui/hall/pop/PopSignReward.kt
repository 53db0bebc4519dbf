package com.zallalin.pop.ui.hall.pop

import a7.c_2
import android.content.Context
import com.zallalin.pop.data.SignEntity

// 签到弹窗
fun Context.showSignPop(signEntity: SignEntity) {
    // Same flags as showDes but without f and p, because SignPopupView is a centered popup.
    val popupInfo = c_2().apply {
        t = true
        a = true
        b = true
        u = false
    }

    val desView = SignPopupView(this).apply {
        sign = signEntity
        this.popupInfo = popupInfo
    }
    desView.show()
}
