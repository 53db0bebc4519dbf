/*
 * Carries one friend entry (avatar, nickname, uid, status flags and kiss and tap counts) and lets
 * it travel through an Android Parcel. writeToParcel emits the fields in a fixed order and
 * createFromParcel reads them back in that same order, so the two must be changed together.
 */
package com.zallalin.pop.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FriendItem(
    var avatar: String? = null,
    var friendStatus: Int? = null,
    var nickName: String? = null,
    var uid: Int? = null,
    var checked: Boolean = false,
    var isSpecial: Int? = null,
    var isViewed: Int = 1,
    var kissCount: Int = 0,
    var tapCount: Int = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FriendItem> {
        override fun createFromParcel(parcel: Parcel): FriendItem {
            // Arguments are read in constructor order. Each nullable Int takes a presence int and
            // then, only when that int is non-zero, its value. So a null friendStatus costs one
            // int, and the next read lands on nickName.
            return FriendItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<FriendItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        if (friendStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(friendStatus!!)
        }
        parcel.writeString(nickName)
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uid!!)
        }
        // checked travels as an int, 1 for true and 0 for false, matching the != 0 test on read.
        parcel.writeInt(if (checked) 1 else 0)
        if (isSpecial == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSpecial!!)
        }
        parcel.writeInt(isViewed)
        parcel.writeInt(kissCount)
        parcel.writeInt(tapCount)
    }

    override fun describeContents(): Int {
        return 0
    }
}
