/*
 * Event type for LiveEventBus carrying one mutable flag, isLive, which defaults to false.
 */
package com.zallalin.pop.base.utils

import com.jeremyliao.liveeventbus.core.LiveEvent

class TokenEvent(
    // 是否登录状态
    var isLive: Boolean = false
) : LiveEvent
