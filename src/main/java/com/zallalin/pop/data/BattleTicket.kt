/*
 * Parcelable ticket pairing an amount and currency with a nested BattleAward; all fields required.
 */
package com.zallalin.pop.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BattleTicket(
    val amount: String,
    val battleAward: BattleAward,
    val currency: String
): Parcelable
