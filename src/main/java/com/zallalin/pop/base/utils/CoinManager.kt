/*
 * Persists the coin count to MMKVUser and mirrors it in LiveData, seeded from storage on first
 * access.
 */
package com.zallalin.pop.base.utils

import androidx.lifecycle.MutableLiveData

object CoinManager {
    val coinLive = MutableLiveData<Int>()

    fun updateCoin(value:Int){
        MMKVUser.coin = value
        coinLive.postValue(value)
    }

    init {
        coinLive.postValue(MMKVUser.coin)
    }
}
