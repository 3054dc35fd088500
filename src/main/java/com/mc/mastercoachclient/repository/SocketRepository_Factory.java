/*
 * Dagger factory that builds SocketRepository from six providers, one per constructor argument.
 * The constructor and create only keep the providers. Nothing is resolved until get, which asks
 * each provider for a value in constructor-parameter order and passes the values to the repository
 * constructor. That constructor builds a socket when a login is stored, so this side effect
 * happens inside get and not when the factory is created.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import com.mc.mastercoachclient.dababase.NewMessageDao;
import com.mc.mastercoachclient.service.ChatService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SocketRepository_Factory implements Factory<SocketRepository> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<Application> appProvider;

  private final Provider<NewMessageDao> newMessageDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RealmConfiguration> defaultConfigurationProvider;

  private final Provider<ChatService> chatServiceProvider;

  public SocketRepository_Factory(Provider<SPUtils> spUtilsProvider,
      Provider<Application> appProvider, Provider<NewMessageDao> newMessageDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RealmConfiguration> defaultConfigurationProvider,
      Provider<ChatService> chatServiceProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.appProvider = appProvider;
    this.newMessageDaoProvider = newMessageDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.defaultConfigurationProvider = defaultConfigurationProvider;
    this.chatServiceProvider = chatServiceProvider;
  }

  /**
   * Each call asks every provider once and builds a new repository; the factory itself keeps no
   * instance.
   */
  @Override
  public SocketRepository get() {
    return new SocketRepository(spUtilsProvider.get(), appProvider.get(), newMessageDaoProvider.get(), appExecutorsProvider.get(), defaultConfigurationProvider.get(), chatServiceProvider.get());
  }

  public static SocketRepository_Factory create(Provider<SPUtils> spUtilsProvider,
      Provider<Application> appProvider, Provider<NewMessageDao> newMessageDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RealmConfiguration> defaultConfigurationProvider,
      Provider<ChatService> chatServiceProvider) {
    return new SocketRepository_Factory(spUtilsProvider, appProvider, newMessageDaoProvider, appExecutorsProvider, defaultConfigurationProvider, chatServiceProvider);
  }
}
