/*
 * Caches the signed-in user's token, profile, coins and visibility in the multi-process "owner"
 * store. Login state comes from the token, and signOut wipes the store and resets shared login
 * values.
 */
package com.zallalin.pop.base.utils

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.MMKVParcelableProperty
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvString
import com.zallalin.pop.data.User
import com.tencent.mmkv.MMKV

object MMKVUser : MMKVOwner {
    override val kv: MMKV = MMKV.mmkvWithID("owner", MMKV.MULTI_PROCESS_MODE)

    /**
     * 用户token
     */
    var authorization by mmkvString("")

    /**
     * 用户信息缓存
     */
    var user by MMKVParcelableProperty(User::class.java)

    /**
     * 金币数量
     */
    var coin by mmkvInt(0)

    /**
     * 是否可见
     */
    var isVisible by mmkvBool(true)


    /**
     * An empty token means signed out, which is both the default and the state after clearAll.
     */
    fun isLogin(): Boolean {
        return authorization.isNotEmpty()
    }

    fun updateUser(newUser: User) {
        user = newUser
    }
}

//退出登录
fun signOut() {
    // Every key in the owner store reverts to its default, including isVisible, which becomes true
    // again.
    MMKVUser.kv.clearAll()

    DataHolder.token.value = ""

    DataHolder.actionBeforeLogin.postValue(5)

}
