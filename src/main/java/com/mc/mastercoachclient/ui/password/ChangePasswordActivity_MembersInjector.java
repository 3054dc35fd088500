/*
 * Dagger MembersInjector that fills the injected fields of a ChangePasswordActivity. It first sets
 * the two fields inherited from BaseActivity through BaseActivity_MembersInjector, then sets this
 * class's own view model factory. Each injection calls get on every provider once.
 */
package com.mc.mastercoachclient.ui.password;

import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.BaseActivity_MembersInjector;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ChangePasswordActivity_MembersInjector(socketRepositoryProvider, spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The base class fields are filled before the subclass field, which follows the same order as
    // the class hierarchy.
    BaseActivity_MembersInjector.injectSocketRepository(instance, socketRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so ChangePasswordActivity.factory must stay visible within this
   * package.
   */
  public static void injectFactory(ChangePasswordActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
