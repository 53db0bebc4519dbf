/*
 * NavController extensions that wrap navigation and back-stack pops so that failures are logged or
 * swallowed instead of thrown. Successful navigations are also published through the
 * safelyNavigate LiveData.
 */
package com.zallalin.pop.base.route

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName

/**
 * Receives the destination id after each successful safelyNavigate, but only while something
 * observes it.
 */
val safelyNavigate = MutableLiveData<Int>()

private val guestInterceptor by lazy {
    GuestRouteInterceptorImpl()  // 懒加载实现
}

private fun interceptBeforeNavigate(
    navController: NavController, resId: Int
): Boolean {
    return false
}

/**导航之前执行拦截*/
fun NavController.guestIntercept():Boolean{
    // 未登录
    if (guestInterceptor.isGuest()) {
        // Returns true for guests after handing off to toBindGuest, so callers know to skip their
        // own navigation.
        guestInterceptor.toBindGuest(this)
        return true
    }
    return false
}

fun NavController.safelyBack(
    currentDestinationId: Int
) {
    runCatching {
        // Pops inclusively only when the given id is on top, so a repeated call after the screen
        // has left does nothing.
        if (currentDestination?.id == currentDestinationId) {
            popBackStack(
                currentDestinationId,
                true
            )
        }
    }
}

@SuppressLint("RestrictedApi")
fun NavController.safelyBackCount(count:Int) {
    try {
        // Walks a copy of the back stack from top to bottom. For example, a stack of A, B, C with
        // count 1 lands on B and pops back to it, removing only C.
        val iterator: Iterator<NavBackStackEntry> = java.util.ArrayDeque(currentBackStack.value).descendingIterator()
        var node = if (iterator.hasNext()) iterator.next() else null
        for (i in 0 until count) {
            if (iterator.hasNext()) {
                node = iterator.next()
                // A nested graph entry uses no step of its own, because the walk moves past it
                // when another entry lies below.
                if (node?.destination is NavGraph && iterator.hasNext()) {
                    // 处理子图嵌套
                    node = iterator.next()
                }
            }
        }
        // 确保找到的目标条目有效
        node?.destination?.let { targetNode ->
            popBackStack(
                targetNode.id,
                false
            )
        }
    } catch (e: Exception) {
        val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
        log(LogLevel.ERROR, tag ?: "", e, null)
    }
}


fun NavController.safelyNavigate(resId: Int, args: Bundle? = null) {
    try {
        if (!interceptBeforeNavigate(this, resId)) {
            navigate(resId, args, null)
            safelyNavigate.apply {
                if (hasObservers()) {
                    value = resId
                }
            }
        }
    } catch (e: Exception) {
        val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
        log(LogLevel.ERROR, tag ?: "", e, null)
    }
}

inline fun NavController.safelyNavigateArgs(
    resId: Int, crossinline bundleBuilder:Bundle.()->Unit
) {
    safelyNavigate(resId, Bundle().apply(bundleBuilder))
}
