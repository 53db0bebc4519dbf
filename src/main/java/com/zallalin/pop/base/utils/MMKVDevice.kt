/*
 * Stores device-level flags and timestamps in the single-process MMKV store "device". Each
 * delegated property reads and writes that store on every access, and returns its default until it
 * is first written.
 */
package com.zallalin.pop.base.utils

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvString
import com.tencent.mmkv.MMKV

object MMKVDevice : MMKVOwner {
    /**
     * Created without a process mode, unlike the "publish" and "owner" stores.
     */
    override val kv = MMKV.mmkvWithID("device")

    /**
     * 邀请人用户id
     */
    var inviterUid by mmkvString("")
    /**
     * 首次启动标识
     */
    var launchFlag by mmkvBool(true)

    /**
     * 上次提示的版本号
     */
    var lastUpdateVersionName by mmkvString("")

    /**
     * 拍照引导标识
     */
    var photoGuide by mmkvBool(true)


    /**
     * 上次检测组件的时间
     */
    var lastWidgetCheckTime by mmkvLong(0)

    /**
     * 上次检测通知组件的时间
     */
    var lastNoticeWidgetCheckTime by mmkvLong(0)

    /**
     * MIUI组件状态
     */
    var miuiWidgetStatus by mmkvInt(0)

    /**
     * 是否为小米MIUI
     */
    var isMiui by mmkvBool(false)

    var hasPhone by mmkvBool(false)

}
