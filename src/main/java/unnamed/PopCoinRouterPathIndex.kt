/*
 * Holds route path constants for the app's screens. Each is a full URL that shares one gateway
 * prefix and differs in its last segment, so it can be used as a compile-time constant.
 */
package unnamed

interface PopCoinRouterPathIndex {
    companion object {
        const val HOME = "http://gateway.pop.coin/pop-app/home"
        const val PHOTO = "http://gateway.pop.coin/pop-app/photo"
        const val LOGIN = "http://gateway.pop.coin/pop-app/login"
        const val RECORD = "http://gateway.pop.coin/pop-app/record"
        const val FRIEND = "http://gateway.pop.coin/pop-app/friend"
        const val SYSTEM_SETTING = "http://gateway.pop.coin/pop-app/setting"
    }

}
