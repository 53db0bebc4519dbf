/*
 * Helpers that map a boolean to a View's visibility, or load a URL into an image view through
 * Coil's shared loader. Each load builds one request that shows the default avatar while loading
 * and crossfades the result in.
 */
package com.zallalin.pop.base.binding

import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.ruffian.library.widget.RImageView
import com.zallalin.pop.R

fun bindIsVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.isVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Unlike bindIsVisible, a false value keeps the view's layout space by using INVISIBLE rather than
 * GONE.
 */
fun bindIsInVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * The flag is inverted here: true hides the view with GONE and false shows it.
 */
fun bindIsGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * A null or empty URL returns before any request is built, so the view keeps whatever image it
 * already shows.
 */
fun bindImageFromUrl(imageView: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        return
    }
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .placeholder(R.drawable.image_avatar_default)
        .target(imageView) // 显示图片到这个 ImageView
        .crossfade(true) // 渐变效果
        .build()

    imageLoader.enqueue(request)
}

/**
 * Only this overload also sets the default avatar as the error image for a failed load.
 */
fun bindImageFromUrl(imageView: ShapeableImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        return
    }
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .placeholder(R.drawable.image_avatar_default)
        .target(imageView) // 显示图片到这个 ImageView
        .error(R.drawable.image_avatar_default) // 错误时显示的图片
        .crossfade(true) // 渐变效果
        .build()

    imageLoader.enqueue(request)
}

fun bindImageFromUrl(imageView: RImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        return
    }
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .placeholder(R.drawable.image_avatar_default)
        .target(imageView) // 显示图片到这个 ImageView
        .crossfade(true) // 渐变效果
        .build()

    imageLoader.enqueue(request)
}
