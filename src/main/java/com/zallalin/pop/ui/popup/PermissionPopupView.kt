/*
 * A bottom sheet with an optional title, a message and one OK button. Set title, message and block
 * before it is shown, because onCreate copies them into the views only once.
 */
package com.zallalin.pop.ui.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.gone
import com.zallalin.pop.base.utils.intervalsClick

class PermissionPopupView(context: Context) : BottomPopupView(context) {
    var block: (() -> Unit)? = null
    var title = ""
    var message = ""

    override fun getImplLayoutId(): Int {
        return R.layout.popup_ok
    }

    override fun onCreate() {
        super.onCreate()
        val titleView = findViewById<TextView>(R.id.title)
        if (title.isEmpty()) titleView.gone() else titleView.text = title
        val messageView = findViewById<TextView>(R.id.message)
        messageView.text = message
        val ok = findViewById<View>(R.id.ok)
        // A tap runs block, if it is set, and then dismisses the popup.
        ok.intervalsClick {
            block?.invoke()
            dismiss()
        }
    }
}
