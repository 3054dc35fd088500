/*
 * Turns the provided Retrofit into a StrengthWheelService by delegating to
 * ServiceModule.provideStrengthWheelService, so its endpoints share that Retrofit's host, client
 * and Gson converter.
 */
package com.mc.mastercoachclient.di;

import com.mc.mastercoachclient.service.StrengthWheelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideStrengthWheelServiceFactory implements Factory<StrengthWheelService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideStrengthWheelServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StrengthWheelService get() {
    // Every get reads the provider and calls the module again; this class keeps no service, and a
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideStrengthWheelService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static ServiceModule_ProvideStrengthWheelServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideStrengthWheelServiceFactory(module, retrofitProvider);
  }

  /**
   * Uses the given module and Retrofit directly, skipping the provider but keeping the null check.
   */
  public static StrengthWheelService proxyProvideStrengthWheelService(ServiceModule instance,
      Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.provideStrengthWheelService(apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
