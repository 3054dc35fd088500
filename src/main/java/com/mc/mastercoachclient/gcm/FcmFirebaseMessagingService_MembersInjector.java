/*
 * Dagger members injector that fills the spUtils field of FcmFirebaseMessagingService after the
 * service exists. injectMembers fetches SPUtils from the provider and hands it to injectSpUtils.
 */
package com.mc.mastercoachclient.gcm;

import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmFirebaseMessagingService_MembersInjector implements MembersInjector<FcmFirebaseMessagingService> {
  private final Provider<SPUtils> spUtilsProvider;

  public FcmFirebaseMessagingService_MembersInjector(Provider<SPUtils> spUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<FcmFirebaseMessagingService> create(Provider<SPUtils> spUtilsProvider) {
    return new FcmFirebaseMessagingService_MembersInjector(spUtilsProvider);
  }

  @Override
  public void injectMembers(FcmFirebaseMessagingService instance) {
    injectSpUtils(instance, spUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the service's spUtils must not be private, and it stays null
   * until this runs.
   */
  public static void injectSpUtils(FcmFirebaseMessagingService instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
