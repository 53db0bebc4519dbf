package com.zallalin.pop.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.databinding.PopBackConfirmBinding

/**
 * content and confirmBlock must be set before onCreate. confirmBlock runs before dismiss, so if it
 * throws the popup stays open.
 */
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
