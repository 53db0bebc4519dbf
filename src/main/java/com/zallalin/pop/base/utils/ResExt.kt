/*
 * Top-level helpers that look up colors, strings, dimensions and drawables through the shared
 * App.context, so callers need no Context of their own. Screen width and height come from the same
 * context's display metrics.
 */
package com.zallalin.pop.base.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.dylanc.longan.getDimension
import com.zallalin.pop.App

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

fun resColor(@ColorRes @IdRes id: Int): Int {
    return ContextCompat.getColor(App.context, id)
}

fun resStr(@StringRes @IdRes id: Int): String {
    return App.context.getString(id)
}

fun resColorState(@ColorRes @IdRes id: Int): ColorStateList {
    // The non-null assertion throws if ContextCompat returns no list for the id.
    return ContextCompat.getColorStateList(App.context, id)!!
}

fun resDimen(@DimenRes id: Int): Float {
    return App.context.getDimension(id)
}

fun resDrawable(@DrawableRes id: Int): Drawable? {
    return AppCompatResources.getDrawable(App.context, id)
}

fun getScreenWidth(): Int {
    // A null anywhere in the chain yields 0, so callers must treat 0 as an unknown size.
    return App.context.resources?.displayMetrics?.widthPixels ?: 0
}

fun getScreenHeight(): Int {
    return App.context.resources?.displayMetrics?.heightPixels ?: 0
}
