/*
 * Presents a centered confirmation dialog with a title and a message, and runs the caller's action
 * only when the user confirms. showCommonConfirmPop sets content, title and confirmBlock, all
 * lateinit, before show, because onCreate reads each of them. Back press and outside touch are
 * off, so the buttons are the only way to close it.
 */
package com.zallalin.pop.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.databinding.PopCommonConfirmBinding
import com.lxj.xpopup.core.PopupInfo

class CommonConfirmPopup(context: Context) : CenterPopupView(context) {

    lateinit var content: String

    lateinit var title: String

    lateinit var confirmBlock: () -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.pop_common_confirm
    }

    override fun onCreate() {
        super.onCreate()

        val binding = PopCommonConfirmBinding.bind(popupImplView)

        binding.tvContent.text = content

        // The action runs before dismiss. The cancel button only dismisses and never calls
        // confirmBlock.
        binding.rtvConfirm.intervalsClick {
            confirmBlock()
            dismiss()
        }

        binding.tvTitle.text = title

        binding.rtvCancel.intervalsClick {
            dismiss()
        }

        binding.executePendingBindings()

    }

}

/**
 * Besides the callback, only title is required, and content defaults to the same
 * your_picture_will_be_remove string.
 */
fun Context.showCommonConfirmPop(
    title: String,
    content: String = getString(R.string.your_picture_will_be_remove),
    confirmBlock: () -> Unit
) {
    val info = PopupInfo()
    info.isRequestFocus = true
    info.isDismissOnBackPressed = false
    info.isDismissOnTouchOutside = false
    info.isDestroyOnDismiss = true
    val popup = CommonConfirmPopup(this).apply {
        this.content = content
        this.title = title
        this.confirmBlock = confirmBlock
    }
    popup.popupInfo = info
    popup.show()
}
