/*
 * Fills the injected fields that RateMySelfActivity inherits from BaseActivity. injectMembers
 * pulls a SocketRepository and an SPUtils from their providers and hands each one to a
 * BaseActivity_MembersInjector setter. The activity declares no injected fields of its own, so
 * only these two are set.
 */
package com.mc.mastercoachclient.ui.wheel.rate;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.BaseActivity_MembersInjector;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateMySelfActivity_MembersInjector
    implements MembersInjector<RateMySelfActivity> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public RateMySelfActivity_MembersInjector(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<RateMySelfActivity> create(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    return new RateMySelfActivity_MembersInjector(socketRepositoryProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(RateMySelfActivity instance) {
    // Each call asks the providers again, so whether instances are shared depends on how those
    // providers are scoped.
    BaseActivity_MembersInjector.injectSocketRepository(instance, socketRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
  }
}
