/*
 * Builds the application-wide object graph. It holds the application context module and four
 * providers: the HTTP client, the Retrofit instance, the API service and the application coroutine
 * scope. Each provider is a cached SwitchingProvider whose id chooses which module method runs.
 * Dependencies are fetched through the component's other provider fields, so the first request for
 * the API service builds the client and then Retrofit. injectApp fills the App's FireBaseHelper
 * from these cached values. The component also hands out builders for service and
 * retained-activity subcomponents.
 */
package com.zallalin.pop;

import android.app.Application;
import android.content.Context;

import com.zallalin.pop.di.hilt.ApplicationCoroutineScope;
import com.zallalin.pop.di.hilt.NetWorkModule;
import com.zallalin.pop.messaging.FireBaseHelper;
import com.zallalin.pop.remote.http.ApiService;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppComponentImpl extends AppComponentBase {
  // Points at this same instance; providers and builders receive it so they can reach the shared
  // provider fields.
  public final AppComponentImpl component = this;

  public final ApplicationContextModule applicationContextModule;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<ApiService> apiServiceProvider;

  public Provider<CoroutineScope> applicationScopeProvider;

  public AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;


    // The module field is set before the providers exist, so it is in place whenever the client
    // provider first reads it.
    initialize();

  }

  private void initialize() {
    // DoubleCheck caches the first result, so each value is built at most once per component.
    // Assignment order builds nothing, because a SwitchingProvider reads its sibling fields only
    // when get is first called.
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 2));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 1));
    this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 0));
    this.applicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 3));
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(component);
  }

  @Override
  public final ActivityRetainedCBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(component);
  }

  @Override
  public final void injectApp(App app) {
    app.fireBaseHelper = createFireBaseHelper();
  }

  public final FireBaseHelper createFireBaseHelper() {
    // Turns the module's context into an Application; the precondition throws if none is returned.
    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    Preconditions.checkNotNullFromProvides(application);
    // A new helper is built on each call, but the service and scope it receives are the
    // component's cached single instances.
    return new FireBaseHelper(
        application,
        apiServiceProvider.get(),
        applicationScopeProvider.get());
  }

  // One class serves as all four providers; the id fixed at construction picks the case that get
  // runs.
  public static final class SwitchingProvider<T> implements Provider<T> {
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
      // Example: the first get with id 0 calls retrofitProvider.get, which runs case 1. That calls
      // okHttpClientProvider.get, which runs case 2 and builds the client from the context. Later
      // calls reuse the cached results.
      switch (id) {
        case 0: { // com.zallalin.pop.remote.http.ApiService
          Retrofit retrofit = appComponent.retrofitProvider.get();
          ApiService service = NetWorkModule.INSTANCE.providePsService(retrofit);
          Preconditions.checkNotNullFromProvides(service);
          return (T) service;
        }

        case 1: { // retrofit2.Retrofit
          OkHttpClient client = appComponent.okHttpClientProvider.get();
          Retrofit retrofit = NetWorkModule.INSTANCE.provideRetrofit(client);
          Preconditions.checkNotNullFromProvides(retrofit);
          return (T) retrofit;
        }

        case 2: { // okhttp3.OkHttpClient
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          OkHttpClient client = NetWorkModule.INSTANCE.provideOkHttpClient(context);
          Preconditions.checkNotNullFromProvides(client);
          return (T) client;
        }

        case 3: { // kotlinx.coroutines.CoroutineScope
          CoroutineScope scope = ApplicationCoroutineScope.INSTANCE.provideApplicationScope();
          Preconditions.checkNotNullFromProvides(scope);
          return (T) scope;
        }

        // Any id other than 0 to 3 fails with an AssertionError that carries the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
