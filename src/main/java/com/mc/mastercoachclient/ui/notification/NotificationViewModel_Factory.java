/*
 * Builds NotificationViewModel instances for dependency injection, taking a NotificationRepository
 * and a LoginRepository from their providers.
 */
package com.mc.mastercoachclient.ui.notification;

import com.mc.mastercoachclient.repository.LoginRepository;
import com.mc.mastercoachclient.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Returns a new instance on every call and caches nothing. The repositories are whatever the
    // providers return at that moment.
    return new NotificationViewModel(notificationRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * A static entry point that does the same as calling the constructor.
   */
  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider, loginRepositoryProvider);
  }
}
