/*
 * Dagger factory for HandlerFrescoOkHttpClient. Each get call builds a new client, taking SPUtils
 * from the provider at that moment, and create wraps a provider into a factory.
 */
package com.mc.mastercoachclient.fresco;

import com.mc.mastercoachclient.utils.SPUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandlerFrescoOkHttpClient_Factory implements Factory<HandlerFrescoOkHttpClient> {
  private final Provider<SPUtils> spUtilsProvider;

  public HandlerFrescoOkHttpClient_Factory(Provider<SPUtils> spUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public HandlerFrescoOkHttpClient get() {
    return new HandlerFrescoOkHttpClient(spUtilsProvider.get());
  }

  public static HandlerFrescoOkHttpClient_Factory create(Provider<SPUtils> spUtilsProvider) {
    return new HandlerFrescoOkHttpClient_Factory(spUtilsProvider);
  }
}
