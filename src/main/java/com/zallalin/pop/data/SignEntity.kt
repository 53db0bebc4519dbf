/*
 * Holds a sign count together with a list of SignItem records, and writes them into a Parcel as
 * signCount, then the list size, then each item in order.
 */
package com.zallalin.pop.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SignEntity(val signCount:Int, val list:List<SignItem>):Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignEntity> = Creator()
    }

    class Creator:Parcelable.Creator<SignEntity> {
        override fun createFromParcel(parcel: Parcel): SignEntity {
            val signCount = parcel.readInt()
            val size = parcel.readInt()
            // MutableList runs its init lambda size times in index order, so each call consumes
            // the next SignItem record; a size of 0 gives an empty list.
            val list = MutableList<SignItem>(size){SignItem.CREATOR.createFromParcel(parcel)}
            return SignEntity(signCount = signCount, list = list)
        }

        override fun newArray(size: Int): Array<SignEntity?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(signCount)
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel,flags)
        }
    }
}
