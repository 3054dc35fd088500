/*
 * Feeds the Retrofit binding that the one-line service factories consume. It keeps the module and
 * providers for Application, SPUtils and Gson. On each get it pulls one of each and calls
 * ServiceModule.provideRetrofit, which assembles the OkHttp client with its header and logging
 * interceptors.
 */
package com.mc.mastercoachclient.di;

import android.app.Application;

import com.google.gson.Gson;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public ServiceModule_ProvideRetrofitFactory(ServiceModule module,
      Provider<Application> appProvider, Provider<SPUtils> spUtilsProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The factory holds no instance, so each get builds a fresh OkHttp client and Retrofit; a null
    // return throws NullPointerException.
    return Preconditions.checkNotNull(module.provideRetrofit(appProvider.get(), spUtilsProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ServiceModule_ProvideRetrofitFactory create(ServiceModule module,
      Provider<Application> appProvider, Provider<SPUtils> spUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new ServiceModule_ProvideRetrofitFactory(module, appProvider, spUtilsProvider, gsonProvider);
  }

  /**
   * Same construction and null check, from arguments supplied directly.
   */
  public static Retrofit proxyProvideRetrofit(ServiceModule instance, Application app,
      SPUtils spUtils, Gson gson) {
    return Preconditions.checkNotNull(instance.provideRetrofit(app, spUtils, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
