/*
 * Binds the profile screen to ProfileViewModel and routes taps by the view tapped. The two sex
 * images set selectSex to 0 or 1. Confirm calls registerFinish, and its callback closes
 * LoginActivity and then this screen.
 */
package com.zallalin.pop.ui.login.profile

import android.os.Bundle
import android.view.View
import com.zallalin.pop.base.activity.BaseAppcompatActivity
import com.zallalin.pop.base.utils.finishTarget
import com.zallalin.pop.databinding.ActivityProfileBinding
import com.zallalin.pop.ui.login.LoginActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A new user's profile: nickname and sex, then registration finishes the login.
 */
class ProfileActivity : BaseAppcompatActivity<ActivityProfileBinding>() {
    private val profileViewModel by viewModel<ProfileViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewmodel = profileViewModel
        // The lifecycle owner lets LiveData fields bound in the layout refresh as the view model
        // changes them.
        binding.lifecycleOwner = this
        val listener = View.OnClickListener { view ->
            when (view) {
                binding.ivMan -> profileViewModel.selectSex.value = 0
                binding.ivWomen -> profileViewModel.selectSex.value = 1
                binding.confirm -> profileViewModel.registerFinish {
                    // Both screens close, so finishing registration does not lead back to login.
                    finishTarget<LoginActivity>()
                    finish()
                }
            }
        }
        // The layout receives the listener through this binding variable. Confirm gets no
        // setOnClickListener here, unlike ivMan and ivWomen below.
        binding.listener = listener
        binding.ivMan.setOnClickListener(listener)
        binding.ivWomen.setOnClickListener(listener)
    }
}
