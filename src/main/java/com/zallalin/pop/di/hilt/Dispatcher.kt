/*
 * Qualifies injected CoroutineDispatchers by a string key; the four constants below are the keys
 * to pass.
 */
package com.zallalin.pop.di.hilt

import javax.inject.Qualifier

/**
 * Tells the CoroutineDispatchers of CoroutinesModule apart.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val value: String)

const val DEFAULT = "default"
const val IO = "io"
const val MAIN_IMMEDIATE = "main_immediate"
const val MAIN = "main"
