/*
 * Dagger factory for MainViewModel. Each get() reads both providers and builds a new view model
 * through newMainViewModel(). create() only stores the providers, so nothing is built until get()
 * is called.
 */
package com.mc.mastercoachclient.ui.main;

import com.mc.mastercoachclient.repository.NotificationRepository;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainViewModel from an SPUtils provider and a notification repository provider.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public MainViewModel_Factory(
      Provider<SPUtils> spUtilsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments follow the constructor's parameter order: SPUtils first, then the notification
    // repository.
    return newMainViewModel(spUtilsProvider.get(), notificationRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<SPUtils> spUtilsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new MainViewModel_Factory(spUtilsProvider, notificationRepositoryProvider);
  }

  public static MainViewModel newMainViewModel(
      SPUtils spUtils, NotificationRepository notificationRepository) {
    return new MainViewModel(spUtils, notificationRepository);
  }
}
