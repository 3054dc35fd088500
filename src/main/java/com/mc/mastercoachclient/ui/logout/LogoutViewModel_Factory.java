/*
 * Dagger factory for LogoutViewModel. get() reads one instance from each provider on every call
 * and hands them to the package-private constructor, so each get() yields a new view model.
 * create() only stores the providers, and newLogoutViewModel() builds from instances already at
 * hand.
 */
package com.mc.mastercoachclient.ui.logout;

import com.mc.mastercoachclient.repository.LogoutRepository;
import com.mc.mastercoachclient.repository.SocketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LogoutViewModel from a logout repository provider and a socket repository provider.
 */
public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  public LogoutViewModel_Factory(
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider) {
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Providers are read per call, so whether two view models share a repository depends only on
    // that repository's own scope.
    return newLogoutViewModel(logoutRepositoryProvider.get(), socketRepositoryProvider.get());
  }

  public static LogoutViewModel_Factory create(
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider) {
    return new LogoutViewModel_Factory(logoutRepositoryProvider, socketRepositoryProvider);
  }

  public static LogoutViewModel newLogoutViewModel(
      LogoutRepository logoutRepository, SocketRepository socketRepository) {
    return new LogoutViewModel(logoutRepository, socketRepository);
  }
}
