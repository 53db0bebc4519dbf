package com.zallalin.pop.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * A message is sent with the picture's url; the server returns each file as fileUrl.
 */
@Keep
data class FileItem(
    val url: String = "",
    val fileUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(fileUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileItem> = Creator()
    }

    class Creator : Parcelable.Creator<FileItem> {
        override fun createFromParcel(parcel: Parcel): FileItem {
            return FileItem(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<FileItem?> {
            return arrayOfNulls(size)
        }
    }
}
