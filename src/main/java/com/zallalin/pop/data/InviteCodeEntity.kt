/*
 * Wraps a single invite code string and passes it through an Android Parcel as one string.
 */
package com.zallalin.pop.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InviteCodeEntity(
    var code: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InviteCodeEntity> {
        override fun createFromParcel(parcel: Parcel): InviteCodeEntity {
            // The !! relies on writeToParcel having written the non-null code.
            return InviteCodeEntity(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InviteCodeEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }
}
