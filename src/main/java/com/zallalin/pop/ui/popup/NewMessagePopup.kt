package com.zallalin.pop.ui.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.longan.loge
import com.lxj.xpopup.core.BottomPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.data.ReadParams
import com.zallalin.pop.data.UnReadRecordItem
import com.zallalin.pop.databinding.PopNewRecordListBinding
import com.zallalin.pop.remote.launchFlow
import com.zallalin.pop.remote.next
import com.zallalin.pop.ui.record.RecordNewMessageAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lxj.xpopup.core.PopupInfo

class NewMessagePopup(context: Context) : BottomPopupView(context) {

    /**
     * This must be set before onCreate. Scroll positions index this list directly, so it must
     * match the adapter's data.
     */
    lateinit var records: List<UnReadRecordItem>

    lateinit var dismissBlock: () -> Unit

    /**
     * 已设置为已读的id列表
     */
    private val readedMomentIdList: MutableList<Int> = mutableListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.pop_new_record_list
    }

    override fun onCreate() {
        super.onCreate()

        val binding = PopNewRecordListBinding.bind(popupImplView)

        binding.ivClose.intervalsClick {
            dismiss()
        }

        val recyclerView: RecyclerView = binding.recyclerView
        val adapter = RecordNewMessageAdapter()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Only a MutableList passes this cast; any other List gives null here.
        adapter.setNewInstance(records as? MutableList<UnReadRecordItem>)
        // 监听当前显示的item位置
        recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // Only rows that are completely visible count as read.
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val view = layoutManager.findViewByPosition(i)
                    if (view != null) {
                        // 可见数据的id
                        val id = records[i].id
                        // 避免重复设置已读
                        if (!readedMomentIdList.contains(id)) {
                            // The id is recorded as soon as the request starts, whatever its
                            // result, so a failed request is not repeated while this popup lives.
                            tagRead(id)
                            readedMomentIdList.add(id)
                            loge("records:$readedMomentIdList")
                        }
                    }
                }
            }
        })
        recyclerView.adapter = adapter
        binding.executePendingBindings()
    }

    /**
     * dismissBlock is lateinit and runs on every dismiss, so the caller must set it before show().
     */
    override fun onDismiss() {
        dismissBlock.invoke()
        super.onDismiss()
    }

    /**
     * 设置已读
     */
    fun tagRead(momentId: Int) {
        // Each call launches in a new scope on the IO dispatcher, separate from the popup's
        // lifetime.
        CoroutineScope(Dispatchers.IO).launch {
            launchFlow {
                it.readRecord(ReadParams(momentId))
            }.next {
                loge("设置已读调用 ${it.isOk}")
            }
        }
    }
}

fun Context.showNewMessagePop(
    records: List<UnReadRecordItem>,
    dismissBlock: () -> Unit
) {

    val popup = NewMessagePopup(this)

    popup.popupInfo = PopupInfo().apply {
        isRequestFocus = true
        isDismissOnBackPressed = false
        isDismissOnTouchOutside = false
        isDestroyOnDismiss = true
    }

    // Both lateinit fields must be set before show(), because onCreate and onDismiss read them.
    popup.records = records
    popup.dismissBlock = dismissBlock

    popup.show()
}
