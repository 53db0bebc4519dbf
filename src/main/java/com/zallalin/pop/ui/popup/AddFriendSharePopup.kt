package com.zallalin.pop.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.copyToClipboardWithListener
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.databinding.PopAddShareFriendBinding

/**
 * Shows the user's own invite code and takes a friend's code. inviteCode, shareBlock and addBlock
 * must all be set before onCreate, or reading them throws.
 */
class AddFriendSharePopup(context: Context) : CenterPopupView(context) {

    lateinit var inviteCode: String

    lateinit var shareBlock: () -> Unit
    lateinit var addBlock: (code: String) -> Unit

    private fun formatInviteCode(binding: PopAddShareFriendBinding) {

        // A code under four characters leaves the four boxes unset, and characters past the fourth
        // are never shown.
        if (inviteCode.length < 4) {
            return
        }

        binding.rtvCode1.text = inviteCode[0].toString()
        binding.rtvCode2.text = inviteCode[1].toString()
        binding.rtvCode3.text = inviteCode[2].toString()
        binding.rtvCode4.text = inviteCode[3].toString()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_add_share_friend
    }

    override fun onCreate() {
        super.onCreate()

        val binding = PopAddShareFriendBinding.bind(popupImplView)

        formatInviteCode(binding)

        binding.ivClose.intervalsClick {
            dismiss()
        }

        binding.ivCopy.intervalsClick {
            context.copyToClipboardWithListener(inviteCode) {
                context.showCopiedPop(inviteCode)
            }
        }

        binding.rtvAdd.intervalsClick {
            // Typed codes are upper-cased, so "ab12" reaches addBlock as "AB12".
            addBlock(binding.retCode.text.toString().uppercase())
        }

        binding.rtvShare.intervalsClick {
            shareBlock()
        }

        binding.executePendingBindings()

    }

}
