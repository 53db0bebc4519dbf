/*
 * An anchored popup that puts the des text into its dialog_des_layout view when the popup is
 * created.
 */
package com.zallalin.pop.ui.hall.pop

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.zallalin.pop.R
import com.zallalin.pop.databinding.DialogDesLayoutBinding

class DesPopupView(context: Context) : AttachPopupView(context) {
    /**
     * Must be set before the popup is shown, because onCreate reads it and an unset lateinit
     * throws.
     */
    lateinit var des: String

    override fun getImplLayoutId(): Int = R.layout.dialog_des_layout

    override fun onCreate() {
        super.onCreate()
        DialogDesLayoutBinding.bind(popupImplView).apply {
            description = des
        }.executePendingBindings()
    }
}
