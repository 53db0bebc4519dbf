/*
 * Lets an activity pick an image and crop it to a square, circle-masked avatar. installOnStart
 * registers a content-picker launcher whose result URI goes to jumpToUCrop, which builds a UCrop
 * request and opens the crop screen from the activity. startPicker then opens the picker. The
 * cropped file's URI arrives in the host's onActivityResult, which must pass its arguments to
 * getCropUriInActivityResult.
 */
package com.zallalin.pop.base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.longan.activityresult.MediaUriResultLauncher
import com.dylanc.longan.activityresult.registerForPickContentResult
import com.dylanc.longan.logi
import com.zallalin.pop.App
import com.zallalin.pop.R
import com.yalantis.ucrop.UCrop
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AvatarHelper(private val activity: AppCompatActivity) {
    /**
     * Null until installOnStart runs, and startPicker does nothing while it is null.
     */
    private var pickerLauncher: MediaUriResultLauncher? = null
    /**
     * Returns null when nothing was picked (null uri), so no crop screen opens. The output is a
     * JPEG in the app cache directory, named by the current time to the second: eight date digits,
     * an underscore and six time digits.
     */
    private fun initUCrop(uri: Uri?): UCrop? {
        val dateTimeFormat: DateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        val dataFileName: String = dateTimeFormat.format(Date(System.currentTimeMillis()))
        val uCropFile = File(App.context.cacheDir, "$dataFileName.jpeg")
        val uCropUri = Uri.fromFile(uCropFile)
        val options = UCrop.Options()
        //标题展示
        options.setToolbarTitle("")
        //裁剪界面非方框区域背景色
        options.setRootViewBackgroundColor(ContextCompat.getColor(App.context, R.color.white))
        //状态栏
        options.setStatusBarColor(ContextCompat.getColor(App.context, R.color.white))
        //遮罩层颜色
        options.setDimmedLayerColor(ContextCompat.getColor(App.context, R.color.white))
        //标题栏
        options.setToolbarColor(ContextCompat.getColor(App.context, R.color.white))
        //标题文字颜色
        options.setToolbarWidgetColor(
            ContextCompat.getColor(
                App.context,
                android.R.color.transparent
            )
        )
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
        // Crops at 1:1 and scales the result down to at most 500 by 500 pixels, at the JPEG
        // quality 50 set above.
        return uri?.let {
            UCrop.of(it, uCropUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(500, 500)
                .withOptions(options)
        }
    }

    private fun jumpToUCrop(uri: Uri?) {
        initUCrop(uri)?.start(activity)
    }

    /**
     * Returns the cropped file's URI only for a successful UCrop.REQUEST_CROP result. A UCrop
     * error logs its message and shows a toast. Any other result, or a null intent, gives null.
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
     * Must run while the activity is being created, because AndroidX result launchers have to be
     * registered before the lifecycle reaches STARTED.
     */
    fun installOnStart(){
        pickerLauncher = activity.registerForPickContentResult {
            jumpToUCrop(it)
        }
    }

    fun startPicker(){
        pickerLauncher?.launchForImage()
    }
}
