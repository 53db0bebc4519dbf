/*
 * Shows the user's own profile page: a tab strip over a view pager, buttons that open settings and
 * the edit screen, and an avatar picker. initView binds MineViewModel, blocks swiping and the
 * second tab, and loads the user, and onResume reloads it. A cropped avatar returned in
 * onActivityResult is shown at once with Coil and handed to the view model for upload.
 */
package com.zallalin.pop.ui.personal.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.core.os.bundleOf
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.dylanc.longan.topActivity
import com.zallalin.pop.R
import com.zallalin.pop.base.fragment.BaseFragment
import com.zallalin.pop.base.utils.AvatarPickHelper
import com.zallalin.pop.databinding.FragmentProfileBinding
import com.zallalin.pop.ui.personal.mine.adapter.MineFragmentAdapter
import com.zallalin.pop.ui.personal.mine.adapter.prohibitTab
import com.zallalin.pop.ui.personal.modify.ModifyActivity
import com.zallalin.pop.ui.personal.setting.SettingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : BaseFragment<FragmentProfileBinding>() {


    private val viewModel: MineViewModel by viewModel()

    private val pagerAdapter by lazy {
        MineFragmentAdapter(childFragmentManager)
    }

    private val avatarPickHelper by lazy {
        AvatarPickHelper(this)
    }

    private fun setListener(binding: FragmentProfileBinding) {
        binding.ivSetting.setOnClickListener {
            topActivity.startActivity(Intent(topActivity, SettingActivity::class.java).putExtras(bundleOf()))
        }
        binding.avatar.setOnClickListener {
            avatarPickHelper.startPicker()
        }
        binding.ivEdit.setOnClickListener {
            topActivity.startActivity(Intent(topActivity, ModifyActivity::class.java).putExtras(bundleOf()))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // This runs before the avatar click listener that calls startPicker is attached.
        avatarPickHelper.installOnStart()
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.viewpager.apply {
            adapter = pagerAdapter
            // Returning true consumes every touch, so swipes never reach the pager.
            setOnTouchListener { view, motionEvent -> true }
        }
        binding.tabLayout.apply {
            setViewPager(binding.viewpager)
            // Tab index 1 is blocked, and its lambda shows a coming-soon toast and returns true.
            prohibitTab(1) {
                // Resolve the message text, falling back to the resource id when it is missing
                val text: String? = try {
                    Utils.getApp().getString(R.string.coming_soon)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                    R.string.coming_soon.toString()
                }
                // Null and empty texts get placeholder strings, so the toast always has something
                // to show.
                ToastUtils.showShort(if (text == null) "toast null" else if (text.isEmpty()) "toast nothing" else text)
                true
            }
        }

        setListener(binding)

        viewModel.refreshUser()

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When the helper returns null, nothing is shown or uploaded, but super still runs either
        // way.
        val uri = avatarPickHelper.getCropUriInActivityResult(requestCode, resultCode, data)
        uri?.let {
            Coil.imageLoader(binding.avatar.context)
                .enqueue(ImageRequest.Builder(binding.avatar.context).data(it).target(binding.avatar).build())
            // The image is shown before the upload call, so the avatar changes whatever the
            // upload's outcome.
            viewModel.upLoadAvatar(file = UriUtils.uri2File(it))//上传
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, for example after returning from ModifyActivity, and passes
        // false, unlike the default call in initView.
        viewModel.refreshUser(false)
    }
}
