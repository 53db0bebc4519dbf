package com.zallalin.pop;

import android.app.Application;
import android.content.Context;

import com.zallalin.pop.di.hilt.ApplicationCoroutineScope;
import com.zallalin.pop.di.hilt.NetWorkModule;
import com.zallalin.pop.messaging.FireBaseHelper;
import com.zallalin.pop.remote.http.ApiService;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-level object graph. It builds the network stack and the app coroutine scope, and
 * injects App.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppComponentImpl extends AppComponentBase {
  public final AppComponentImpl component = this;

  public final v8.a_2 applicationContextModule;

  public y8.a_2<OkHttpClient> okHttpClientProvider;

  public y8.a_2<Retrofit> retrofitProvider;

  public y8.a_2<ApiService> apiServiceProvider;

  public y8.a_2<CoroutineScope> applicationScopeProvider;

  public AppComponentImpl(v8.a_2 applicationContextModuleParam) {
    // Stored first, because case 2 of SwitchingProvider reads its context whenever the
    // OkHttpClient is built.
    this.applicationContextModule = applicationContextModuleParam;


    initialize();

  }

  private void initialize() {
    // Each id selects a case in SwitchingProvider.get(). Providers reach each other only inside
    // get(), so all four fields must be set before the first get(). Their order here does not
    // matter.
    this.okHttpClientProvider = x8.a_2.a(new SwitchingProvider<>(component, 2));
    this.retrofitProvider = x8.a_2.a(new SwitchingProvider<>(component, 1));
    this.apiServiceProvider = x8.a_2.a(new SwitchingProvider<>(component, 0));
    this.applicationScopeProvider = x8.a_2.a(new SwitchingProvider<>(component, 3));
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(component);
  }

  @Override
  public final ViewModelComponentBuilder activityComponentBuilder() {
    return new ViewModelComponentBuilder(component);
  }

  @Override
  public final void injectApp(App app) {
    app.fireBaseHelper = createFireBaseHelper();
  }

  // Asking for the ApiService pulls the whole chain: ApiService needs Retrofit, which needs
  // OkHttpClient.
  public final FireBaseHelper createFireBaseHelper() {
    Application application = d0.d_2.p(applicationContextModule.a);
    d0.d_2.g(application);
    return new FireBaseHelper(
        application,
        apiServiceProvider.get(),
        applicationScopeProvider.get());
  }

  // Builds one binding per id: 0 ApiService, 1 Retrofit, 2 OkHttpClient, 3 CoroutineScope.
  public static final class SwitchingProvider<T> implements y8.a_2<T> {
    public final AppComponentImpl appComponent;

    public final int id;

    public SwitchingProvider(
        AppComponentImpl appComponentParam,
        int idParam) {
      this.appComponent = appComponentParam;
      this.id = idParam;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: { // com.zallalin.pop.remote.http.ApiService
          Retrofit retrofit = appComponent.retrofitProvider.get();
          ApiService service = NetWorkModule.INSTANCE.providePsService(retrofit);
          d0.d_2.g(service);
          return (T) service;
        }

        case 1: { // retrofit2.Retrofit
          OkHttpClient client = appComponent.okHttpClientProvider.get();
          Retrofit retrofit = NetWorkModule.INSTANCE.provideRetrofit(client);
          d0.d_2.g(retrofit);
          return (T) retrofit;
        }

        case 2: { // okhttp3.OkHttpClient
          Context context = appComponent.applicationContextModule.a;
          d0.d_2.g(context);
          OkHttpClient client = NetWorkModule.INSTANCE.provideOkHttpClient(context);
          d0.d_2.g(client);
          return (T) client;
        }

        case 3: { // kotlinx.coroutines.CoroutineScope
          CoroutineScope scope = ApplicationCoroutineScope.INSTANCE.provideApplicationScope();
          d0.d_2.g(scope);
          return (T) scope;
        }

        // Only the ids passed in initialize() are valid. Any other id is a wiring error.
        default: throw new AssertionError(id);
      }
    }
  }
}
