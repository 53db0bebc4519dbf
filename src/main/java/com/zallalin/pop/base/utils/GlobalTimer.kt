package com.zallalin.pop.base.utils

import android.os.CountDownTimer
import java.util.concurrent.CopyOnWriteArraySet
import unnamed.SingleLiveData

object GlobalTimer {

    /**
     * Copy-on-write lets a runnable add or remove listeners during a tick without breaking the
     * iteration.
     */
    private val tickListeners = CopyOnWriteArraySet<Runnable>()

    val tickLiveData = SingleLiveData<Long>()

    /**
     * A duration of half Long.MAX_VALUE means the timer effectively never finishes, so it ticks
     * once a second for the life of the process (the whole of Long.MAX_VALUE overflows the stop
     * time, and the timer finishes at once).
     */
    private val countDownTimer = object :CountDownTimer(Long.MAX_VALUE / 2,1000){
        override fun onFinish() {
            tickListeners.clear()
        }

        override fun onTick(millisUntilFinished: Long) {
            tickLiveData.postValue(millisUntilFinished)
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
