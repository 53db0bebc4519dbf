/*
 * Parcelable friend summary of avatar, nickname and numeric uid, defaulting to empty strings and
 * zero.
 */
package com.zallalin.pop.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasicFriendItem (
    var avatar: String = "",
    var nickName: String = "",
    var uid: Int = 0
): Parcelable
