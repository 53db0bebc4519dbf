/*
 * Hilt module in the singleton component that supplies the AppDatabase from
 * AppDatabase.getInstance, built on the application context rather than on any activity's context.
 */
package com.zallalin.pop.di

import android.content.Context
import com.zallalin.pop.data.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class DataBaseModule {
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.getInstance(context)
    }
}
