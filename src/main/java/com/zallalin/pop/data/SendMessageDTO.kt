/*
 * Carries a message's text, attached files, recipient uids and an optional activity code through
 * an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order: content, file count then each FileItem, uid count then each uid, then activityCode.
 */
package com.zallalin.pop.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SendMessageDTO(
    var content: String,
    var fileList: List<FileItem>,
    var friendUidList: List<Int>,
    var activityCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // Each list is prefixed with its size so the reader knows how many entries follow; for
        // example, two files write 2 and then two FileItem records.
        parcel.writeInt(fileList.size)
        for (file in fileList) {
            file.writeToParcel(parcel, flags)
        }
        parcel.writeInt(friendUidList.size)
        for (uid in friendUidList) {
            parcel.writeInt(uid)
        }
        // activityCode is written last and may be null; readString gives back null for it.
        parcel.writeString(activityCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendMessageDTO> = Creator()
    }

    class Creator : Parcelable.Creator<SendMessageDTO> {
        override fun createFromParcel(parcel: Parcel): SendMessageDTO {
            return SendMessageDTO(
                parcel.readString()!!,
                mutableListOf<FileItem>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(FileItem.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<Int>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcel.readInt())
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendMessageDTO?> {
            return arrayOfNulls(size)
        }
    }
}
