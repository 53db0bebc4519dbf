/*
 * Shows a hall screen that stacks task, invite and record lists in one RecyclerView through a
 * ConcatAdapter fed by HallViewModel.hall. initView binds the views, registers the observers, then
 * loads data. Pull-to-refresh, login events and picture-send events reload the data without a
 * loading indicator. Tapping a task either starts it (records it, then stores login state or
 * shares) or claims its reward and reloads. Both sign-in buttons show the cached sign data, or
 * call signIn and then refresh the balance.
 */
package com.zallalin.pop.ui.hall

import android.os.Bundle

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration

import com.dylanc.longan.shareText
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zallalin.pop.base.fragment.BaseFragment
import com.zallalin.pop.base.utils.DataHolder
import com.zallalin.pop.base.utils.LoginEvent
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.base.utils.PictureSendEvent
import com.zallalin.pop.base.utils.doOnClick
import com.zallalin.pop.base.utils.refresh
import com.zallalin.pop.base.utils.toast
import com.zallalin.pop.databinding.FragmentHallBinding
import com.zallalin.pop.ext.logEvent
import com.zallalin.pop.ext.logEventForFb
import com.zallalin.pop.ui.hall.adapter.InviteAdapter
import com.zallalin.pop.ui.hall.adapter.RecordAdapter
import com.zallalin.pop.ui.hall.adapter.TaskAdapter
import com.zallalin.pop.ui.hall.pop.showSignPop

import org.koin.androidx.viewmodel.ext.android.viewModel

class HallFragment : BaseFragment<FragmentHallBinding>() {

    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }
    private val taskAdapter: TaskAdapter by lazy {
        TaskAdapter {

            // Status 0 records the task and acts on its type. Status 1 claims the reward, then
            // reloads the hall quietly. Any other status is ignored.
            if (it.status == 0) {
                viewModel.addTask(it)
                when (it.type) {
                    // Type 1 only stores the task code and action 3 in DataHolder. Nothing is sent
                    // or navigated from here.
                    1 -> {
                        DataHolder.apply {
                            taskCode.value = it.code
                            actionBeforeLogin.value = 3
                        }
                    }

                    // Each analytics call gets its own Bundle. share_loc is 1 here and 2 for the
                    // invite card.
                    2 -> {
                        val bundle = Bundle()
                        bundle.putInt("share_loc", 1)
                        logEvent("share", bundle)
                        val bundleFb = Bundle()
                        bundleFb.putInt("share_loc", 1)
                        logEventForFb("share", bundleFb)
                        share()
                    }
                }
            } else if (it.status == 1) {
                viewModel.claim(it) {
                    viewModel.activityMain(false)
                }
            }
        }
    }
    private val inviteAdapter: InviteAdapter by lazy {
        InviteAdapter {
            val bundle = Bundle()
            bundle.putInt("share_loc", 2)
            logEvent("share", bundle)
            val bundleFb = Bundle()
            bundleFb.putInt("share_loc", 2)
            logEventForFb("share", bundleFb)

            // The second task (index 1) is the one recorded for an invite tap. With fewer than two
            // tasks, the share still happens but nothing is recorded.
            viewModel.hall.value?.let { hall ->
                if (!hall.tasks.isNullOrEmpty() && hall.tasks.size >= 2) {
                    viewModel.addTask(hall.tasks[1])
                }
            }
            share()
        }
    }
    private val recordAdapter: RecordAdapter by lazy {
        RecordAdapter()
    }
    internal val viewModel: HallViewModel by viewModel<HallViewModel>()

    /**
     * Runs after every hall emission, so the three adapters are attached only once the first data
     * has arrived.
     */
    private fun concatAdapter() {
        concatAdapter.apply {
            addAdapter(taskAdapter)
            addAdapter(inviteAdapter)
            addAdapter(recordAdapter)
        }
    }

    private fun observe() {
        viewModel.hall.observe(viewLifecycleOwner) { res ->
            res.tasks?.let {
                // The task list is replaced wholesale. The invite card takes the second task's
                // description, as in the invite click handler.
                taskAdapter.list = res.tasks.toMutableList()
                if (res.tasks.isNotEmpty() && res.tasks.size >= 2) {
                    inviteAdapter.des = res.tasks[1].description
                }
            }
            inviteAdapter.apply {
                rewards = res.nextReward
                // Rebinds position 0 of the invite adapter so the new rewards show.
                notifyItemChanged(0)
            }
            // Null or empty records clear the record list instead of keeping stale rows.
            if (!res.records.isNullOrEmpty()) {
                recordAdapter.list = res.records.toMutableList()
            } else {
                recordAdapter.list = mutableListOf()
            }
            concatAdapter()
        }
        LiveEventBus.config().autoClear(true).lifecycleObserverAlwaysActive(true)
        LiveEventBus.get(LoginEvent::class.java).observe(viewLifecycleOwner) { event ->
            requestData(false)
        }
        LiveEventBus.get(PictureSendEvent::class.java).observe(viewLifecycleOwner) { event ->
            requestData(false)
        }
    }

    /**
     * daySign runs only for a logged-in user, while activityMain always runs. The default true
     * shows loading on the first load only.
     */
    private fun requestData(isShowLoading: Boolean = true) {
        viewModel.apply {
            if (MMKVUser.isLogin()) {
                daySign()
            }
            activityMain(isShowLoading)
        }
    }

    /**
     * Does nothing until hall has a value.
     */
    internal fun share() {
        viewModel.hall.value?.run {
            shareText(this.shareTemplate)
        }
    }

    /**
     * A cached sign value opens the popup directly. Otherwise signIn's callback opens it, may
     * toast, and then refreshes the balance.
     */
    private fun signReward() {
        viewModel.sign.value?.let {
            requireContext().showSignPop(it)
        } ?: run {
            viewModel.signIn {
                requireContext().showSignPop(it)
                viewModel.signAmount.value?.let { amount ->
                    if (amount.toIntOrNull() ?: -1 > 0) {
                        toast("Sign in successfully + ${viewModel.signAmount.value.toString()}coins")
                    }
                }
                viewModel.balance()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = this@HallFragment
            vm = viewModel
            refreshLayout.refresh {
                requestData(false)
            }
            // With no item animator, notifyItemChanged rebinds rows without a change animation.
            rv.itemAnimator = null
            rv.adapter = concatAdapter
            rv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            checkIn.doOnClick {
                this@HallFragment.signReward()
            }
            signReward.doOnClick {
                this@HallFragment.signReward()
            }
        }
        // Observers are registered before the first request, which shows the loading indicator.
        observe()
        requestData()
    }
}
