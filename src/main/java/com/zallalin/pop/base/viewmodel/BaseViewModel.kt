/*
 * Base ViewModel that sends user updates and image uploads, each launched in viewModelScope
 * through launchFlow and handled with next. Callbacks run only when the response isOk, so a failed
 * response never reaches the caller.
 */
package com.zallalin.pop.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallalin.pop.data.User
import com.zallalin.pop.remote.launchFlow
import com.zallalin.pop.remote.next
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseViewModel : ViewModel() {

    /**
     * 更新用户信息
     */
    fun upDateUser(user: User, success: () -> Unit) {
        viewModelScope.launch {
            launchFlow {
                userUpdate(user)
            }.next { response ->
                if (response.isOk) {
                    success()
                }
            }
        }
    }

    /**
     * 上传图片
     */
    fun upLoadImage(type: String = "1", image: File, success: (String) -> Unit) {
        // Shadows the String parameter with a plain-text request body; the default is "1".
        val type = type.toRequestBody("text/plain".toMediaTypeOrNull())
        val requestFile = image.asRequestBody("image/jpg".toMediaTypeOrNull())
        // The form field is named "file" and keeps the file's own name.
        val img = MultipartBody.Part.createFormData("file", image.name, requestFile)
        viewModelScope.launch {
            launchFlow {
                upload(type, img)
            }.next {
                if (it.isOk) {
                    // Null data becomes an empty string, so the callback never receives null.
                    success(it.data ?: "")
                }
            }
        }
    }

}
