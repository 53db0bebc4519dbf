/*
 * Sets a task button's label, colours and enabled state from a task type and a status code. The
 * type selects one of two branches, and inside each branch status 0, 1 and 2 select Go, Claim and
 * Claimed.
 */
package com.zallalin.pop.ui.hall.adapter

import android.annotation.SuppressLint
import com.ruffian.library.widget.RTextView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.resColor

/**
 * Type codes matched in bindTaskStatus; any other type leaves the view unchanged.
 */
const val COMMON_TASK = 1
const val INVITE_TASK = 2
// 根据任务状态来展示文字
@SuppressLint("SetTextI18n")
fun bindTaskStatus(view: RTextView, type: Int, status: Int) {
    with(view) {
        when (type) {
            COMMON_TASK -> {
                // A status other than 0, 1 or 2 changes nothing, so the view keeps whatever text,
                // colours and enabled state it had before.
                when (status) {
                    0 -> {
                        text = "Go"
                        helper.setBackgroundColorNormal(resColor(R.color.color_ffe500))
                        setTextColor(resColor(R.color.black))
                        isEnabled = true
                    }

                    1 -> {
                        text = "Claim"
                        helper.setBackgroundColorNormal(resColor(R.color.color_ffe500))
                        setTextColor(resColor(R.color.black))
                        isEnabled = true

                    }

                    // Only the claimed state dims the text and background and disables the button,
                    // so it stops taking clicks.
                    2 -> {
                        text = "Claimed"
                        setTextColor(resColor(R.color.color_black_50a))
                        helper.setBackgroundColorNormal(resColor(R.color.color_white_30a))
                        isEnabled = false
                    }
                }
            }
            INVITE_TASK -> {
                // Invite tasks set the yellow background once for every status and never set the
                // text colour, so a claimed invite keeps the yellow background and its current
                // text colour.
                helper.setBackgroundColorNormal(resColor(R.color.color_ffe500))
                when (status) {
                    0 -> {
                        text = "Go"
                        isEnabled = true
                    }

                    1 -> {
                        text = "Claim"
                        isEnabled = true

                    }

                    2 -> {
                        text = "Claimed"
                        isEnabled = false
                    }
                }
            }
        }
    }
}
