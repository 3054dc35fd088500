/*
 * Supplies the app's lifecycle handler for injection. It keeps providers for the application, the
 * account repository and the preference store. On each get it pulls one value from each and passes
 * them to the handler's constructor in that order. Nothing is cached here, so whether one handler
 * is shared depends on how the component calls this factory.
 */
package com.mc.mastercoachclient.ui.base;

import android.app.Application;

import com.mc.mastercoachclient.repository.MyAccountRepository;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ApplicationLifecycleHandler on every get(), asking each provider once.
 */
public final class ApplicationLifecycleHandler_Factory implements Factory<ApplicationLifecycleHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<MyAccountRepository> myAccountRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public ApplicationLifecycleHandler_Factory(Provider<Application> applicationProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public ApplicationLifecycleHandler get() {
    // Each handler made here starts with its own started-activity count at zero and its own
    // configuration flag, because that state lives in the instance.
    return new ApplicationLifecycleHandler(
        applicationProvider.get(), myAccountRepositoryProvider.get(), spUtilsProvider.get());
  }

  /**
   * Only stores the three providers; none is called until get runs.
   */
  public static ApplicationLifecycleHandler_Factory create(
      Provider<Application> applicationProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new ApplicationLifecycleHandler_Factory(
        applicationProvider, myAccountRepositoryProvider, spUtilsProvider);
  }

  /**
   * Builds the handler straight from instances, as the component does for App.
   */
  public static ApplicationLifecycleHandler newApplicationLifecycleHandler(
      Application application, MyAccountRepository myAccountRepository, SPUtils spUtils) {
    return new ApplicationLifecycleHandler(application, myAccountRepository, spUtils);
  }
}
