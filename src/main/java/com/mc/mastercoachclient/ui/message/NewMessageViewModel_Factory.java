/*
 * Dagger factory for NewMessageViewModel. It holds providers for the chat repository, socket
 * repository and Realm configuration, and get() builds a view model from whatever each provider
 * returns at call time.
 */
package com.mc.mastercoachclient.ui.message;

import com.mc.mastercoachclient.repository.ChatRepository;
import com.mc.mastercoachclient.repository.SocketRepository;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class NewMessageViewModel_Factory implements Factory<NewMessageViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<RealmConfiguration> defaultRealmConfigurationProvider;

  public NewMessageViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<RealmConfiguration> defaultRealmConfigurationProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.defaultRealmConfigurationProvider = defaultRealmConfigurationProvider;
  }

  @Override
  public NewMessageViewModel get() {
    // Each call makes a new view model, which opens its own Realm instance, so callers that need
    // one shared instance must cache the result.
    return new NewMessageViewModel(chatRepositoryProvider.get(), socketRepositoryProvider.get(), defaultRealmConfigurationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static NewMessageViewModel_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<RealmConfiguration> defaultRealmConfigurationProvider) {
    return new NewMessageViewModel_Factory(chatRepositoryProvider, socketRepositoryProvider, defaultRealmConfigurationProvider);
  }
}
