/*
 * Backs the hall screen: each method starts a request in viewModelScope through launchFlow and, in
 * its next block, writes the response into LiveData that the screen observes. coin starts from
 * MMKVUser.coin and is later overwritten by activityMain, balance and claim. Each of those also
 * passes the same number to CoinManager.updateCoin, so both hold one value. Calls can run in any
 * order, and whichever response arrives last sets coin.
 */
package com.zallalin.pop.ui.hall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallalin.pop.base.utils.CoinManager
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.base.utils.toast
import com.zallalin.pop.data.Code
import com.zallalin.pop.data.HallEntity
import com.zallalin.pop.data.SignEntity
import com.zallalin.pop.data.Task
import com.zallalin.pop.remote.launchFlow
import com.zallalin.pop.remote.next
import com.zallalin.pop.remote.onErrorMsg
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HallViewModel : ViewModel() {
    var coin = MutableLiveData<Int>().apply { value = MMKVUser.coin }
    val hall = MutableLiveData<HallEntity>()
    val sign = MutableLiveData<SignEntity>()
    val signAmount = MutableLiveData<String>()

    fun activityMain(showLoading: Boolean = true) {
        viewModelScope.launch {
            // The member or guest endpoint is chosen by the login state at the moment of the call.
            launchFlow(showLoading) { api ->
                if (MMKVUser.isLogin()) api.activityMain()
                else api.activityGuestMain()
            }.next {
                    it.data?.let {
                        hall.value = it
                        // A missing or non-integer balance becomes 0; for example, "12.5" gives
                        // null from toIntOrNull and falls back to 0.
                        coin.value = it.balance?.toIntOrNull() ?: 0
                        CoinManager.updateCoin(it.balance?.toIntOrNull() ?: 0)
                    }
                }
        }
    }

    fun addTask(task: Task) {
        viewModelScope.launch {
            // Any error message is shown as a toast, and a successful result is ignored.
            launchFlow { it.activityAdd(Code(task.code)) }
                .onErrorMsg { toast(it) }
                .next {}
        }
    }

    fun balance() {
        viewModelScope.launch {
            launchFlow(false) { api ->
                api.balance()
            }.map {
                it.data
            }.filterNotNull().next {
                    // Balances in any currency other than "COIN" leave coin unchanged.
                    if (it.currency == "COIN") {
                        coin.value = it.balance.toInt()
                        CoinManager.updateCoin(it.balance.toInt())
                    }
                }
        }
    }

    fun claim(task: Task, success: () -> Unit) {
        viewModelScope.launch {
            launchFlow { it.receiveCoin(Code(task.code)) }.next {
                    it.data?.balance?.let {
                        CoinManager.updateCoin(it.toInt())
                        coin.value = it.toInt()
                    }
                    // success runs even when the response carries no balance.
                    success()
                }
        }
    }

    fun daySign() {
        viewModelScope.launch {
            launchFlow(false) { it.toDayAmount() }.next {
                    // A null amount is shown as "0".
                    signAmount.value = it.data ?: "0"
                }
        }
    }

    fun signIn(success: (SignEntity) -> Unit) {
        viewModelScope.launch {
            launchFlow { it.signIn() }.next {
                    // success is only called when the response has data.
                    it.data?.let {
                        sign.value = it
                        success(it)
                    }
                }
        }
    }
}
