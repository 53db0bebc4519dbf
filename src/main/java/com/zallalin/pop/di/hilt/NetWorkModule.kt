/*
 * Hilt module that supplies the networking chain: an OkHttpClient, a Retrofit built on it with
 * Gson conversion, and the ApiService created from that Retrofit. The client matches the one in
 * ServiceManager, but it also logs each use of Authorization in masked form. None of the providers
 * is scoped, so every injection point gets a newly built client, Retrofit and service.
 */
package com.zallalin.pop.di.hilt

import android.content.Context
import android.webkit.WebSettings
import com.dylanc.longan.application
import com.dylanc.longan.logD
import com.dylanc.longan.logE
import com.google.gson.Gson
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.di.baseUrl
import com.zallalin.pop.remote.http.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 提供项目中需要使用的第三方库实例，比如 Retrofit,OkHttpClient 等
 */

@InstallIn(SingletonComponent::class)
@Module
object NetWorkModule {

    /**
     * Application interceptors run before the network interceptor, so the request that reaches the
     * server, and whose response is logged below, already carries the User-Agent and Authorization
     * set here.
     */
    @Provides
    fun provideOkHttpClient(
        @ApplicationContext context: Context
    ): OkHttpClient {
        return OkHttpClient
            .Builder()
            .addNetworkInterceptor {
                val request = it.request()
                val response = it.proceed(request)
                when (response.code) {
                    200 -> {
                        logE("network success: ${response.body}    ${response.message}")
                    }
                    10001 -> {
                        logE("network error: ${response.message}")
                    }
                    else -> logE("error: ${response.code}    ${response.body}      ${response.message}")
                }
                response
            }
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            .addInterceptor { chain: Interceptor.Chain ->
                val builder: Request.Builder = chain.request().newBuilder()
                builder.removeHeader("User-Agent").addHeader("User-Agent", WebSettings.getDefaultUserAgent(application))

                MMKVUser.let {
                    if (it.authorization.isNotEmpty()) {
                        builder.addHeader("Authorization", "Bearer ${it.authorization}")
                        // Only the fixed text Bearer *** is logged, never the token itself; no
                        // header or log line is produced when the stored token is empty.
                        logD("Authorization:   Bearer ***")
                    }
                }
                chain.proceed(builder.build())
            }
            .build()
    }

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val gson = Gson()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun providePsService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
