/*
 * Fills the injectable fields of an App instance from Dagger providers. A component builds one
 * injector through create or the constructor, which keeps five providers, and then calls
 * injectMembers on the App. That method asks four providers for a value at once and wraps the
 * socket repository provider in a lazy handle. Each value reaches the App through one of the
 * static inject methods, which write the App's fields directly, so those fields must be reachable
 * from this package.
 */
package com.mc.mastercoachclient;

import android.app.Activity;
import android.app.Service;

import com.mc.mastercoachclient.fresco.HandlerFrescoOkHttpClient;
import com.mc.mastercoachclient.repository.SocketRepository;
import com.mc.mastercoachclient.ui.base.ApplicationLifecycleHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<HandlerFrescoOkHttpClient> handlerFrescoOkHttpClientProvider;
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidActivityInjectorProvider;
  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;
  /**
   * Not queried during injection: injectMembers wraps it in a lazy handle, so no SocketRepository
   * is obtained while the App is being injected.
   */
  private final Provider<SocketRepository> socketRepositoryLazyProvider;

  public App_MembersInjector(
      Provider<HandlerFrescoOkHttpClient> handlerFrescoOkHttpClientProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<SocketRepository> socketRepositoryLazyProvider) {
    this.handlerFrescoOkHttpClientProvider = handlerFrescoOkHttpClientProvider;
    this.dispatchingAndroidActivityInjectorProvider = dispatchingAndroidActivityInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.socketRepositoryLazyProvider = socketRepositoryLazyProvider;
  }

  /**
   * Static factory returning the same injector the constructor builds; the providers are only
   * stored, not queried, so nothing is created at this point.
   */
  public static MembersInjector<App> create(
      Provider<HandlerFrescoOkHttpClient> handlerFrescoOkHttpClientProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<SocketRepository> socketRepositoryLazyProvider) {
    return new App_MembersInjector(
        handlerFrescoOkHttpClientProvider,
        dispatchingAndroidActivityInjectorProvider,
        dispatchingServiceInjectorProvider,
        applicationLifecycleHandlerProvider,
        socketRepositoryLazyProvider);
  }

  /**
   * Each call queries the four eager providers once each, in field order; whether get() hands back
   * a fresh object or a shared one depends on the provider's scope.
   */
  @Override
  public void injectMembers(App instance) {
    injectHandlerFrescoOkHttpClient(instance, handlerFrescoOkHttpClientProvider.get());
    injectDispatchingAndroidActivityInjector(instance, dispatchingAndroidActivityInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    // DoubleCheck.lazy defers the provider until the App first calls get() on the Lazy, then
    // returns that same instance on later calls, so the repository is not built during injection.
    injectSocketRepositoryLazy(instance, DoubleCheck.lazy(socketRepositoryLazyProvider));
  }

  /**
   * Each static inject method assigns one field with no null check, so a caller can set a single
   * field without running the whole of injectMembers.
   */
  public static void injectHandlerFrescoOkHttpClient(App instance,
      HandlerFrescoOkHttpClient handlerFrescoOkHttpClient) {
    instance.handlerFrescoOkHttpClient = handlerFrescoOkHttpClient;
  }

  public static void injectDispatchingAndroidActivityInjector(App instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidActivityInjector) {
    instance.dispatchingAndroidActivityInjector = dispatchingAndroidActivityInjector;
  }

  public static void injectDispatchingServiceInjector(App instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectApplicationLifecycleHandler(App instance,
      ApplicationLifecycleHandler applicationLifecycleHandler) {
    instance.applicationLifecycleHandler = applicationLifecycleHandler;
  }

  public static void injectSocketRepositoryLazy(App instance,
      Lazy<SocketRepository> socketRepositoryLazy) {
    instance.socketRepositoryLazy = socketRepositoryLazy;
  }
}
