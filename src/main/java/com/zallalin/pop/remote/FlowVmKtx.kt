/*
 * Turns ApiService calls into flows. launchFlow fires a single request, and nextLaunchFlow runs
 * one request per upstream value on punchService and fails the flow on rejected codes. Both pass
 * through wrapperRequestFlow, which adds a loading indicator, IO dispatch and error handling. The
 * other extensions attach error callbacks, or collect while ignoring failures.
 */
package com.zallalin.pop.remote

import com.dylanc.longan.logE
import com.zallalin.pop.base.utils.RESPONSE_NEW
import com.zallalin.pop.di.punchService
import com.zallalin.pop.remote.http.ApiService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import unnamed.ApiException
import unnamed.ExceptionHandle
import unnamed.LoadingManager

/**
 * Logs every failure, then returns cancellations untouched. Any other throwable goes to
 * ExceptionHandle first, and the same instance is returned so the caller can rethrow it.
 */
private fun catchException(throwable: Throwable): Throwable {
    logE("com.zallalin.popcoin.remote.launchFlow Exception: ${throwable.message}")
    throwable.printStackTrace()
    if (throwable is CancellationException) {
        return throwable
    }
    ExceptionHandle.handleException(throwable)
    return throwable
}

suspend fun <T> launchFlow(
    showLoading: Boolean = true,
    request: suspend ApiService.(api: ApiService) -> ApiResponse<T>
): Flow<ApiResponse<T>> {
    // The emitted 1 only triggers one request and is ignored; the receiver service is also passed
    // as the argument.
    return nextLaunchFlow(
        flow { emit(1) },
        showLoading = showLoading
    ) {
        this.request(this)
    }
}


suspend fun <T> Flow<T>.next(block: suspend (it: T) -> Unit) {
    catch { }.collect {
        block(it)
    }
}


suspend fun <F, T> nextLaunchFlow(
    flow: Flow<F>,
    showLoading: Boolean = true,
    request: suspend ApiService.(it: F) -> ApiResponse<T>
): Flow<ApiResponse<T>> {
    return flow.map {
        val response = punchService
            .request(it)
        // Responses that are not OK fail the flow, except code 20001
        if (!response.isOk && response.code != RESPONSE_NEW) {
            // A missing msg becomes an empty string, and a missing code becomes 0.
            throw ApiException(response.msg ?: "", response.code ?: 0)
        }
        response
    }
        .wrapperRequestFlow(showLoading)
}

fun <T> Flow<T>.onApiError(block: (it: Throwable, e: ApiException?) -> Unit): Flow<T> {
    return catch {
        block(it, it as? ApiException)
    }
}

fun <T> Flow<T>.onError(block: (it: Throwable) -> Unit): Flow<T> {
    return catch {
        block(it)
    }
}


fun <T> Flow<T>.onErrorMsg(block: (msg: String) -> Unit): Flow<T> {
    return onApiError { throwable, e ->
        block(e?.simpleMsg ?: throwable.message ?: "")
    }
}

fun <T> Flow<T>.wrapperRequestFlow(showLoading: Boolean = true): Flow<T> {
    // Loading is shown only when requested, but hideLoading runs on every completion, including
    // errors and cancellation.
    return this.onStart {
        if (showLoading) LoadingManager.showLoading()
    }
        .flowOn(Dispatchers.IO)
        .onCompletion {
            LoadingManager.hideLoading()
            if (it != null) {
                throw catchException(it)
            }
        }
}
