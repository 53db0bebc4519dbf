/*
 * Holds the coin count as observable data, seeded from MMKVUser.coin and refreshed by balance()
 * from the remote balance call.
 */
package com.zallalin.pop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallalin.pop.base.utils.CoinManager
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.remote.launchFlow
import com.zallalin.pop.remote.next
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    var coin = MutableLiveData<Int>().apply { value = MMKVUser.coin }

    fun balance() {
        viewModelScope.launch {
            launchFlow(false) { it.balance() }.map {
                it.data
            }.filterNotNull().next {
                // Null response data is filtered out above; only COIN balances update both the
                // observable value and CoinManager, other currencies change nothing.
                if (it.currency == "COIN") {
                    coin.value = it.balance.toInt()
                    CoinManager.updateCoin(it.balance.toInt())
                }
            }
        }
    }
}
