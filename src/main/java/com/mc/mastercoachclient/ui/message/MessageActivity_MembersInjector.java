/*
 * Dagger member injector for MessageActivity. create() wraps providers for the socket repository,
 * SPUtils and the ViewModel factory. injectMembers fills the BaseActivity fields through
 * BaseActivity_MembersInjector first, then sets the activity's own factory and spUtils fields.
 */
package com.mc.mastercoachclient.ui.message;

import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.BaseActivity_MembersInjector;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MessageActivity_MembersInjector(Provider<SocketRepository> socketRepositoryProvider,
      Provider<SPUtils> spUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MessageActivity_MembersInjector(socketRepositoryProvider, spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // Base-class fields are set before the subclass fields, following the class hierarchy.
    BaseActivity_MembersInjector.injectSocketRepository(instance, socketRepositoryProvider.get());
    // spUtilsProvider.get() is called here and again below. The base and subclass fields hold the
    // same object only if that provider returns the same instance each time.
    BaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the injector lives in the same package
   * as the activity.
   */
  public static void injectFactory(MessageActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectSpUtils(MessageActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
