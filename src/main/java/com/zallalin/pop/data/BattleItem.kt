/*
 * Parcelable battle entry carrying its ticket options, player avatars and type details; every
 * field is required.
 */
package com.zallalin.pop.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BattleItem(
    val battleId: Int,
    val battleTicketList: List<BattleTicket>,
    val gameId: Int,
    val name: String,
    val online: String,
    val playerAvatars: List<String>,
    val type: Int,
    val typeName: String
): Parcelable
