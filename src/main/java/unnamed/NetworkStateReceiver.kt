/*
 * Warns the user with a toast when network connectivity is lost. observeNetwork picks the
 * mechanism by platform level. On Android N and later it registers a ConnectivityManager network
 * callback whose onLost shows the toast. On older levels it registers NetworkStateReceiver for the
 * connectivity broadcast, which shows the toast when no network is available. Both paths end in
 * showLoseNetWork.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.longan.isNetworkAvailable
import android.content.IntentFilter
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.dylanc.longan.application
import com.zallalin.pop.App
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.resStr

class NetworkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {

        // A null intent is ignored.
        intent?.apply {
            ToastUtils.showShort(isNetworkAvailable.toString())
            // TextUtils.equals treats a null action as not matching, so only connectivity
            // broadcasts that arrive while no network is available reach the warning.
            if (TextUtils.equals(
                    intent.action,
                    ConnectivityManager.CONNECTIVITY_ACTION
                ) && !isNetworkAvailable
            ) {
                showLoseNetWork()
            }
        }
    }
}

fun observeNetwork() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The request matches networks that have either cellular or Wi-Fi transport.
        val request =
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
        val connectivityManager = getConnectivityManager(App.context)

        // When no ConnectivityManager is returned, no callback is registered and losses are not
        // reported.
        connectivityManager?.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) =
                Unit

            override fun onLosing(network: Network, maxMsToLive: Int) =
                Unit

            // Called for each matching network that goes away, so losing one network can warn even
            // while another is still up.
            override fun onLost(network: Network) {
                super.onLost(network)
                showLoseNetWork()
            }

            override fun onUnavailable() =
                Unit
        })
    } else {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered on the application context, so the receiver is not tied to any screen's
        // lifecycle.
        application.registerReceiver(NetworkStateReceiver(), filter)
    }
}

fun showLoseNetWork() {
    ToastUtils.showShort(resStr(R.string.lose_network))
}
