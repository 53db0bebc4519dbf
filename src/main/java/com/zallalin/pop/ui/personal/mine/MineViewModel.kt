/*
 * Holds the signed-in user as observable data for the personal page and sends profile changes to
 * the server. A refresh shows the locally cached user at once, then replaces both the observed
 * value and the cache with the server's copy. An avatar upload sends the file as a multipart form
 * and writes the returned value into the current user.
 */
package com.zallalin.pop.ui.personal.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.base.viewmodel.BaseViewModel
import com.zallalin.pop.data.User
import com.zallalin.pop.remote.launchFlow
import com.zallalin.pop.remote.next
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class MineViewModel : BaseViewModel() {
    var user: MutableLiveData<User> = MutableLiveData()

    fun refreshUser(showLoading: Boolean = true) {
        MMKVUser.user?.let {
            // The cached user is published first, so observers have data before the network reply
            // arrives.
            user.value = it.copy()
        }

        viewModelScope.launch {
            launchFlow(showLoading) {
                it.infoUser()
            }.next { response ->
                response.data?.let {
                    // A null data leaves both the observed value and the cache unchanged.
                    user.value = it
                    MMKVUser.user = it
                }

            }

        }
    }

    fun upLoadAvatar(type: String = "1", file: File) {
        // The type travels as a plain-text part next to the file part.
        val typeRequestBody = type.toRequestBody("text/plain".toMediaTypeOrNull())  // type
        val requestFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestFile,
        )
        viewModelScope.launch {
            launchFlow {
                it.upload(typeRequestBody, filePart)
            }.next { response ->
                if (response.isOk) {
                    // Nothing is stored if no user has been loaded yet.
                    user.value?.let {
                        // This changes the object in place, which alone does not notify LiveData
                        // observers.
                        it.avatar = response.data
                        upDateUser(it) {
                            MMKVUser.updateUser(it)
                        }
                    }

                }

            }

        }

    }
}
