/*
 * View extensions for click handling and lists. They gate actions behind the MMKVUser login check,
 * close the hosting page, give indexed child access and wire a SmartRefreshLayout refresh
 * callback.
 */
package com.zallalin.pop.base.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zallalin.pop.base.activity.BaseAppcompatActivity

import unnamed.PopCoinRouterPathIndex
import unnamed.navigation

// Runs the block only for a logged-in user, otherwise opens the login page
fun View.doOnClick(block: () -> Unit) {
    setOnClickListener {
        // Login is checked at each click, not when the listener is set, so a later login takes
        // effect at once.
        if (!MMKVUser.isLogin()) {
            navigation(PopCoinRouterPathIndex.LOGIN)
        } else {
            block.invoke()
        }
    }
}

fun View.closePage(context: Context) {
    setOnClickListener {
        context.let {
            // Only a BaseAppcompatActivity is finished; with any other context the click does
            // nothing.
            if (it is BaseAppcompatActivity<*>) {
                it.finish()
            }
        }
    }
}

fun ViewGroup.indexChild(index: Int): View {
    return this.getChildAt(index)
}

fun SmartRefreshLayout.refresh(refresh: (() -> Unit)) {
    // The content stays still while the header is pulled.
    this.setEnableHeaderTranslationContent(false)
    this.setOnRefreshListener {
        // Any refresh in progress is finished first. The callback runs next, and autoRefresh is
        // then triggered.
        if (it.state == RefreshState.Refreshing) {
            it.finishRefresh()
        }
        refresh.invoke()
        it.autoRefresh()
    }
}
