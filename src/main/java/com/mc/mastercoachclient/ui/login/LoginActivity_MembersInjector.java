/*
 * Fills the injected fields of a LoginActivity for Dagger. injectMembers sets the socket
 * repository and SPUtils that LoginActivity inherits from BaseActivity through
 * BaseActivity_MembersInjector, then the ViewModelProvider.Factory declared in LoginActivity. Each
 * provider is read once per call, so each injected activity gets what its provider supplies at
 * that moment. This has to complete before LoginActivity.onCreate, which hands factory to
 * ViewModelProvider for both of its view models.
 */
package com.mc.mastercoachclient.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.BaseActivity_MembersInjector;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public LoginActivity_MembersInjector(
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // Only stores the three providers; no dependency is resolved until injectMembers runs.
    return new LoginActivity_MembersInjector(socketRepositoryProvider, spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectSocketRepository(instance, socketRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LoginActivity instance, ViewModelProvider.Factory factory) {
    // Assigns the package-private field directly, which requires this class to share
    // LoginActivity's package.
    instance.factory = factory;
  }
}
