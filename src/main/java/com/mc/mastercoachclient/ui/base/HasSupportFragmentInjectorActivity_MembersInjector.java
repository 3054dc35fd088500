/*
 * Injects the dependencies of a HasSupportFragmentInjectorActivity for Dagger. The constructor, or
 * the static create method, stores three providers. injectMembers draws one value from each
 * provider at the moment of injection. The two BaseActivity fields are set through
 * BaseActivity_MembersInjector, and the fragment injector is set through this class's own static
 * helper.
 */
package com.mc.mastercoachclient.ui.base;

import androidx.fragment.app.Fragment;

import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HasSupportFragmentInjectorActivity_MembersInjector implements MembersInjector<HasSupportFragmentInjectorActivity> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public HasSupportFragmentInjectorActivity_MembersInjector(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<HasSupportFragmentInjectorActivity> create(
      Provider<SocketRepository> socketRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new HasSupportFragmentInjectorActivity_MembersInjector(
        socketRepositoryProvider, spUtilsProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HasSupportFragmentInjectorActivity instance) {
    BaseActivity_MembersInjector.injectSocketRepository(instance, socketRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package, not private.
   */
  public static void injectFragmentInjector(HasSupportFragmentInjectorActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
