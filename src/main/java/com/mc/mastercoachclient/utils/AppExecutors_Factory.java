package com.mc.mastercoachclient.utils;

import dagger.internal.Factory;

/**
 * AppExecutors takes no arguments, so one factory instance serves every caller. Each get() builds
 * new executors; the component's scope keeps the single instance.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newAppExecutors() {
    return new AppExecutors();
  }
}
