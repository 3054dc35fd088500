package com.mc.mastercoachclient.ui.base;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's two fields. The subclasses' injectors call the static setters first, then
 * set their own fields.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public BaseActivity_MembersInjector(Provider<SocketRepository> socketRepositoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider) {
    return new BaseActivity_MembersInjector(socketRepositoryProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSocketRepository(instance, socketRepositoryProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  /**
   * Direct field writes, so both fields must stay visible to this package and must not be private.
   */
  public static void injectSocketRepository(BaseActivity instance,
      SocketRepository socketRepository) {
    instance.socketRepository = socketRepository;
  }

  public static void injectSpUtils(BaseActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
