package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.longan.isNetworkAvailable

class NetworkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {

        intent?.apply {
            ToastUtils.showShort(isNetworkAvailable.toString())
            // Only connectivity-change broadcasts while no network is available show the
            // lost-network toast.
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
