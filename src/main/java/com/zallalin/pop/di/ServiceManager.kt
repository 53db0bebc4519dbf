/*
 * Builds, outside of Hilt, a shared OkHttp client and a Retrofit ApiService for the app's backend.
 * Each request passes the application interceptors in order: first the logging one, then one that
 * sets User-Agent and Authorization. The network interceptor then logs the response by its status
 * code. The client and the service are created lazily on first use and then kept for the life of
 * the process.
 */
package com.zallalin.pop.di

import android.webkit.WebSettings
import com.dylanc.longan.logE
import com.google.gson.Gson
import com.zallalin.pop.App
import com.zallalin.pop.base.utils.MMKVPublish
import com.zallalin.pop.base.utils.MMKVUser
import com.zallalin.pop.remote.http.ApiService
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

const val URL_PRIVACY_POLICY = "http://privacypolicy.appmaker.example/"

const val URL_PRIVACY_SERVICE = "https://www.app-privacy-policy.com/live.php?token=PRIVACY_POLICY_TOKEN"

val okHttpClient: OkHttpClient by lazy {
    OkHttpClient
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
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        })
        .addInterceptor { chain: Interceptor.Chain ->
            val builder: Request.Builder = chain.request().newBuilder()
            // Removing before adding leaves exactly one User-Agent header, the WebView default, in
            // place of whatever the caller set.
            builder.removeHeader("User-Agent").addHeader("User-Agent", WebSettings.getDefaultUserAgent(App.context))

            MMKVUser.let {
                // The token is read from MMKVUser on every request, so logging in or out takes
                // effect without rebuilding the client; an empty token means no Authorization
                // header is sent.
                if (it.authorization.isNotEmpty()) {
                    builder.addHeader("Authorization", "Bearer ${it.authorization}")
                }
            }
            chain.proceed(builder.build())
        }
        .build()
}

val contentType = "application/json".toMediaType()

val punchService: ApiService by lazy {
    Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .build().create()
}

/**
 * The production server, or the custom host (host:port) that the publish settings name.
 */
val baseUrl: String
    get() = if (MMKVPublish.apiIsProduct) "https://apicoin.appmaker-api.example/" else "http://${MMKVPublish.customIp}/"

inline fun <reified T> providerService(retrofit: Retrofit): T = retrofit.create(T::class.java)
