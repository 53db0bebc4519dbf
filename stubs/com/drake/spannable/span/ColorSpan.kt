// Stand-in for Drake spannable's ColorSpan: a foreground colour span.
package com.drake.spannable.span

import android.text.style.ForegroundColorSpan

class ColorSpan(color: Int) : ForegroundColorSpan(color)
