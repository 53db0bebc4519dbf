/*
 * Holds one sign record made of amount, dayNo and an isSign int, written to a Parcel and read back
 * in that same field order.
 */
package com.zallalin.pop.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SignItem(
    val amount:String,
    val dayNo:String,
    val isSign:Int
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignItem> = Creator()
    }

    class Creator:Parcelable.Creator<SignItem> {
        override fun createFromParcel(parcel: Parcel): SignItem {
            // Both string reads use !!, so a null read from a mismatched parcel throws
            // NullPointerException here.
            return SignItem(amount = parcel.readString()!!,dayNo=parcel.readString()!!,isSign=parcel.readInt())
        }

        override fun newArray(size: Int): Array<SignItem?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(dayNo)
        parcel.writeInt(isSign)
    }
}
