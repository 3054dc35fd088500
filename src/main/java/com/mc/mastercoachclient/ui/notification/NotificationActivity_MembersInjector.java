/*
 * Fills the injected members of a NotificationActivity: first the socket repository and SPUtils
 * held by BaseActivity, then the view model factory declared on the activity itself. Each provider
 * is asked for its value only when injectMembers runs, not when this injector is built.
 */
package com.mc.mastercoachclient.ui.notification;

import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.BaseActivity_MembersInjector;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NotificationActivity_MembersInjector(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NotificationActivity_MembersInjector(socketRepositoryProvider, spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    BaseActivity_MembersInjector.injectSocketRepository(instance, socketRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    // The base-class members are set through BaseActivity_MembersInjector before the activity's
    // own field.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The field is assigned directly, so factory in NotificationActivity has to stay non-private and
   * in this package.
   */
  public static void injectFactory(NotificationActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
