/*
 * Wraps a single inviteCode string and passes it through an Android Parcel as one string.
 */
package com.zallalin.pop.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InviteCodeParam(
    var inviteCode: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InviteCodeParam> {
        override fun createFromParcel(parcel: Parcel): InviteCodeParam {
            // The !! relies on writeToParcel having written the non-null inviteCode.
            return InviteCodeParam(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InviteCodeParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inviteCode)
    }

    override fun describeContents(): Int {
        return 0
    }
}
