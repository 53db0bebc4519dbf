/*
 * Wraps a single message id so it can be passed through a Parcel as one int.
 */
package com.zallalin.pop.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SendMessageEntity(
    var messageId: Int
):Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendMessageEntity> = Creator()
    }

    class Creator :Parcelable.Creator<SendMessageEntity>{
        override fun createFromParcel(parcel: Parcel): SendMessageEntity {
            return SendMessageEntity(messageId = parcel.readInt())
        }

        override fun newArray(size: Int): Array<SendMessageEntity?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only value written, so any new field needs a matching read in
        // createFromParcel.
        parcel.writeInt(messageId)
    }
}
