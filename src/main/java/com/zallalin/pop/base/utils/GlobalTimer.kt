/*
 * Runs one app-wide one-second tick, started on first access. Each tick posts the remaining
 * milliseconds to tickLiveData and runs every registered Runnable.
 */
package com.zallalin.pop.base.utils

import android.os.CountDownTimer
import java.util.concurrent.CopyOnWriteArraySet
import unnamed.SingleLiveData

object GlobalTimer {

    private val tickListeners = CopyOnWriteArraySet<Runnable>()

    val tickLiveData = SingleLiveData<Long>()

    /**
     * With Long.MAX_VALUE as the total, each tick reports about 1000 ms less than the one before.
     */
    private val countDownTimer = object :CountDownTimer(Long.MAX_VALUE,1000){
        override fun onFinish() {
            tickListeners.clear()
        }

        override fun onTick(millisUntilFinished: Long) {
            tickLiveData.postValue(millisUntilFinished)
            // The copy-on-write set lets a listener add or remove runnables while this loop
            // iterates.
            tickListeners.forEach {
                it.run()
            }
        }
    }

    init {
        countDownTimer.start()
    }

    fun add(runnable: Runnable){
        if(!tickListeners.contains(runnable)){
            tickListeners.add(runnable)
        }
    }

    fun remove(runnable: Runnable){
        if(tickListeners.contains(runnable)){
            tickListeners.remove(runnable)
        }
    }
}
