package com.zallalin.pop.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Read from a push message's "content" JSON.
 */
@Keep
@Parcelize
data class NotificationEntity(var imageUrl: String? = null) : Parcelable
