package com.mc.mastercoachclient.dababase;

import dagger.internal.Factory;

/**
 * Stateless, so one instance serves every caller; each get() builds a new NewMessageDao.
 */
public final class NewMessageDao_Factory implements Factory<NewMessageDao> {
  private static final NewMessageDao_Factory INSTANCE = new NewMessageDao_Factory();

  @Override
  public NewMessageDao get() {
    return new NewMessageDao();
  }

  public static NewMessageDao_Factory create() {
    return INSTANCE;
  }
}
