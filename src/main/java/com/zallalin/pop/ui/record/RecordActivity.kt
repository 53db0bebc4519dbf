/*
 * Shows a paged, filterable list of records. The filter popup, pull-to-refresh and the first load
 * all go through onRefresh, and load-more goes straight to momentList. momentList stores whether
 * the request appends, works out the paging cursor and asks the view model for data. The
 * recordList observer reads that stored flag to either append the results or replace the whole
 * list.
 */
package com.zallalin.pop.ui.record

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zallalin.pop.R
import com.zallalin.pop.base.activity.BaseAppcompatActivity
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.data.RecordItem
import com.zallalin.pop.databinding.ActiviytRecordBinding
import com.zallalin.pop.ui.popup.showFilterPop
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordActivity : BaseAppcompatActivity<ActiviytRecordBinding>() {

    private val viewModel : RecordViewModel by viewModel()

    private val recordAdapter : RecordAdapter by lazy { RecordAdapter() }

    /**
     * Written by momentList before each request and read by the recordList observer when results
     * arrive, so it always describes the most recent request.
     */
    var isLoadMore = false
    /**
     * Sent with every request; only the filter popup changes it, and it then reloads from the
     * first page.
     */
    var queryType = 1 //分类 1=显示全部
    /**
     * On load-more this is the momentId of the last item shown, not an item count; for example, a
     * list ending at momentId 57 makes the next request start at 57.
     */
    var start = 0 //分页查询的start

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            Glide.with(this@RecordActivity)
                .load(R.drawable.ic_record)
                .into(ivTitle)
            title.text = getString(R.string.record)
            confirm.run {
                visibility = View.VISIBLE
                text = getString(R.string.all)
                intervalsClick {
                    // The popup opens anchored to the confirm button with the current type, and
                    // its callback gets the chosen type and its label.
                    this@RecordActivity.showFilterPop(confirm, queryType) { type, typeText ->
                        queryType = type
                        confirm.text = typeText
                        onRefresh()
                    }
                }
            }
            back.intervalsClick { finish() }
        }
        binding.recyclerView.apply {
            adapter = recordAdapter
            layoutManager = LinearLayoutManager(this@RecordActivity)
        }
        recordAdapter.setEmptyView(getEmptyView())
        // Load-more results are appended; any other result replaces the list, so a refresh or
        // filter change drops earlier pages.
        viewModel.recordList.observe(this) {
            if (isLoadMore) {
                recordAdapter.addData(it)
            } else {
                recordAdapter.setNewInstance(it as MutableList<RecordItem>)
            }
            // This ends only the pull-to-refresh animation, because onLoadMore schedules the end
            // of loading more on its own.
            binding.smartRefreshLayout.finishRefresh()
        }
        // First load, with type 1 and start 0.
        onRefresh()
        //各种监听
        binding.smartRefreshLayout.run {
            setEnableAutoLoadMore(true)
            val listener = object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // 1秒后结束加载更多
                    binding.smartRefreshLayout.finishLoadMore(1000)
                    // Asks for the page after the last item currently shown.
                    momentList(true)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    this@RecordActivity.onRefresh()
                }
            }
            setOnRefreshLoadMoreListener(listener)
        }
    }

    /**
     * 获取空布局
     */
    private fun getEmptyView() = layoutInflater.inflate(R.layout.empty_view, binding.recyclerView, false).apply {
        findViewById<TextView>(R.id.tv_empty).run { text = context.getString(R.string.nothing_here) }
    }

    /**
     * 下拉刷新监听,刷新列表
     */
    fun onRefresh() {
        momentList(false)
    }

    /**
     * 分页条件start
     */
    private fun momentList(isLoadMore : Boolean = false) {
        // Stored before the request because the observer uses it later to decide how to apply the
        // results.
        this.isLoadMore = isLoadMore
        start = if (isLoadMore) {
            // With an empty list there is no last item, so the cursor falls back to 0, the same as
            // a refresh.
            recordAdapter.data.lastOrNull()?.momentId ?: 0
        } else {
            0
        }
        viewModel.getRecordData(queryType, start.toLong())
    }


}
