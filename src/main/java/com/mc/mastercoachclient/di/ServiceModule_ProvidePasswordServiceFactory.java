/*
 * Supplies PasswordService to the Dagger graph by calling ServiceModule.providePasswordService
 * with the provided Retrofit.
 */
package com.mc.mastercoachclient.di;

import com.mc.mastercoachclient.service.PasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidePasswordServiceFactory implements Factory<PasswordService> {
  private final ServiceModule module;

  /**
   * Queried on every get, so the Retrofit used is whatever this provider hands back at call time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePasswordServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PasswordService get() {
    // A new module call per get; if it yields null, Preconditions throws NullPointerException with
    // the given message instead of passing null on.
    return Preconditions.checkNotNull(module.providePasswordService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvidePasswordServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidePasswordServiceFactory(module, retrofitProvider);
  }

  /**
   * Provider-free path with the same null rule.
   */
  public static PasswordService proxyProvidePasswordService(ServiceModule instance,
      Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.providePasswordService(apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
