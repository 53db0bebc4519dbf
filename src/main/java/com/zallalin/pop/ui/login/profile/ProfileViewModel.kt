/*
 * Collects the nickname and sex chosen on the profile screen into one User and sends it to the
 * server when registration finishes. On a successful response it stores the returned token and
 * runs the caller's callback. A failed response only shows its message.
 */
package com.zallalin.pop.ui.login.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallalin.pop.base.utils.DataHolder
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.base.utils.toast
import com.zallalin.pop.data.User
import com.zallalin.pop.remote.launchFlow
import com.zallalin.pop.remote.next
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {
    /**
     * This is the sex selector index, and 0 is the male choice, matching how bindSex reads status
     * 0.
     */
    val selectSex = MutableLiveData(0)
    var nickName = MutableLiveData("")


    val user by lazy {
        User()
    }

    fun registerFinish(success: () -> Unit) {
        // Both values are read when this is called, so the LiveData must already hold the final
        // input.
        user.nickName = nickName.value
        // The edit screen codes Male as 1 and Female as 2.
        user.gender = selectSex.value?.plus(1)
        viewModelScope.launch {
            launchFlow {
                //上传服务器
                registerFinish(user)
            }.next { response ->
                if (response.isOk) {
                    // A null data field is stored as an empty string, both here and in DataHolder.
                    MMKVUser.authorization = response.data ?: ""
                    DataHolder.token.value = response.data ?: ""
                    success()
                } else {
                    toast(response.msg)
                }
            }

        }
    }
}
