/*
 * Shows a centered dialog after an invite code is copied, repeating the code in four boxes and
 * offering a share button. inviteCode is lateinit and is read in onCreate, so showCopiedPop sets
 * it before show.
 */
package com.zallalin.pop.ui.popup

import android.content.Context
import android.os.Bundle
import com.dylanc.longan.shareText
import com.lxj.xpopup.core.CenterPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.databinding.PopCopiedBinding
import com.zallalin.pop.ext.logEvent
import com.zallalin.pop.ext.logEventForFb

class CopiedPopup(context: Context) : CenterPopupView(context) {

    lateinit var inviteCode: String


    override fun getImplLayoutId(): Int {
        return R.layout.pop_copied
    }

    override fun onCreate() {
        super.onCreate()

        val binding = PopCopiedBinding.bind(popupImplView)

        binding.ivClose.intervalsClick {

            dismiss()

        }

        // The close listener is attached above this check, so closing still works for a code under
        // four characters. Such a code leaves the share button without a listener and the boxes
        // unfilled.
        if (inviteCode.length < 4) {
            return
        }

        binding.rtvShare.intervalsClick {
            // The same share_loc value of 4 goes to both logEvent and logEventForFb before the
            // code is shared as text.
            logEvent("share", Bundle().apply { putInt("share_loc", 4) })
            logEventForFb("share", Bundle().apply { putInt("share_loc", 4) })
            shareText(inviteCode)
        }

        binding.rtvCode1.text = inviteCode[0].toString()
        binding.rtvCode2.text = inviteCode[1].toString()
        binding.rtvCode3.text = inviteCode[2].toString()
        binding.rtvCode4.text = inviteCode[3].toString()

        binding.executePendingBindings()

    }

}
