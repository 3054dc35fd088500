/*
 * Gives Dagger a LoginService by forwarding the provided Retrofit to
 * ServiceModule.provideLoginService.
 */
package com.mc.mastercoachclient.di;

import com.mc.mastercoachclient.service.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final ServiceModule module;

  /**
   * Source of the Retrofit instance, read on each get rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideLoginServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // Each call re-invokes the module method, so this factory keeps no instance of its own; a null
    // result becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideLoginService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideLoginServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideLoginServiceFactory(module, retrofitProvider);
  }

  /**
   * Lets callers supply the module and Retrofit themselves while keeping the null check.
   */
  public static LoginService proxyProvideLoginService(ServiceModule instance, Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.provideLoginService(apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
