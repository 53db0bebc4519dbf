/*
 * Opens a bottom popup with a gender code preselected and hands the resulting code to a callback
 * once the popup closes.
 */
package com.zallalin.pop.ui.personal.modify.pop

import android.content.Context
import com.lxj.xpopup.core.PopupInfo

const val GENDER_OTHERS = 0
const val GENDER_MALE = 1
const val GENDER_FEMALE = 2

/**
 * Without a gender argument, female is highlighted and then reported.
 */
fun Context.chooseSex(gender: Int = GENDER_FEMALE, receive: (Int) -> Unit) {
    val popInfo = PopupInfo().apply {
        isDismissOnTouchOutside = true
        isDismissOnBackPressed = true
        hasShadowBg = true
        isDestroyOnDismiss = false
    }

    SexPopupView(this).apply {
        receiver = receive
        selectGender = gender
        popupInfo = popInfo
        show()
    }
}
