/*
 * Fills the injected fields of a GoalActivity for Dagger. injectMembers first sets the two fields
 * GoalActivity inherits from BaseActivity, the socket repository and SPUtils, through
 * BaseActivity_MembersInjector, and then sets the view model factory declared in GoalActivity
 * itself. Each provider is asked once per injectMembers call, so every activity gets whatever
 * instance its provider hands out at that moment. Injection has to finish before
 * GoalActivity.onCreate runs, because onCreate passes factory straight to ViewModelProviders.
 */
package com.mc.mastercoachclient.ui.goal;

import androidx.lifecycle.ViewModelProvider;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.BaseActivity_MembersInjector;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoalActivity_MembersInjector implements MembersInjector<GoalActivity> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GoalActivity_MembersInjector(
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GoalActivity> create(
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // Static entry point that just wraps the three providers; it creates no dependency until
    // injectMembers is called.
    return new GoalActivity_MembersInjector(socketRepositoryProvider, spUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(GoalActivity instance) {
    BaseActivity_MembersInjector.injectSocketRepository(instance, socketRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GoalActivity instance, ViewModelProvider.Factory factory) {
    // Writes the package-private field directly, which only works because this class sits in the
    // same package as GoalActivity.
    instance.factory = factory;
  }
}
