/*
 * Bottom popup that highlights the preset gender, records a tapped option and then closes.
 * onDismiss passes the code to receiver, so closing by back press or outside touch also reports a
 * code, unchanged from the preset.
 */
package com.zallalin.pop.ui.personal.modify.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.resColor
import com.zallalin.pop.databinding.DialogChooseSexLayoutBinding

@SuppressLint("ViewConstructor")
class SexPopupView(context: Context) : BottomPopupView(context) {

    var receiver: ((Int) -> Unit)? = null

    /**
     * Must be set before show so that onCreate highlights the right option; a value outside the
     * three codes highlights none.
     */
    var selectGender = GENDER_FEMALE

    /**
     * An id other than the three options leaves the code unchanged but still closes the popup.
     */
    private fun onGenderClick(view: View) {
        when (view.id) {
            R.id.male -> selectGender = GENDER_MALE
            R.id.female -> selectGender = GENDER_FEMALE
            R.id.others -> selectGender = GENDER_OTHERS
        }
        // onDismiss reports the choice.
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.dialog_choose_sex_layout

    override fun onCreate() {
        super.onCreate()

        DialogChooseSexLayoutBinding.bind(popupImplView).apply {
            when (selectGender) {
                GENDER_FEMALE -> female.setTextColor(resColor(R.color.color_ffe500))
                GENDER_MALE -> male.setTextColor(resColor(R.color.color_ffe500))
                GENDER_OTHERS -> others.setTextColor(resColor(R.color.color_ffe500))
            }

            listener = View.OnClickListener(::onGenderClick)

            executePendingBindings()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        receiver?.invoke(selectGender)
    }
}
