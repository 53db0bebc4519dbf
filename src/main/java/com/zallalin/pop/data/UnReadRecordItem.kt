package com.zallalin.pop.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * id is the moment id that moment/timeline/read marks.
 */
@Keep
@Parcelize
data class UnReadRecordItem(
    var id: Int = 0,
    var avatar: String? = null,
    var nickName: String? = null,
    var fileList: List<FileItem>? = null
) : Parcelable
