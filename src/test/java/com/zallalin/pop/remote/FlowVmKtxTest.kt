package com.zallalin.pop.remote

import com.zallalin.pop.AppTestBase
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
        var error: Throwable? = null
        launchFlow { infoUser() }.onError { error = it }.collect {}
        assertEquals(401, (error as ApiException).code)

        val reply = launchFlow { login(LoginEntity(loginType = 4, openId = "flow-new")) }.first()
        assertEquals(20001, reply.code)
        assertTrue(reply.data!!.isNotEmpty())
        idle()
        assertEquals(LoadingManager.LoadingViewState.Hide, LoadingManager.loadingState.value)
    }
}
