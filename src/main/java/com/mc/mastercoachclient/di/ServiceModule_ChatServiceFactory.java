/*
 * Supplies ChatService objects to the Dagger graph by forwarding to ServiceModule.ChatService. The
 * constructor stores the module and three providers. On each call, get pulls a fresh Application,
 * SPUtils and Gson from those providers and null-checks the result, while proxyChatService applies
 * the same check to arguments passed in directly.
 */
package com.mc.mastercoachclient.di;

import android.app.Application;

import com.google.gson.Gson;
import com.mc.mastercoachclient.service.ChatService;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ChatServiceFactory implements Factory<ChatService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public ServiceModule_ChatServiceFactory(ServiceModule module, Provider<Application> appProvider,
      Provider<SPUtils> spUtilsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatService get() {
    // No caching here: every get runs the provider method again, building a new OkHttp client and
    // Retrofit; a null return throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.ChatService(appProvider.get(), spUtilsProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static ServiceModule_ChatServiceFactory create(ServiceModule module,
      Provider<Application> appProvider, Provider<SPUtils> spUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new ServiceModule_ChatServiceFactory(module, appProvider, spUtilsProvider, gsonProvider);
  }

  public static ChatService proxyChatService(ServiceModule instance, Application app, SPUtils spUtils,
      Gson gson) {
    return Preconditions.checkNotNull(instance.ChatService(app, spUtils, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
