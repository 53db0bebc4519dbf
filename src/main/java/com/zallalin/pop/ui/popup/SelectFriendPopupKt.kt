@file:JvmName("SelectFriendPopupKt")

package com.zallalin.pop.ui.popup

import com.lxj.xpopup.core.PopupInfo
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.data.FriendItem

/**
 * Shows the friend action dialog pinned to the bottom. Tapping delete runs deleteBlock and then
 * closes the dialog.
 */
fun Context.alertFriendMore(
    deleteBlock: () -> Unit,
    interactBlock: (() -> Unit)? = null,
    sendBlock: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(this)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_friend_more, null)
    builder.setView(view)
    val dialog = builder.create()
    dialog.show()
    val delete = view.findViewById<View>(R.id.delete)
    delete.intervalsClick {
        deleteBlock.invoke()
        dialog.dismiss()
    }
    // Window attributes are changed after show(), because values set earlier can be reset when the
    // dialog lays itself out.
    dialog.window.apply {
        this?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = this?.attributes
        params?.alpha = 1.0f
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.BOTTOM
        this?.attributes = params
        // Adds 8dp of side padding, for example 24px at density 3.0. It uses the system display
        // metrics, not this context's.
        this?.decorView?.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).toInt(), 0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).toInt(), 0
        )
    }
}

/**
 * Both lateinit fields are set before show(), because onCreate reads them.
 */
fun Context.showSelectFriendPop(
    friends: List<FriendItem>,
    confirmBlock: ((List<Int>, List<FriendItem>) -> Unit)
) {
    val info = PopupInfo()
    info.isRequestFocus = true
    info.isDismissOnBackPressed = false
    info.isDismissOnTouchOutside = false
    info.isDestroyOnDismiss = true
    val popup = SelectFriendPopup(this)
    popup.friends = friends
    popup.confirmBlock = confirmBlock
    popup.popupInfo = info
    popup.show()
}
