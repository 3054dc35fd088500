/*
 * Creates SplashViewModel instances. get asks the SPUtils provider for a value and constructs a
 * new view model on each call, while newSplashViewModel builds one from an SPUtils it is handed.
 */
package com.mc.mastercoachclient.ui.splash;

import com.mc.mastercoachclient.utils.SPUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SPUtils> spUtilsProvider;

  public SplashViewModel_Factory(Provider<SPUtils> spUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public SplashViewModel get() {
    // Nothing is cached; each call returns a new instance.
    return new SplashViewModel(spUtilsProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SPUtils> spUtilsProvider) {
    return new SplashViewModel_Factory(spUtilsProvider);
  }

  public static SplashViewModel newSplashViewModel(SPUtils spUtils) {
    return new SplashViewModel(spUtils);
  }
}
