/*
 * Centered popup that shows a loading layout with an optional message. setContent may run before
 * or after the popup is created, because onCreate binds the layout and then reapplies the stored
 * text.
 */
package com.zallalin.pop.base.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.binding.isVisible
import com.zallalin.pop.databinding.DialogLoadingLayoutBinding

class LoadingView(context: Context) : CenterPopupView(context) {
    private var content: String? = ""
    var binding: DialogLoadingLayoutBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = DialogLoadingLayoutBinding.bind(contentView)
        bindData()
    }

    private fun bindData() {
        binding?.let {
            it.tvContent.apply {
                text = content
                // A null or empty message hides the text view entirely.
                isVisible(!content.isNullOrEmpty())
            }
        }
    }

    fun setContent(content: String?):LoadingView{
        this.content = content
        bindData()
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loading_layout
    }
}
