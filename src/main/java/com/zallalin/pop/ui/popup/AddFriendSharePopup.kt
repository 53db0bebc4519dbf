/*
 * Shows a centered invite dialog that splits an invite code across four character boxes and hands
 * the copy, share and add actions to callbacks. showAddFriendSharePop fills the three lateinit
 * fields and a PopupInfo before calling show. onCreate reads those fields, so they must be set
 * before show. The copy button chains into showCopiedPop, which opens a CopiedPopup with the same
 * code.
 */
package com.zallalin.pop.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.copyToClipboardWithListener
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.databinding.PopAddShareFriendBinding
import com.lxj.xpopup.core.PopupInfo
import com.dylanc.longan.getDimension

class AddFriendSharePopup(context: Context) : CenterPopupView(context) {

    lateinit var inviteCode: String

    lateinit var shareBlock: () -> Unit
    lateinit var addBlock: (code: String) -> Unit

    /**
     * A code shorter than four characters leaves the boxes as the layout defines them. Longer
     * codes show only the first four characters, so "AB12CD" displays A, B, 1, 2.
     */
    private fun formatInviteCode(binding: PopAddShareFriendBinding) {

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
            // Sends the text typed into retCode, not inviteCode, and uppercases it first, so
            // "ab3x" reaches addBlock as "AB3X". The popup stays open after this, so closing it is
            // up to the caller.
            addBlock(binding.retCode.text.toString().uppercase())
        }

        binding.rtvShare.intervalsClick {
            shareBlock()
        }

        binding.executePendingBindings()

    }

}

fun Context.showAddFriendSharePop(
    inviteCode: String,
    addBlock: (code: String) -> Unit,
    shareBlock: () -> Unit,
) {
    val info = PopupInfo()
    info.isRequestFocus = true
    // popupWidth and maxWidth both get dp_327 in pixels, with any fraction dropped by toInt. The
    // copied popup below sets neither.
    info.popupWidth = getDimension(R.dimen.dp_327).toInt()
    info.maxWidth = getDimension(R.dimen.dp_327).toInt()
    // Back press and outside touch are both disabled, so ivClose is the only dismiss path built
    // into this popup.
    info.isDismissOnBackPressed = false
    info.isDismissOnTouchOutside = false
    info.isDestroyOnDismiss = true
    val popup = AddFriendSharePopup(this).apply {
        this.inviteCode = inviteCode
        this.shareBlock = shareBlock
        this.addBlock = addBlock
    }
    popup.popupInfo = info
    popup.show()
}

fun Context.showCopiedPop(inviteCode: String) {
    val info = PopupInfo()
    info.isRequestFocus = true
    info.isDismissOnBackPressed = false
    info.isDismissOnTouchOutside = false
    info.isDestroyOnDismiss = true
    val popup = CopiedPopup(this).apply {
        this.inviteCode = inviteCode
    }
    popup.popupInfo = info
    popup.show()
}
