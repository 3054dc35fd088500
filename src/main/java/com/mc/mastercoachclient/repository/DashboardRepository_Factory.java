/*
 * Dagger factory for DashboardRepository. It keeps one provider per constructor argument, and on
 * each get() it pulls a value from every provider and passes them in the constructor's order: app,
 * executors, service, SPUtils, media type. The static create builds the factory from providers,
 * while newDashboardRepository takes ready-made values and skips providers.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import com.mc.mastercoachclient.service.DashboardService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.MediaType;

public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  private final Provider<Application> appProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DashboardService> dashboardServiceProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<MediaType> mediaTypeProvider;

  /**
   * Providers are only stored here; nothing is fetched from them until get() runs.
   */
  public DashboardRepository_Factory(
      Provider<Application> appProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DashboardService> dashboardServiceProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<MediaType> mediaTypeProvider) {
    this.appProvider = appProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.dashboardServiceProvider = dashboardServiceProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.mediaTypeProvider = mediaTypeProvider;
  }

  @Override
  public DashboardRepository get() {
    // All five providers are queried on every call, so each get() makes a new repository with
    // whatever instances those providers return.
    return new DashboardRepository(
        appProvider.get(),
        appExecutorsProvider.get(),
        dashboardServiceProvider.get(),
        spUtilsProvider.get(),
        mediaTypeProvider.get());
  }

  public static DashboardRepository_Factory create(
      Provider<Application> appProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DashboardService> dashboardServiceProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<MediaType> mediaTypeProvider) {
    // Same as the constructor; it gives generated components a static entry point.
    return new DashboardRepository_Factory(
        appProvider,
        appExecutorsProvider,
        dashboardServiceProvider,
        spUtilsProvider,
        mediaTypeProvider);
  }

  /**
   * Proxies {@link DashboardRepository#DashboardRepository(Application, AppExecutors,
   * DashboardService, SPUtils, MediaType)}.
   */
  public static DashboardRepository newDashboardRepository(
      Application app,
      AppExecutors appExecutors,
      DashboardService dashboardService,
      SPUtils spUtils,
      MediaType mediaType) {
    // Builds straight from supplied values with no provider lookup, for callers that already hold
    // every dependency.
    return new DashboardRepository(app, appExecutors, dashboardService, spUtils, mediaType);
  }
}
