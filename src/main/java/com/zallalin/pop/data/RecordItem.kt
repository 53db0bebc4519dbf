package com.zallalin.pop.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * isOwn 0 is a moment the user sent; fileList and friendList come from the server non-null.
 */
@Keep
@Parcelize
data class RecordItem(
    var momentId: Int = 0,
    var isOwn: Int = 0,
    var fileList: List<FileItem> = emptyList(),
    var friendList: List<BasicFriendItem> = emptyList()
) : Parcelable
