/*
 * Reads the clipboard text and, when it contains appmaker and parses as a URI with a non-blank
 * inviteCode query parameter, returns that code and calls clearFirstClipboardData; every other
 * case returns null and leaves the clipboard alone.
 */
package com.zallalin.pop.di

import android.net.Uri
import com.dylanc.longan.logE
import com.zallalin.pop.App
import com.zallalin.pop.base.utils.clearFirstClipboardData
import com.zallalin.pop.base.utils.clipBoardData

object ClipDataManager {

    fun parseInviteCode(): String? {
        val context = App.context //获取Context对象，具体看你的环境
        val clipData = context.clipBoardData()
        logE(" clipData:$clipData")
        if (clipData.isNotEmpty()){
            if (clipData.contains("appmaker")){
                val data  = Uri.parse(clipData)
                val inviteCode = data.getQueryParameter("inviteCode")
                if (!inviteCode.isNullOrBlank()){
                    context.clearFirstClipboardData()
                    return inviteCode
                }
            }
        }
        return null
    }
}
