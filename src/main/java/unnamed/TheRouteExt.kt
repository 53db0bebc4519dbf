/*
 * Thin wrappers over TheRouter. Each builds a navigator for a path and navigates: one plainly, one
 * with a callback for a path no route matches, and one with a Bundle of extras.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback

fun navigation(path: String) {
    with(TheRouter.build(path)) {
        navigation()
    }
}

fun navigationCallback(path: String, block: () -> Unit) {
    with(TheRouter.build(path)) {
        // The cast selects the navigation overload that takes a Context and a callback.
        navigation(null as Context?, object : NavigationCallback() {
            // block runs only from onLost, when no route matches path.
            override fun onLost(navigator: Navigator) {
                super.onLost(navigator)
                block()
            }
        })
    }
}

fun navigation(path: String, bundle: Bundle) {
    with(TheRouter.build(path)) {
        // Extras must be attached before navigation() to reach the target.
        with(bundle)
        navigation()
    }
}
