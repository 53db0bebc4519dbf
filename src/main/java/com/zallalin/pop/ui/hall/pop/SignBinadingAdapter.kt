/*
 * Two view setters that style a sign-in day by whether it has been signed. Signed days get
 * color_80ffffff text on a color_4d000000 background, and unsigned days get white text on black.
 */
package com.zallalin.pop.ui.hall.pop

import android.widget.TextView
import com.ruffian.library.widget.RConstraintLayout
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.resColor

// 按签到状态设置文字颜色
fun dayIsSign(view: TextView, isSign: Boolean) {
    if (isSign) {
        view.setTextColor(resColor(R.color.color_80ffffff))
    } else {
        view.setTextColor(resColor(R.color.white))
    }
}

fun isSignBg(view: RConstraintLayout, isSign: Boolean) {
    if (isSign) {
        view.helper.setBackgroundColorNormal(resColor(R.color.color_4d000000))

    } else {
        view.helper.setBackgroundColorNormal(resColor(R.color.black))
    }
}
