/*
 * Parcelable award: an amount kept as a string plus its currency.
 */
package com.zallalin.pop.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BattleAward(
    val amount: String,
    val currency: String
) : Parcelable
