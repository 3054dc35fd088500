package com.mc.mastercoachclient.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson that Retrofit and the chat service share.
 */
public final class ServiceModule_ProvideGsonFactory implements Factory<Gson> {
  private final ServiceModule module;

  public ServiceModule_ProvideGsonFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Not cached here: each call builds a new Gson unless the component's singleton scope caches the
   * result.
   */
  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideGsonFactory create(ServiceModule module) {
    return new ServiceModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
