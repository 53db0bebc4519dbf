/*
 * Publishes show and hide loading events through a LiveData. On each global timer tick it also
 * forces a hide once the last show is older than the limit, so callers only need showLoading and
 * hideLoading.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zallalin.pop.base.utils.GlobalTimer
import com.zallalin.pop.base.utils.currentTime

object LoadingManager {
    /**
     * Stays -1 until the first showLoading, so the timer check does nothing before any show.
     */
    private var lastLoadingTime = -1L
    private const val LOADING_STAY_MAX_TIME = 1000L * 5

    sealed class LoadingViewState {
        object Show : LoadingViewState()
        object Hide : LoadingViewState()
    }

    val loadingState = MutableLiveData<LoadingViewState>()

    init {
        // Hides the loading state once it has been shown for longer than LOADING_STAY_MAX_TIME
        GlobalTimer.tickLiveData.observeForever(Observer {
            // Example: a show at 1000 and a tick at 7000 give 6000 > 5000, so the state is hidden.
            if (lastLoadingTime > 0 && currentTime() - lastLoadingTime > LOADING_STAY_MAX_TIME) {
                hideLoading()
            }
        })
    }

    fun hideLoading() {
        // postValue lets any thread call this, and observers receive the value on the main thread.
        loadingState.postValue(LoadingViewState.Hide)
    }

    fun showLoading() {
        lastLoadingTime = currentTime()
        loadingState.postValue(LoadingViewState.Show)
    }

}
