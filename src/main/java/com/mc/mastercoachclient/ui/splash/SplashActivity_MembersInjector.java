/*
 * Fills the injected fields of a SplashActivity. injectMembers takes one value from each of the
 * three providers. It assigns the two fields declared on BaseActivity through that class's
 * injector, then sets the activity's own ViewModel factory field. The providers are kept rather
 * than their values, so every injectMembers call asks them again.
 */
package com.mc.mastercoachclient.ui.splash;

import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.BaseActivity_MembersInjector;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public SplashActivity_MembersInjector(Provider<SocketRepository> socketRepositoryProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * Static way to build the injector from the same three providers the constructor takes.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new SplashActivity_MembersInjector(socketRepositoryProvider, spUtilsProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectSocketRepository(instance, socketRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which this class can do because it shares
   * SplashActivity's package. It has to have run before onCreate reads the field to build the
   * ViewModelProvider.
   */
  public static void injectViewModelProviderFactory(SplashActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
