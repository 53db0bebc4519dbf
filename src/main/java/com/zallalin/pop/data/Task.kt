/*
 * Describes a task with its code, text, reach and reached counts, display amount, status and type,
 * and makes it Parcelable. writeToParcel and createFromParcel depend on one fixed field order, so
 * reordering either side silently swaps fields of the same type.
 */
package com.zallalin.pop.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Task(
    val code: String,
    val description: String,
    val name: String,
    val reach: Int,
    val reached: Int,
    val showAmount: String,
    val status: Int,
    val type: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeInt(reach)
        parcel.writeInt(reached)
        parcel.writeString(showAmount)
        parcel.writeInt(status)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = Creator()
    }

    class Creator : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            // The arguments are positional and follow the write order: three strings, reach,
            // reached, showAmount, status, type.
            return Task(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }
}
