package com.zallalin.pop.ui.popup

import a7.c_2
import android.content.Context
import com.zallalin.pop.data.UnReadRecordItem

fun Context.showNewMessagePop(
    records: List<UnReadRecordItem>,
    dismissBlock: () -> Unit
) {

    val popup = NewMessagePopup(this)

    popup.popupInfo = c_2().apply {
        t = true
        a = false
        b = false
        u = true
    }

    // Both lateinit fields must be set before show(), because onCreate and onDismiss read them.
    popup.records = records
    popup.dismissBlock = dismissBlock

    popup.show()
}
