/*
 * Parcelable banner data whose fields all default to empty or zero, allowing a no-argument
 * instance.
 */
package com.zallalin.pop.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BannerItem(
    var bannerId: String = "",
    var image: String = "",
    var type: Int = 0,
    var link: String ="",

): Parcelable
