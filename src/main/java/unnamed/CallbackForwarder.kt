package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zallalin.pop.ui.friend.FriendListActivity

/**
 * Forwards callbacks of several listener interfaces to static handlers, passing the captured target.
 */
class CallbackForwarder(val target: Any) : OnItemChildClickListener {
    /**
     * Each override casts target to the type its handler needs; a target of another type throws
     * ClassCastException, so use one forwarder per callback kind.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        FriendListActivity.onFriendMoreClick(target as FriendListActivity, adapter, view, position)
    }
}
