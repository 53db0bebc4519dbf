/*
 * Holds server choice and debug settings in the multi-process "publish" store. apiIsProduct
 * defaults to true, and customIp stays empty until it is set.
 */
package com.zallalin.pop.base.utils

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvString
import com.tencent.mmkv.MMKV

object MMKVPublish : MMKVOwner {
    override val kv: MMKV = MMKV.mmkvWithID("publish", MMKV.MULTI_PROCESS_MODE)

    /**
     * 是否为正式服务器
     */
    var apiIsProduct by mmkvBool(true)

    /**
     * Debug
     * - 自定义ip
     * - 是否调试过一次
     */
    var customIp by mmkvString("")
    var hasDebugOnce by mmkvBool(false)
}
