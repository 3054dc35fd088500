/*
 * Creates DashboardService for Dagger by passing the provided Retrofit to
 * ServiceModule.provideDashboardService and rejecting a null result.
 */
package com.mc.mastercoachclient.di;

import com.mc.mastercoachclient.service.DashboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideDashboardServiceFactory implements Factory<DashboardService> {
  private final ServiceModule module;

  /**
   * Whatever Retrofit this provider yields decides which host and client the dashboard endpoints
   * use.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideDashboardServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardService get() {
    // Nothing is cached: each get queries the provider and calls the module method anew, and
    // Preconditions throws NullPointerException if that returns null.
    return Preconditions.checkNotNull(module.provideDashboardService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideDashboardServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideDashboardServiceFactory(module, retrofitProvider);
  }

  /**
   * Static route that takes the module and Retrofit directly, with the same null check.
   */
  public static DashboardService proxyProvideDashboardService(ServiceModule instance,
      Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.provideDashboardService(apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
