package com.zallalin.pop.base.utils

fun currentTime(): Long = System.currentTimeMillis()
