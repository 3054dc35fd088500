/*
 * Dagger factory for GoalRepository. It holds a provider for each constructor argument and, on
 * every get(), pulls one value from each and passes them in the constructor's order: app,
 * executors, goal service, SPUtils, media type. create wraps providers in a factory, and
 * newGoalRepository builds directly from values.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import com.mc.mastercoachclient.service.GoalService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.MediaType;

public final class GoalRepository_Factory implements Factory<GoalRepository> {
  private final Provider<Application> appProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<GoalService> goalServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<MediaType> mediaTypeProvider;

  /**
   * Only stores the providers; no dependency is fetched until get() is called.
   */
  public GoalRepository_Factory(
      Provider<Application> appProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<GoalService> goalServiceProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<MediaType> mediaTypeProvider) {
    this.appProvider = appProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.mediaTypeProvider = mediaTypeProvider;
  }

  @Override
  public GoalRepository get() {
    // A fresh repository per call, built from whatever each provider hands back at that moment;
    // the five parameter types all differ, so the compiler checks the argument order.
    return new GoalRepository(
        appProvider.get(),
        appExecutorsProvider.get(),
        goalServiceProvider.get(),
        spUtilsProvider.get(),
        mediaTypeProvider.get());
  }

  public static GoalRepository_Factory create(
      Provider<Application> appProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<GoalService> goalServiceProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<MediaType> mediaTypeProvider) {
    // Static entry point equal to the constructor, used when wiring the factory into a component.
    return new GoalRepository_Factory(
        appProvider, appExecutorsProvider, goalServiceProvider, spUtilsProvider, mediaTypeProvider);
  }

  /**
   * Proxies {@link GoalRepository#GoalRepository(Application, AppExecutors, GoalService, SPUtils,
   * MediaType)}.
   */
  public static GoalRepository newGoalRepository(
      Application app,
      AppExecutors appExecutors,
      GoalService goalService,
      SPUtils spUtils,
      MediaType mediaType) {
    // Skips providers entirely, for callers that already hold all five dependencies.
    return new GoalRepository(app, appExecutors, goalService, spUtils, mediaType);
  }
}
