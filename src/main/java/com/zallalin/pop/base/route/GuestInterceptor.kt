/*
 * Contract for detecting guest users and intercepting or redirecting their navigation.
 */
package com.zallalin.pop.base.route

import androidx.navigation.NavController

interface GuestInterceptor {

    fun isGuest(): Boolean

    fun needInterceptor(controller: NavController, resId: Int): Boolean

    fun toBindGuest(controller: NavController)
}
