package com.zallalin.pop.ui.popup

import android.content.Context
import com.dylanc.longan.getString
import com.lxj.xpopup.core.AttachPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.databinding.PopMenuRecordBinding
import com.lxj.xpopup.core.PopupInfo
import android.view.View

class MenuPopup(context: Context) : AttachPopupView(context) {

    /**
     * 1 means all, 2 received and 3 sent, matching the keys sent to newCheckBlock. Any other value
     * leaves all three items unselected.
     */
    var currentChecked: Int = 0

    /**
     * This must be set before an item is clicked, or the lateinit access throws.
     */
    lateinit var newCheckBlock: (searchKey: Int, searchText: String) -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.pop_menu_record
    }

    override fun onCreate() {
        super.onCreate()

        val binding = PopMenuRecordBinding.bind(popupImplView)

        if (currentChecked == 1) {
            binding.rtvAll.isSelected = true
            binding.rtvReceive.isSelected = false
            binding.rtvSent.isSelected = false
        } else if (currentChecked == 2) {
            binding.rtvAll.isSelected = false
            binding.rtvReceive.isSelected = true
            binding.rtvSent.isSelected = false
        } else if (currentChecked == 3) {
            binding.rtvAll.isSelected = false
            binding.rtvReceive.isSelected = false
            binding.rtvSent.isSelected = true
        }

        // Each item reports its key and label, then closes the popup.
        binding.rtvAll.intervalsClick {
            newCheckBlock.invoke(1, getString(R.string.all))
            dismiss()
        }

        binding.rtvReceive.intervalsClick {
            newCheckBlock.invoke(2, getString(R.string.receive_no_tag))
            dismiss()
        }

        binding.rtvSent.intervalsClick {
            newCheckBlock.invoke(3, getString(R.string.sent_no_tag))
            dismiss()
        }

        binding.executePendingBindings()
    }
}

fun Context.showFilterPop(viewAt: View, currentChecked: Int, newCheckBlock: (Int, String) -> Unit) {

    val popup = MenuPopup(this)
    popup.popupInfo = PopupInfo().apply {
        hasShadowBg = false
        isViewMode = true
        isCenterHorizontal = true
        atView = viewAt
    }

    // Both values must be set before show(), because onCreate reads currentChecked and the clicks
    // call the lateinit newCheckBlock.
    popup.currentChecked = currentChecked
    popup.newCheckBlock = newCheckBlock

    popup.show()
}
