/*
 * Produces NotificationService for the graph by asking ServiceModule.NotificationService to create
 * it from the Retrofit supplied by retrofitProvider.
 */
package com.mc.mastercoachclient.di;

import com.mc.mastercoachclient.service.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_NotificationServiceFactory implements Factory<NotificationService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_NotificationServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    // Each call fetches Retrofit from the provider and invokes the module again, so any reuse
    // depends on what that provider returns; a null service fails fast with NullPointerException.
    return Preconditions.checkNotNull(module.NotificationService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_NotificationServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_NotificationServiceFactory(module, retrofitProvider);
  }

  /**
   * Bypasses the providers and applies the same null check to a caller-supplied Retrofit.
   */
  public static NotificationService proxyNotificationService(ServiceModule instance,
      Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.NotificationService(apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
