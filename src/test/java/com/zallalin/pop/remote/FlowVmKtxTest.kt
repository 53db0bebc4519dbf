/*
 * Checks the request layer and SingleLiveData. launchFlow turns a non-OK reply into an
 * ApiException for onError. It passes a new user's login reply through and leaves loading hidden.
 * SingleLiveData delivers each value once to each observer.
 */
package com.zallalin.pop.remote

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.zallalin.pop.AppTestBase
import com.zallalin.pop.data.LoginEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ApiException
import unnamed.LoadingManager
import unnamed.SingleLiveData

class FlowVmKtxTest : AppTestBase() {

    @Test
    fun requestFailsOnErrorCodeLetsNewUserThroughAndHidesLoading() = runBlocking {
        var error: Throwable? = null
        // No user is logged in, so infoUser gets a 401.
        launchFlow { infoUser() }.onError { error = it }.collect {}
        assertEquals(401, (error as ApiException).code)

        val reply = launchFlow { login(LoginEntity(loginType = 4, openId = "flow-new")) }.first()
        // Code 20001 comes back as a reply with a token in data, not as an error.
        assertEquals(20001, reply.code)
        assertTrue(reply.data!!.isNotEmpty())
        // Hiding the loading view is posted to the main looper, so run the looper before reading
        // the state.
        idle()
        assertEquals(LoadingManager.LoadingViewState.Hide, LoadingManager.loadingState.value)
    }

    /** The loading timer's ticks: each value once, the held one to no newcomer, whoever else stops observing. */
    @Test
    fun singleLiveDataDeliversEachValueOnceToEveryObserver() {
        val ticks = SingleLiveData<Long>()
        // Value 1 is set before anyone observes, so no observer ever receives it.
        ticks.setValue(1)
        val forever = mutableListOf<Long>()
        ticks.observeForever { forever += it }
        val (leaving, staying) = List(2) {
            object : LifecycleOwner {
                override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            }
        }
        val stayed = mutableListOf<Long>()
        ticks.observe(leaving) {}
        ticks.observe(staying) { stayed += it }
        // Removing one owner's observer must not stop delivery to the others.
        ticks.removeObservers(leaving)
        ticks.setValue(2)
        assertEquals(listOf(2L), forever)
        assertEquals(listOf(2L), stayed)
    }
}
