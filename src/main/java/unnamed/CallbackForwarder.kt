package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.longan.activityresult.BluetoothScope
import com.dylanc.longan.activityresult.a
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.zallalin.pop.ui.friend.FriendListActivity
import e4.d_2
import kotlin.jvm.internal.Ref

/**
 * Forwards callbacks of several listener interfaces to static handlers, passing the captured target.
 */
class CallbackForwarder(val target: Any) : BluetoothScope,
                                           LoginClient.OnCompletedListener,
                                           Continuation<Any, Any?>,
                                           d_2 {
    /**
     * Each override casts target to the type its handler needs; a target of another type throws
     * ClassCastException, so use one forwarder per callback kind.
     */
    override fun b(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        FriendListActivity.onFriendMoreClick(target as FriendListActivity, adapter, view, position)
    }

    override fun enableBluetooth() {
        a(target as Ref.ObjectRef<*>)
    }

    override fun onCompleted(result: LoginClient.Result?) {
        LoginFragment.a(target as LoginFragment, result)
    }

    override fun then(task: Task<Any>): Any? {
        // Unchecked cast: the TaskCompletionSource type argument is not verified at runtime.
        return Utils.b(target as TaskCompletionSource<Any>, task)
    }
}
