package com.zallalin.pop.base.utils

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 发送 图片  消息
 */
class PictureSendEvent : LiveEvent
