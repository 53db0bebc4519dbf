package com.zallalin.pop.base.utils

//退出登录
fun signOut() {
    MMKVUser.kv.clearAll()

    DataHolder.token.value = ""

    DataHolder.actionBeforeLogin.postValue(5)

}
