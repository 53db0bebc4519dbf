package com.zallalin.pop.data

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class HistoryModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0
)
