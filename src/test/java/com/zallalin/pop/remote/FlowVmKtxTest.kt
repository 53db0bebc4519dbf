package com.zallalin.pop.remote

import android.os.Looper
import com.zallalin.pop.AppTestBase
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.zallalin.pop.data.LoginEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ApiException
import unnamed.LoadingManager

class FlowVmKtxTest : AppTestBase() {

    @Test
    fun requestFailsOnErrorCodeLetsNewUserThroughAndHidesLoading() = runBlocking {
        // Screens observe the loading state on the main thread before their first request.
        LoadingManager.loadingState.observeForever { }
        var error: Throwable? = null
        launchFlow { infoUser() }.onError { error = it }.collect {}
        assertEquals(401, (error as ApiException).code)

        val reply = launchFlow { login(LoginEntity(loginType = 4, openId = "flow-new")) }.first()
        assertEquals(20001, reply.code)
        assertTrue(reply.data!!.isNotEmpty())
        idle()
        assertEquals(LoadingManager.LoadingViewState.Hide, LoadingManager.loadingState.value)
    }

    @Test
    fun loadingHidesItselfAfterFiveSeconds() {
        LoadingManager.loadingState.observeForever { }
        LoadingManager.showLoading()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(LoadingManager.LoadingViewState.Show, LoadingManager.loadingState.value)
        Thread.sleep(5100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(LoadingManager.LoadingViewState.Hide, LoadingManager.loadingState.value)
    }
}
