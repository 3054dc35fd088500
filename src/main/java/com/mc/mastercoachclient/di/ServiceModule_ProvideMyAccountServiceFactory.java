/*
 * Exposes ServiceModule.provideMyAccountService to Dagger as a factory: the stored module turns
 * the Retrofit from retrofitProvider into a MyAccountService.
 */
package com.mc.mastercoachclient.di;

import com.mc.mastercoachclient.service.MyAccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideMyAccountServiceFactory implements Factory<MyAccountService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMyAccountServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyAccountService get() {
    // Nothing is memoised here; each get asks the provider for Retrofit and the module for a new
    // service, and a null service throws NullPointerException.
    return Preconditions.checkNotNull(module.provideMyAccountService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ServiceModule_ProvideMyAccountServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMyAccountServiceFactory(module, retrofitProvider);
  }

  /**
   * Direct path for callers that already hold a Retrofit; the same null check applies.
   */
  public static MyAccountService proxyProvideMyAccountService(ServiceModule instance,
      Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.provideMyAccountService(apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
