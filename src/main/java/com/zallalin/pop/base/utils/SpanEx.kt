/*
 * Builds styled text. spanClick marks each occurrence of every map key as a clickable, underlined
 * span, using findAllIndex to find the [start, end) ranges. zoomAfterPoint shrinks the text from
 * the first dot onward.
 */
package com.zallalin.pop.base.utils

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View

fun String?.spanClick(
    clickMap: HashMap<String, ((String) -> Unit)>,
    clickColor: Int = -1,
    clickSize: Int = -1
): SpannableString? {
    // Null or empty input returns null rather than an empty SpannableString, so callers must
    // handle null.
    if (isNullOrEmpty()) {
        return null
    } else {
        val spannable = SpannableString(this)
        for ((key, value) in clickMap) {
            val list = this.findAllIndex(key)
            list.forEach {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        value?.invoke(key)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Here -1 means keep the TextView's own color or size. clickSize is taken
                        // as dp and converted with the system display metrics.
                        if (clickColor != -1) {
                            ds.color = clickColor
                        }
                        if (clickSize != -1) {
                            ds.textSize = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                clickSize.toFloat(),
                                Resources.getSystem().displayMetrics
                            )
                        }
                        // The underline is applied whatever color or size was passed.
                        ds.isUnderlineText = true
                    }

                }, it[0], it[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}

fun String.zoomAfterPoint(proportion: Float = 0.75f): SpannableString {
    val spannable = SpannableString(this)
    // For "12.50" the span covers ".50", from index 2 to 5, drawn at 0.75 of the normal size. Text
    // without a dot is returned unstyled.
    if (this.contains(".")) {
        val sizeSpan = RelativeSizeSpan(proportion)
        spannable.setSpan(
            sizeSpan,
            this.indexOf("."),
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}


/**
 * Each search resumes at the end of the previous match, so matches never overlap: searching "aaa"
 * for "aa" gives only [0, 2]. Null or empty input gives an empty list.
 */
private fun String?.findAllIndex(search: String): ArrayList<IntArray> {
    val array = arrayListOf<IntArray>()
    if (this.isNullOrEmpty()) {
        return array
    } else {
        var fromIndex = 0
        while (true) {
            // each match gets its own [start, end) pair
            val listItem = IntArray(2)
            listItem[0] = this.indexOf(search, fromIndex)
            if (listItem[0] == -1) {
                break
            }
            listItem[1] = listItem[0] + search.length
            if (listItem[0] > this.length || listItem[1] > this.length) {
                break
            } else {
                array.add(listItem)
                fromIndex = listItem[1]
            }
        }
        return array
    }
}
