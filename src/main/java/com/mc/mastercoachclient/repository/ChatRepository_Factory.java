/*
 * Dagger factory that builds ChatRepository, fetching a NewMessageDao from its provider on every
 * get(), so each call yields a new repository.
 */
package com.mc.mastercoachclient.repository;

import com.mc.mastercoachclient.dababase.NewMessageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<NewMessageDao> newMessageDaoProvider;

  public ChatRepository_Factory(Provider<NewMessageDao> newMessageDaoProvider) {
    this.newMessageDaoProvider = newMessageDaoProvider;
  }

  @Override
  public ChatRepository get() {
    // The DAO is taken from the provider at build time rather than stored, so the provider's own
    // binding decides whether DAO instances are shared.
    return new ChatRepository(newMessageDaoProvider.get());
  }

  public static ChatRepository_Factory create(Provider<NewMessageDao> newMessageDaoProvider) {
    return new ChatRepository_Factory(newMessageDaoProvider);
  }

  /** Proxies {@link ChatRepository#ChatRepository(NewMessageDao)}. */
  public static ChatRepository newChatRepository(NewMessageDao newMessageDao) {
    // Builds from a DAO the caller already holds, with no provider lookup.
    return new ChatRepository(newMessageDao);
  }
}
