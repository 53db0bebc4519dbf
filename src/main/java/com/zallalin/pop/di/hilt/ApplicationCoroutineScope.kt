/*
 * Provides one CoroutineScope that lives for the whole process to Hilt's singleton graph, with its
 * work dispatched on Dispatchers.IO.
 */
package com.zallalin.pop.di.hilt

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Installed in SingletonComponent, so every injection site gets the same scope.
 */
@InstallIn(SingletonComponent::class)
@Module
object ApplicationCoroutineScope {

    /**
     * Lives as long as the process; one failed child doesn't cancel the others.
     */
    @Provides
    @Singleton
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
