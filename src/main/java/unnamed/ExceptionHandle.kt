/*
 * Central handler for failed requests. A 401 ApiException also posts TokenEvent(false) on
 * LiveEventBus, and every failure is shown as a toast on the main thread.
 */
package unnamed

import com.dylanc.longan.mainThread
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zallalin.pop.base.utils.TokenEvent
import com.zallalin.pop.base.utils.toast

object ExceptionHandle {
    private const val CODE_UNAUTHORIZED = 401

    /**
     * Shows a failed request to the user; a reply that the token is no longer valid signs out.
     */
    fun handleException(t: Throwable) {
        if (t is ApiException && t.code == CODE_UNAUTHORIZED) {
            LiveEventBus.get(TokenEvent::class.java).post(TokenEvent(false))
        }
        // Because of mainThread, this may be called from any thread. An ApiException shows
        // simpleMsg; any other throwable shows its own message, which may be null.
        mainThread { toast(if (t is ApiException) t.simpleMsg else t.message) }
    }
}
