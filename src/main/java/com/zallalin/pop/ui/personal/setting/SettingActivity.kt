/*
 * Settings screen showing the installed app version, a back button, two links opened in a browser,
 * and a sign-out action that also closes the screen.
 */
package com.zallalin.pop.ui.personal.setting

import android.annotation.SuppressLint
import android.os.Bundle
import com.dylanc.longan.browse
import com.zallalin.pop.base.activity.BaseAppcompatActivity
import com.zallalin.pop.base.utils.closePage
import com.zallalin.pop.base.utils.doOnClick
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.base.utils.signOut
import com.zallalin.pop.databinding.ActivitySettingBinding

@SuppressLint("SetTextI18n")
class SettingActivity : BaseAppcompatActivity<ActivitySettingBinding>() {

    /**
     * Flags 0 request only basic package info, which is enough to read versionName for the app's
     * own package.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Uses the library's global application, not the activity's own getter
        binding.version.text =
                com.dylanc.longan.application.packageManager
                        .getPackageInfo(com.dylanc.longan.application.packageName, 0).versionName

        binding.ivBack.closePage(this)

        binding.tvService.intervalsClick {
            browse("https://www.app-privacy-policy.com/live.php?token=PRIVACY_POLICY_TOKEN")
        }
        binding.tvPolicy.intervalsClick {
            browse("http://privacypolicy.example/")
        }

        // signOut runs before finish, so the screen closes only after signOut returns.
        binding.signOut.doOnClick {
            signOut()
            finish()
        }
    }
}
