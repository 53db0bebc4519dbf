/*
 * Holds an editable copy of the stored user and its nickname for the profile screen, and writes
 * the edited nickname back through upDateUser on save.
 */
package com.zallalin.pop.ui.personal.modify

import androidx.lifecycle.MutableLiveData

import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.base.viewmodel.BaseViewModel
import com.zallalin.pop.data.User

class ModifyViewModel : BaseViewModel() {
    var copyUser = MutableLiveData(MMKVUser.user?.copy())
    /**
     * Starts as "" when no user is stored.
     */
    var nickName = MutableLiveData(copyUser.value?.nickName ?: "")
    fun save(success: () -> Unit) {
        // With no user copy, nothing is saved and success is never called.
        copyUser.value?.run {
            // The qualifier is needed because inside run the name nickName means the User's field.
            nickName = this@ModifyViewModel.nickName.value
            upDateUser(this@run){
                success()
            }
        }
    }

    fun upAvatar(avatar: String) {
        copyUser.value?.let {
            it.avatar = avatar
        }
    }


}
