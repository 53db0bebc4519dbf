/*
 * A centered sign-in popup that shows a streak message with highlighted numbers and a four-column
 * grid of days from a SignEntity. sign must be set before show, since onCreate reads it both for
 * the message and for the adapter, which is created on first use. The close icon dismisses the
 * popup.
 */
package com.zallalin.pop.ui.hall.pop

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.lxj.xpopup.core.CenterPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.resColor
import com.zallalin.pop.data.SignEntity
import com.zallalin.pop.databinding.DialogSignInLayoutBinding

class SignPopupView(context: Context) : CenterPopupView(context) {
    /**
     * Reading this before it is set throws.
     */
    lateinit var sign: SignEntity

    override fun getImplLayoutId(): Int = R.layout.dialog_sign_in_layout

    /**
     * Created on first access in onCreate, so it uses sign.list as it is then; assigning a new
     * sign afterwards does not rebuild it.
     */
    private val adapter: SignInAdapter by lazy { SignInAdapter(sign.list) }

    private fun setListener(binding: DialogSignInLayoutBinding) {
        // 关闭窗口
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setSpannable(binding: DialogSignInLayoutBinding) {
        with(binding) {
            // Only the numbers are coloured; the surrounding text keeps the TextView's own colour.
            val signCountText = sign.signCount.toString().setSpan(
                ColorSpan(resColor(R.color.color_ffe500))
            )
            // For example, a signCount of 3 with 7 items gives 3/7.
            val progressText =
                "${sign.signCount}/${sign.list.size}".setSpan(ColorSpan(resColor(R.color.color_ffe500)))
            // 签到多少天
            val tip = "Checked in for "
                .addSpan(signCountText)
                .addSpan(" day in a row.\n ")
                .addSpan("Sign in continuously for ")
                .addSpan(progressText)
                .addSpan(" days to get\n")
                .addSpan(" extra rewards.")
            rewardTip.text = tip
        }
    }

    override fun onCreate() {
        super.onCreate()
        DialogSignInLayoutBinding.bind(popupImplView).run {
            setSpannable(this)
            // Four columns, so seven days fill one full row and three cells of a second.
            recycler.layoutManager = GridLayoutManager(context, 4)
            recycler.adapter = adapter

            setListener(this)
        }
    }


}
