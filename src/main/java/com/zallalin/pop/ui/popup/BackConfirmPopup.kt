/*
 * Presents a centered yes/no dialog with a message and runs the caller's action only when the user
 * confirms. showBackConfirmPop sets content and confirmBlock before show. onCreate reads both
 * lateinit fields and would throw if either were unset.
 */
package com.zallalin.pop.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.databinding.PopBackConfirmBinding
import com.lxj.xpopup.core.PopupInfo

class BackConfirmPopup(context: Context) : CenterPopupView(context) {

    lateinit var content: String

    lateinit var confirmBlock: () -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.pop_back_confirm
    }

    override fun onCreate() {
        super.onCreate()

        val binding = PopBackConfirmBinding.bind(popupImplView)

        binding.tvContent.text = content

        // confirmBlock runs before dismiss, so the action happens while the dialog is still
        // showing. The cancel button only dismisses.
        binding.rtvConfirm.intervalsClick {
            confirmBlock()
            dismiss()
        }

        binding.rtvCancel.intervalsClick {
            dismiss()
        }

        binding.executePendingBindings()

    }

}

/**
 * When the caller omits content, it falls back to the your_picture_will_be_remove string resource.
 */
fun Context.showBackConfirmPop(
    content: String = getString(R.string.your_picture_will_be_remove),
    confirmBlock: () -> Unit
) {
    val info = PopupInfo()
    info.isRequestFocus = true
    info.isDismissOnBackPressed = false
    info.isDismissOnTouchOutside = false
    info.isDestroyOnDismiss = true
    val popup = BackConfirmPopup(this).apply {
        this.content = content
        this.confirmBlock = confirmBlock
    }
    popup.popupInfo = info
    popup.show()
}
