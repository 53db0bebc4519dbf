package com.zallalin.pop.ui.popup

import com.lxj.xpopup.core.PopupInfo
import android.content.Context
import com.zallalin.pop.data.UnReadRecordItem

fun Context.showNewMessagePop(
    records: List<UnReadRecordItem>,
    dismissBlock: () -> Unit
) {

    val popup = NewMessagePopup(this)

    popup.popupInfo = PopupInfo().apply {
        isRequestFocus = true
        isDismissOnBackPressed = false
        isDismissOnTouchOutside = false
        isDestroyOnDismiss = true
    }

    // Both lateinit fields must be set before show(), because onCreate and onDismiss read them.
    popup.records = records
    popup.dismissBlock = dismissBlock

    popup.show()
}
