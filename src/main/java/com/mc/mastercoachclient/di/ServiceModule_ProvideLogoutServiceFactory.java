/*
 * Builds LogoutService instances for the graph through ServiceModule.provideLogoutService, fed by
 * a Retrofit provider.
 */
package com.mc.mastercoachclient.di;

import com.mc.mastercoachclient.service.LogoutService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideLogoutServiceFactory implements Factory<LogoutService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Holds references only; neither the module nor the provider is touched until get runs.
   */
  public ServiceModule_ProvideLogoutServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutService get() {
    // Fetches Retrofit and creates the service on every call; Preconditions turns a null return
    // into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLogoutService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideLogoutServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideLogoutServiceFactory(module, retrofitProvider);
  }

  /**
   * Same creation and null check, without going through a provider.
   */
  public static LogoutService proxyProvideLogoutService(ServiceModule instance,
      Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.provideLogoutService(apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
