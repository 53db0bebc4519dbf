package com.zallalin.pop.ui.bridge

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import unnamed.PopCoinRouterPathIndex
import unnamed.navigation

class BridgeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("path")
        // A missing or empty "path" extra falls back to the home route.
        if (path.isNullOrEmpty()) {
            navigation(PopCoinRouterPathIndex.HOME)
        } else {
            navigation(path)
        }
        // Tag with the class name of the first stack frame the logger does not skip
        val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
        log(LogLevel.ERROR, tag ?: "", "bridge activity called!", null)
        // The activity only routes, so it closes right after navigating.
        finish()
    }
}
