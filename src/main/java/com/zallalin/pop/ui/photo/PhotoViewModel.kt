/*
 * Sends a photo to chosen friends. uploadPic uploads the image file, and on success savePic sends
 * the returned URL as a message to the friend ids picked in the popup opened by getFriendList. The
 * selection lives in friendUidList and selectedFriendList, and only the popup callback sets them.
 * Because savePic reads friendUidList.value with !!, a friend selection must already exist when
 * the upload finishes.
 */
package com.zallalin.pop.ui.photo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dylanc.longan.LogLevel
import com.dylanc.longan.finishActivity
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zallalin.pop.base.utils.DataHolder
import com.zallalin.pop.base.utils.PictureSendEvent
import com.zallalin.pop.base.utils.toast
import com.zallalin.pop.base.viewmodel.BaseViewModel
import com.zallalin.pop.data.FileItem
import com.zallalin.pop.data.FriendItem
import com.zallalin.pop.data.SendMessageDTO
import com.zallalin.pop.remote.launchFlow
import com.zallalin.pop.remote.next
import com.zallalin.pop.ui.popup.showSelectFriendPop
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PhotoViewModel : BaseViewModel() {
    private var friendList: List<FriendItem> = emptyList()
    /**
     * Friend objects the user picked, set in the same callback as friendUidList.
     */
    var selectedFriendList = MutableLiveData<List<FriendItem>>()
    var friendUidList = MutableLiveData<List<Int>>()


    fun uploadPic(type: String, file: File) {
        // The type travels as its own plain-text form part, next to the image part named "file".
        val typeRequestBody = type.toRequestBody("text/plain".toMediaTypeOrNull())
        val requestFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestFile
        )
        viewModelScope.launch {
            launchFlow {
                upload(typeRequestBody, filePart)
            }.next { res ->
                if (!res.isOk) {
                    // A failed upload stops here, so no message is sent.
                    return@next
                }
                // A successful response with null data also sends nothing.
                res.data?.let { url ->
                    savePic(url)
                }
            }
        }
    }


    fun getFriendList(context: Context) {
        viewModelScope.launch {
            launchFlow {
                getFriendList()
            }.next { res ->
                res.data?.let { list ->
                    friendList = list
                    // The popup opens only when the friend list response carries data, and each
                    // confirmed selection replaces both LiveData values.
                    context.showSelectFriendPop(friendList) { idList, selectedFriends ->
                        friendUidList.value = idList
                        selectedFriendList.value = selectedFriends
                    }
                }
            }
        }
    }

    /**
     * True when at least one friend id is selected; false when none were picked or the value was
     * never set.
     */
    val hasSelect: Boolean
        get() = !friendUidList.value.isNullOrEmpty()


    private fun savePic(picUrl: String) {
        viewModelScope.launch {
            launchFlow {
                val message = "photo task code: ${DataHolder.taskCode.value}"
                // Tag is the simple class name of the first non-ignorable stack frame
                val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
                log(LogLevel.DEBUG, element?.simpleClassName ?: "", message, null)
                // The message carries a single file entry holding the uploaded URL.
                val list = listOf(FileItem(url = picUrl))
                // Recipients come from friendUidList.value read with !!, so a selection must exist
                // by this point; the current task code goes along too.
                val dto = SendMessageDTO(
                    "",
                    list,
                    friendUidList.value!!,
                    DataHolder.taskCode.value
                )
                sendPic(dto)
            }.next { res ->
                // Only a successful send is shown as sent, posts PictureSendEvent to listeners and
                // closes the screen.
                if (res.isOk) {
                    toast("Sent")
                    LiveEventBus.get(PictureSendEvent::class.java).post(PictureSendEvent())
                    finishActivity<PhotoActivity>()
                }
            }
        }
    }
}
