/*
 * Fills the injected members of a NotificationAlertActivity: BaseActivity's socket repository and
 * SPUtils, plus the activity's own spUtils field. The providers are queried only when
 * injectMembers runs.
 */
package com.mc.mastercoachclient.ui.notification;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.BaseActivity_MembersInjector;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationAlertActivity_MembersInjector implements MembersInjector<NotificationAlertActivity> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public NotificationAlertActivity_MembersInjector(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<NotificationAlertActivity> create(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    return new NotificationAlertActivity_MembersInjector(socketRepositoryProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationAlertActivity instance) {
    BaseActivity_MembersInjector.injectSocketRepository(instance, socketRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    // The SPUtils provider is queried a second time for the activity's own field. Whether both
    // fields hold the same object depends on how that provider is bound.
    injectSpUtils(instance, spUtilsProvider.get());
  }

  /**
   * The field is assigned directly, so spUtils in the activity must remain non-private and in this
   * package.
   */
  public static void injectSpUtils(NotificationAlertActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
