/*
 * Koin modules that build the app's object graph: one shared LoginEntity, eight ViewModels, and an
 * ApiService generated by Retrofit. appModules gathers the three modules so they can be loaded
 * together.
 */
package com.zallalin.pop.di.module

import com.google.gson.Gson
import com.zallalin.pop.data.LoginEntity
import com.zallalin.pop.di.baseUrl
import com.zallalin.pop.di.okHttpClient
import com.zallalin.pop.remote.http.ApiService
import com.zallalin.pop.ui.friend.FriendViewModel
import com.zallalin.pop.ui.hall.HallViewModel
import com.zallalin.pop.ui.login.LoginViewModel
import com.zallalin.pop.ui.login.profile.ProfileViewModel
import com.zallalin.pop.ui.personal.mine.MineViewModel
import com.zallalin.pop.ui.personal.modify.ModifyViewModel
import com.zallalin.pop.ui.photo.PhotoViewModel
import com.zallalin.pop.ui.record.RecordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Because this is a single, every injection of LoginEntity gets the same instance for the life of
 * the Koin container.
 */
val appModule = module {
    single {
        LoginEntity()
    }
}

val viewModelModule = module {
    viewModel {
        HallViewModel()
    }
    viewModel {
        ProfileViewModel()
    }
    viewModel {
        LoginViewModel()
    }
    viewModel {
        PhotoViewModel()
    }
    viewModel {
        FriendViewModel()
    }
    viewModel {
        RecordViewModel()
    }
    viewModel {
        MineViewModel()
    }
    viewModel {
        ModifyViewModel()
    }
}

val retrofitModule = module {
    single {
        createRetrofit()
    }
    single {
        // get<Retrofit>() resolves the singleton defined just above, so ApiService is created once
        // from that shared Retrofit.
        get<Retrofit>().create(ApiService::class.java)
    }
}

val appModules = listOf(appModule, viewModelModule, retrofitModule)

/**
 * The Gson converter maps JSON bodies to ApiService's types, and the client and base URL come from
 * the di package's values.
 */
fun createRetrofit(): Retrofit = Retrofit.Builder()
    .client(okHttpClient)
    .baseUrl(baseUrl)
    .addConverterFactory(GsonConverterFactory.create(Gson()))
    .build()
