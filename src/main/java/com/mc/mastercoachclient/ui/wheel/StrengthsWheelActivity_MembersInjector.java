/*
 * Fills the injected fields of a StrengthsWheelActivity. injectMembers takes one value from each
 * of the three providers. It assigns the two BaseActivity fields through that class's injector,
 * then the activity's own factory field. The providers are kept, so every injection asks them
 * again.
 */
package com.mc.mastercoachclient.ui.wheel;

import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.BaseActivity_MembersInjector;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrengthsWheelActivity_MembersInjector implements MembersInjector<StrengthsWheelActivity> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public StrengthsWheelActivity_MembersInjector(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static way to build the injector from the same three providers the constructor takes.
   */
  public static MembersInjector<StrengthsWheelActivity> create(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new StrengthsWheelActivity_MembersInjector(socketRepositoryProvider, spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(StrengthsWheelActivity instance) {
    BaseActivity_MembersInjector.injectSocketRepository(instance, socketRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Sets the package-private field from this same-package class. onCreate uses it to build the
   * ViewModelProvider, so this must run before then.
   */
  public static void injectFactory(StrengthsWheelActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
