/*
 * Data binding adapters for the profile screens. Three of them map a can-save flag to a button's
 * background or text colour, bright when saving is allowed and dimmed otherwise. bindSex picks the
 * active or inactive man or woman image from the selected status.
 */
package com.zallalin.pop.ui.login.profile.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ruffian.library.widget.RTextView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.resColor
import com.zallalin.pop.base.utils.resDrawable

@BindingAdapter("bindSaveBg")
fun bindBtnBg(view: RTextView, canSave: Boolean) {
    view.helper.setBackgroundColorNormal(resColor(if (canSave) R.color.color_ffe500 else R.color.color_ccffffff))
}

@BindingAdapter("bindBtnTextColor")
fun bindBtnTextColor(view: RTextView, canSave: Boolean) {
    view.setTextColor(resColor(if (canSave) R.color.black else R.color.color_black_50a))
}

@BindingAdapter("bindSaveText")
fun bindSaveTextColor(view: TextView, canSave: Boolean) {
    view.setTextColor(resColor(if (canSave) R.color.color_ffe500 else R.color.color_80ffffff))
}

@BindingAdapter("bindSex")
fun bindSex(image: ImageView, sexStatus: Int, isMan: Boolean) {
    //sexStatus = 0 默认男性状态
    image.setImageDrawable(
        if (sexStatus == 0) {
            if (isMan) resDrawable(R.drawable.image_man_active)
            else resDrawable(R.drawable.image_women_inactive)
        } else {
            if (isMan) resDrawable(R.drawable.image_man_inactive)
            else resDrawable(R.drawable.image_women_active)
        }
    )


}
