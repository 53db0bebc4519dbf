/*
 * Guest check backed by the stored MMKVUser. A navigation is intercepted only for guests heading
 * to an id listed in interceptorPages.
 */
package com.zallalin.pop.base.route

import androidx.navigation.NavController
import com.zallalin.pop.base.utils.MMKVUser

class GuestRouteInterceptorImpl : GuestInterceptor {
    /**
     * A missing user or a null isVisitor counts as not a guest.
     */
    override fun isGuest(): Boolean = MMKVUser.user?.isVisitor?.let {
        it == 1
    } ?: false

    override fun needInterceptor(
        controller: NavController,
        resId: Int
    ): Boolean {
        return isGuest() && interceptorPages.contains(resId)
    }

    override fun toBindGuest(controller: NavController) {
    }

    companion object {
        // 默认需要拦截的页面
        val interceptorPages = arrayListOf(
            1
        )
    }

}
