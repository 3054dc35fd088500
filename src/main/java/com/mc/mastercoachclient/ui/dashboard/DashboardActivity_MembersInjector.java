/*
 * Injects DashboardActivity's dependencies for Dagger. It holds three providers passed to create
 * or to the constructor. injectMembers sets the socket repository and SPUtils fields through
 * BaseActivity_MembersInjector. It then sets the ViewModel factory that onCreate uses to obtain
 * DashboardViewModel.
 */
package com.mc.mastercoachclient.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.BaseActivity_MembersInjector;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DashboardActivity_MembersInjector(Provider<SocketRepository> socketRepositoryProvider,
      Provider<SPUtils> spUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DashboardActivity_MembersInjector(
        socketRepositoryProvider, spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    BaseActivity_MembersInjector.injectSocketRepository(instance, socketRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * A direct field write, so factory stays package-visible and non-private in DashboardActivity.
   */
  public static void injectFactory(DashboardActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
