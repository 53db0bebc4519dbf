package com.zallalin.pop.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class User(
    var uid: Int? = null,
    var nickName: String? = null,
    var gender: Int? = null,
    var avatar: String? = null,
    val isVisitor: Int? = null
) : Parcelable
