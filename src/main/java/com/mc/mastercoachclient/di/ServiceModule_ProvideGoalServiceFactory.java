/*
 * Wraps ServiceModule.provideGoalService as a Dagger factory that turns the provided Retrofit into
 * a GoalService.
 */
package com.mc.mastercoachclient.di;

import com.mc.mastercoachclient.service.GoalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideGoalServiceFactory implements Factory<GoalService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideGoalServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoalService get() {
    // Runs the module method on every get with whatever retrofitProvider returns at that moment; a
    // null service throws NullPointerException with the non-@Nullable message.
    return Preconditions.checkNotNull(module.provideGoalService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static ServiceModule_ProvideGoalServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideGoalServiceFactory(module, retrofitProvider);
  }

  /**
   * Skips the provider and checks the module's result the same way.
   */
  public static GoalService proxyProvideGoalService(ServiceModule instance, Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.provideGoalService(apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
