/*
 * Holds the unread photo list as LiveData. getUnReadList requests it through launchFlow in
 * viewModelScope, and the next callback publishes the result.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallalin.pop.data.UnReadRecordItem
import com.zallalin.pop.remote.launchFlow
import com.zallalin.pop.remote.next
import kotlinx.coroutines.launch

class CameraViewModel : ViewModel() {
    private val _unReadList = MutableLiveData<List<UnReadRecordItem>>()
    val unReadList: LiveData<List<UnReadRecordItem>> = _unReadList

    /**
     * The received photos not read yet; a null list shows as empty.
     */
    fun getUnReadList() {
        viewModelScope.launch {
            // Null entries are dropped and a null list becomes empty, so observers never receive
            // null.
            launchFlow(false) { getUnReadList() }.next {
                // Copied into a new ArrayList, so each delivery is a list object of its own.
                _unReadList.value = ArrayList(it.data?.filterNotNull().orEmpty())
            }
        }
    }
}
