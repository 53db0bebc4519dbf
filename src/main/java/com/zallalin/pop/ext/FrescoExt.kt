/*
 * Wraps Fresco for loading images. frescoGetBitmap fetches and decodes an image synchronously into
 * a standalone Bitmap. The two SimpleDraweeView loaders set up the view's hierarchy and controller
 * and start an asynchronous load. Both loaders follow the same steps: make sure a hierarchy
 * exists, set the placeholder, scale type and rounding, then build a controller from an
 * ImageRequest decoded as RGB_565 and pass in the old controller. All three functions read
 * Fresco's global pipeline or controller builder, so Fresco must be initialised first.
 */
package com.zallalin.pop.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSources
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.zallalin.pop.R
import java.util.Arrays

/**
 * Blocks the calling thread until the pipeline finishes. Returns null on an empty result or any
 * failure, including a result that is not a CloseableBitmap.
 */
fun Uri.frescoGetBitmap(context: Context): Bitmap? {
    var bitmap: Bitmap? = null
    // The request has no resize options, so the bitmap comes back at the decoded image's full
    // size.
    val thumbRequest = ImageRequestBuilder.newBuilderWithSource(this).build()
    val dataSource = ImagePipelineFactory.getInstance().imagePipeline
        .fetchDecodedImage(thumbRequest, context)
    try {
        // Waits with no timeout for the fetch and decode to finish, so the calling thread is held
        // for that whole time.
        val result = DataSources.waitForFinalResult(dataSource)
        try {
            if (result == null) {
                return null
            } else {
                // A copy, since the pooled bitmap goes back to the pipeline when the reference
                // closes.
                bitmap = (result.get() as CloseableBitmap).underlyingBitmap.let { it.copy(it.config, false) }
            }
        } finally {
            CloseableReference.closeSafely(result)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    } finally {
        // The data source is closed on every path, including the early returns.
        dataSource.close()
    }
    return bitmap
}

/**
 * 加载圆形头像
 */
fun SimpleDraweeView.frescoLoadAvatar(url: String) {
    // A default hierarchy is built only when none exists, so an existing one is reused.
    if (this.getHierarchy() == null) {
        this.setHierarchy(GenericDraweeHierarchyBuilder(resources).build())
    }
    val hierarchy = this.hierarchy
    // The same drawable is shown while loading and after a failure, cropped to fill the view in
    // both cases.
    hierarchy.setPlaceholderImage(R.drawable.ic_avatar_def_r, ScalingUtils.ScaleType.CENTER_CROP)
    hierarchy.setFailureImage(R.drawable.ic_avatar_def_r, ScalingUtils.ScaleType.CENTER_CROP)
    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
    val roundingParams = RoundingParams()
    roundingParams.setRoundAsCircle(true)
    hierarchy.setRoundingParams(roundingParams)
    val controllerBuilder = Fresco.newDraweeControllerBuilder()
    // Uri.parse accepts any string, so a bad url only fails during the load, and the failure image
    // is shown then.
    val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
    // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, so a 100x100 image takes 20,000
    // bytes.
    request.setImageDecodeOptions(
        ImageDecodeOptions.newBuilder().setBitmapConfig(Bitmap.Config.RGB_565).build()
    )
    controllerBuilder.setImageRequest(request.build())
    // Passing the old controller lets the builder reuse it rather than build a new one.
    controllerBuilder.setOldController(this.controller)
    this.setController(controllerBuilder.build())
}

/**
 * 加载圆角 + 占位图
 */
fun SimpleDraweeView.frescoLoadPic(url: String) {
    if (this.getHierarchy() == null) {
        this.setHierarchy(GenericDraweeHierarchyBuilder(resources).build())
    }
    val hierarchy = this.hierarchy
    // A flat colour is the placeholder, and unlike frescoLoadAvatar no failure image is set.
    val placeholder = ColorDrawable(ContextCompat.getColor(this.context,R.color.color_white_30a))
    hierarchy.setPlaceholderImage(placeholder)
    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
    val roundingParams = RoundingParams()
    val radiusDp = 36f
    // 36dp is converted with the system display metrics, so it becomes 108px at density 3.0.
    val radiusPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, radiusDp, Resources.getSystem().getDisplayMetrics()
    )
    if (roundingParams.getCornersRadii() == null) {
        // Eight values: an x and a y radius for each of the four corners.
        roundingParams.setCornersRadii(FloatArray(8))
    }
    // All eight slots get the same value, so every corner is rounded equally.
    Arrays.fill(roundingParams.getCornersRadii(), radiusPx)
    hierarchy.setRoundingParams(roundingParams)
    val controllerBuilder = Fresco.newDraweeControllerBuilder()
    val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
    request.setImageDecodeOptions(
        ImageDecodeOptions.newBuilder().setBitmapConfig(Bitmap.Config.RGB_565).build()
    )
    controllerBuilder.setImageRequest(request.build())
    controllerBuilder.setOldController(this.controller)
    this.setController(controllerBuilder.build())
    // setImageURI then sets a controller of its own for the same url, in place of the one built
    // just above.
    this.setImageURI(Uri.parse(url))
}
