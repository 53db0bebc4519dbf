/*
 * Provides the profile-editing screen, bound through data binding to an injected ModifyViewModel.
 * Save checks that the nickname is not empty and, after the view model's save succeeds, closes the
 * page. Tapping the avatar or the camera control starts AvatarHelper's picker. The cropped result
 * arrives in onActivityResult, where it is shown with Coil, uploaded, and the returned value is
 * stored as the avatar. Gender is picked from a chooseSex popup, whose choice updates the user
 * copy, the label and the arrow rotation.
 */
package com.zallalin.pop.ui.personal.modify

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.UriUtils

import coil.Coil
import coil.request.ImageRequest

import com.dylanc.longan.toast
import com.ruffian.library.widget.RTextView
import com.zallalin.pop.base.activity.BaseAppcompatActivity
import com.zallalin.pop.base.utils.AvatarHelper
import com.zallalin.pop.base.utils.closePage
import com.zallalin.pop.base.utils.doOnClick
import com.zallalin.pop.databinding.ActivityModifyBinding
import com.zallalin.pop.ui.personal.modify.pop.GENDER_FEMALE
import com.zallalin.pop.ui.personal.modify.pop.GENDER_MALE
import com.zallalin.pop.ui.personal.modify.pop.chooseSex

import org.koin.android.ext.android.inject

class ModifyActivity : BaseAppcompatActivity<ActivityModifyBinding>() {
    private val pickHelper by lazy {
        AvatarHelper(
            this
        )
    }
    private val vm by inject<ModifyViewModel>()
    /**
     * Fallback gender when the view model's user copy has none, updated by each popup choice.
     */
    private var genderCode: Int = GENDER_FEMALE
    override fun initView(savedInstanceState: Bundle?) {

        // Runs at the start of initView, before any click can call startPicker.
        pickHelper.installOnStart()
        binding.apply {
            lifecycleOwner = this@ModifyActivity
            viewmodel = vm
            ivBack.closePage(this@ModifyActivity)
            tvSave.doOnClick {
                // Only null or "" is rejected, so a nickname of spaces still saves.
                if (vm.nickName.value.isNullOrEmpty()) toast("nick name is empty")
                else {
                    vm.save {
                        finish()
                    }
                }
            }
            takePicture.doOnClick {
                pickHelper.startPicker()
            }
            avatar.doOnClick {
                pickHelper.startPicker()
            }

            rtvGender.apply {
                setOnClickListener { onGenderClick(this, this@ModifyActivity, binding, it) }
            }

            // A missing user or gender shows as Female.
            var code = vm.copyUser.value?.gender
            if (code == null) code = GENDER_FEMALE
            accessGender(code)
        }
    }

    private fun ActivityModifyBinding.accessGender(gender: Int) {
        // Any code other than the two known constants, e.g. a third value from the server, shows
        // as "Others".
        rtvGender.text = when (gender) {
            GENDER_MALE -> "Male"
            GENDER_FEMALE -> "Female"
            else -> "Others"
        }

    }

    /**
     * Turns the down arrow to 180 degrees while the popup is open and back to 0 once a choice is
     * made.
     */
    private fun ActivityModifyBinding.animation(start: Float, end: Float) {
        ObjectAnimator.ofFloat(ivDown, "rotation", start, end).start()
    }

    companion object {
        @JvmStatic
        fun onGenderClick(button: RTextView, activity: ModifyActivity, binding: ActivityModifyBinding, v: View) {
            activity.run {
                binding.run {
                    button.run {
                        isSelected = true
                        animation(0f, 180f)
                        val code = vm.copyUser.value?.gender ?: genderCode
                        chooseSex(code) {
                            genderCode = it
                            isSelected = false
                            // Changes the held User in place without setting the LiveData value,
                            // so observers are not notified.
                            vm.copyUser.value?.gender = it
                            accessGender(it)
                            animation(180f, 0f)
                        }
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null result, as for requests that are not the crop, skips the preview and upload.
        val uri = pickHelper.getCropUriInActivityResult(requestCode, resultCode, data)
        uri?.run {
            binding.avatar.run {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(uri).target(this).build()
                )
            }
            val file = UriUtils.uri2File(this)
            // The value returned by the upload becomes the avatar on the user copy, which is saved
            // only when Save is pressed.
            vm.upLoadImage(image = file) {
                vm.upAvatar(it)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
