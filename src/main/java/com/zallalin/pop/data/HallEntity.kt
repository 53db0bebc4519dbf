/*
 * Holds a balance, a next amount, optional records and tasks, a sign amount and a share template,
 * and moves them through an Android Parcel. Each list is written as a presence flag, then a size,
 * then each element through its own writeToParcel. createFromParcel reverses this with the element
 * CREATORs.
 */
package com.zallalin.pop.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.resStr

@Keep
data class HallEntity(
    val balance: String,
    val nextAmount: String,
    val records: List<Record>?,
    val signAmount: Int,
    val tasks: List<Task>?,
    val shareTemplate: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HallEntity> {
        override fun createFromParcel(parcel: Parcel): HallEntity {
            return HallEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else arrayListOf<Record>().apply {
                    repeat(parcel.readInt()) {
                        add(Record.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) null else arrayListOf<Task>().apply {
                    repeat(parcel.readInt()) {
                        add(Task.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HallEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parses nextAmount as an Int and formats it with the comma_format resource. Text that is not
     * a whole number, such as "1.5", formats as 0.
     */
    val nextReward: String
        get() = String.format(resStr(R.string.comma_format), nextAmount.toIntOrNull() ?: 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        parcel.writeString(nextAmount)
        // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so
        // reading keeps null and empty apart.
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(records.size)
            records.forEach { record ->
                record.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(signAmount)
        if (tasks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tasks.size)
            tasks.forEach { task ->
                task.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(shareTemplate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
