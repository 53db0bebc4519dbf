// Stand-in for Drake spannable: spans over a whole text and appending with spans kept.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence =
  SpannableStringBuilder(this).apply { setSpan(what, 0, length, flags) }

fun CharSequence.addSpan(text: CharSequence): CharSequence = SpannableStringBuilder(this).append(text)
