/*
 * Holds one circle post as shown in a list: the author's avatar and nickname, like state and
 * count, ownership, picture, publish time, visibility and friends' avatars. It converts to and
 * from an Android Parcel. writeToParcel writes strings directly, writes each nullable Int or Long
 * behind a presence flag, and writes the avatar list with writeStringList.
 * CREATOR.createFromParcel rebuilds the object by reading the same sequence back into the
 * constructor's positional arguments. All fields are mutable, and likeNumber is volatile, so a
 * write to it made on one thread is visible to reads on other threads.
 */
package com.zallalin.pop.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 *case：圈子内容
 */
@Keep
data class MomentItem(
    var avatar: String? = null,
    var isLike: Int? = null,
    var isOwn: Int? = null,

    @Volatile
    var likeNumber: Int? = null,
    var momentId: Int? = null,
    var nickName: String? = null,
    var picture: String? = null,
    var publishAt: Long? = null,
    var momentUid: Int? = null,
    var visibleType: Int? = null,
    var friendAvatarList: ArrayList<String>? = null
) : Parcelable {

    /**
     * The write sequence is avatar, isLike, isOwn, likeNumber, momentId, nickName, picture,
     * publishAt, momentUid, visibleType, friendAvatarList. Swapping two same-typed writes, such as
     * nickName and picture, would silently swap those values when the object is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        // Each nullable value is preceded by a 0/1 flag telling whether it is present
        val isLike = this.isLike
        if (isLike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isLike)
        }
        val isOwn = this.isOwn
        if (isOwn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isOwn)
        }
        val likeNumber = this.likeNumber
        if (likeNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeNumber)
        }
        val momentId = this.momentId
        if (momentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(momentId)
        }
        parcel.writeString(nickName)
        parcel.writeString(picture)
        val publishAt = this.publishAt
        if (publishAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag is an Int but the value is a Long, so the reader must call readLong here.
            parcel.writeLong(publishAt)
        }
        val momentUid = this.momentUid
        if (momentUid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(momentUid)
        }
        val visibleType = this.visibleType
        if (visibleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visibleType)
        }
        // A null list is written with a negative length, so it is read back as null rather than as
        // an empty list.
        parcel.writeStringList(friendAvatarList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MomentItem> {
        override fun createFromParcel(parcel: Parcel): MomentItem {
            // Inside each conditional argument, the flag is read before the value, matching the
            // write order.
            return MomentItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MomentItem?> {
            return arrayOfNulls(size)
        }
    }
}
