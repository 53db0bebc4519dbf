package com.zallalin.pop.base.utils

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 登录事件
 */
class LoginEvent(
    var login: Boolean = false
) : LiveEvent
