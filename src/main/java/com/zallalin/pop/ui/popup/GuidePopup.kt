/*
 * Shows a bottom sheet guide whose add button starts widget creation through toCreateWidget.
 * showGuide requests focus and disables back press and outside touch. The sheet's own dismiss
 * paths are therefore the close button and the callback handed to toCreateWidget.
 */
package com.zallalin.pop.ui.popup

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.zallalin.pop.R
import com.zallalin.pop.appwidget.toCreateWidget
import com.zallalin.pop.databinding.PopGuideBinding
import com.lxj.xpopup.core.PopupInfo

class GuidePopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_guide

    override fun onCreate() {
        super.onCreate()

        val binding = PopGuideBinding.bind(popupImplView)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.rtvAdd.setOnClickListener {
            // dismiss is passed to toCreateWidget as its callback rather than called here, so the
            // sheet stays up until toCreateWidget invokes it.
            context.toCreateWidget {
                dismiss()
            }
        }

        binding.executePendingBindings()

    }

}

fun Context.showGuide() {
    val popup = GuidePopup(this)

    popup.popupInfo = PopupInfo().apply {
        isRequestFocus = true
        isDismissOnBackPressed = false
        isDismissOnTouchOutside = false
        isDestroyOnDismiss = true
    }

    popup.show()
}
