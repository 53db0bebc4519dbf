/*
 * Runs the same pick-then-crop flow as for activities, but hosted by a fragment. The picker
 * launcher is registered on the fragment, and the crop screen is started so that its result
 * returns to the fragment's onActivityResult, which must pass its arguments to
 * getCropUriInActivityResult. The crop output is a square, circle-masked JPEG in the cache
 * directory.
 */
package com.zallalin.pop.base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.longan.activityresult.MediaUriResultLauncher
import com.dylanc.longan.activityresult.registerForPickContentResult
import com.dylanc.longan.logi
import com.zallalin.pop.R
import com.yalantis.ucrop.UCrop
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AvatarPickHelper(private val fragment: Fragment) {
    /**
     * Read once at construction, so the helper must be created after the fragment is attached, or
     * requireContext throws.
     */
    private val context = fragment.requireContext()
    private var pickerLauncher: MediaUriResultLauncher? = null
    /**
     * A null uri, meaning nothing was picked, yields null and skips cropping. The output file is
     * named by the current time to the second.
     */
    private fun initUCrop(uri: Uri?): UCrop? {
        val dateTimeFormat: DateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        val dataFileName: String = dateTimeFormat.format(Date(System.currentTimeMillis()))
        val uCropFile = File(context.cacheDir, "$dataFileName.jpeg")
        val uCropUri = Uri.fromFile(uCropFile)
        val options = UCrop.Options()
        //标题展示
        options.setToolbarTitle("")
        //裁剪界面非方框区域背景色
        options.setRootViewBackgroundColor(ContextCompat.getColor(context, R.color.white))
        //状态栏
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.white))
        //遮罩层颜色
        options.setDimmedLayerColor(ContextCompat.getColor(context, R.color.white))
        //标题栏
        options.setToolbarColor(ContextCompat.getColor(context, R.color.white))
        //标题文字颜色
        options.setToolbarWidgetColor(ContextCompat.getColor(context, android.R.color.transparent))
        //返回
        options.setToolbarCancelDrawable(R.drawable.ic_back)
        //确定
        options.setToolbarCropDrawable(R.drawable.ic_pick_sure)
        //不显示底部
        options.setHideBottomControls(true)
        //设置图片圆形切割区域
        options.setCircleDimmedLayer(true)
        //隐藏裁剪框
        options.setShowCropFrame(false)
        //框内竖线个数
        options.setCropGridColumnCount(0)
        //框内横线个数
        options.setCropGridRowCount(0)
        //图片压缩质量
        options.setCompressionQuality(50)
        // Uses a 1:1 aspect ratio, caps the result at 500 by 500 pixels, and applies the JPEG
        // quality 50 from the options above.
        return uri?.let {
            UCrop.of(it, uCropUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(500, 500)
                .withOptions(options)
        }
    }

    private fun jumpToUCrop(uri: Uri?) {
        // Passing the fragment makes the crop result come back to the fragment rather than to its
        // activity.
        initUCrop(uri)?.start(context,fragment)
    }

    /**
     * Only RESULT_OK with UCrop.REQUEST_CROP yields a URI. UCrop.RESULT_ERROR logs and shows a
     * toast, and every other case, including a null intent, returns null.
     */
    fun getCropUriInActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Uri? {
        return data?.let { intent->
            if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                UCrop.getOutput(intent)
            } else if (resultCode == UCrop.RESULT_ERROR) {
                val cropError = UCrop.getError(intent)
                logi(cropError?.message.toString())
                ToastUtils.showShort("crop error")
                null
            }else {
                null
            }
        }
    }

    /**
     * Call this before the fragment is started, because AndroidX requires result launchers to be
     * registered before STARTED. Until then startPicker does nothing.
     */
    fun installOnStart(){
        pickerLauncher = fragment.registerForPickContentResult {
            jumpToUCrop(it)
        }
    }

    fun startPicker(){
        pickerLauncher?.launchForImage()
    }
}
