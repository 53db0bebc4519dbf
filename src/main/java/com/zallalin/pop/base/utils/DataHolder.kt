/*
 * Process-wide LiveData for the login token, the pre-login action, the loading state and the task
 * code.
 */
package com.zallalin.pop.base.utils

import androidx.lifecycle.MutableLiveData
import unnamed.LoadingManager

object DataHolder {
    val token = MutableLiveData<String>()
    /**
     * True only when the token is null or empty and actionBeforeLogin holds 5.
     */
    val isSignOut: Boolean
        get() = token.value.isNullOrEmpty() && actionBeforeLogin.value ==5

    val actionBeforeLogin = MutableLiveData<Int>()
    val loadingState = MutableLiveData<LoadingManager.LoadingViewState>()
    val taskCode = MutableLiveData<String>()
}
