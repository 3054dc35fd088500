/*
 * Dagger factory for StrengthWheelRepository, whose constructor is package-private, so outside
 * code builds it through this class in the same package. It holds one provider per constructor
 * argument and resolves them in get on each call. The values go to the constructor in its own
 * parameter order: SPUtils, MediaType, Application, AppExecutors, StrengthWheelService,
 * ValidationUtils. create wraps given providers in a new factory. newStrengthWheelRepository
 * builds a repository straight from ready values. The repository constructor only stores its
 * arguments, so building one starts no network work.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import com.mc.mastercoachclient.service.StrengthWheelService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;
import com.mc.mastercoachclient.utils.ValidationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.MediaType;

public final class StrengthWheelRepository_Factory implements Factory<StrengthWheelRepository> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<MediaType> mediaTypeProvider;

  private final Provider<Application> appProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<StrengthWheelService> strengthWheelServiceProvider;

  private final Provider<ValidationUtils> validationUtilsProvider;

  public StrengthWheelRepository_Factory(Provider<SPUtils> spUtilsProvider,
      Provider<MediaType> mediaTypeProvider, Provider<Application> appProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<StrengthWheelService> strengthWheelServiceProvider,
      Provider<ValidationUtils> validationUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.mediaTypeProvider = mediaTypeProvider;
    this.appProvider = appProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.strengthWheelServiceProvider = strengthWheelServiceProvider;
    this.validationUtilsProvider = validationUtilsProvider;
  }

  @Override
  public StrengthWheelRepository get() {
    // Every call returns a new repository; neither this factory nor the repository class carries a
    // scope that would reuse one.
    return new StrengthWheelRepository(spUtilsProvider.get(), mediaTypeProvider.get(), appProvider.get(), appExecutorsProvider.get(), strengthWheelServiceProvider.get(), validationUtilsProvider.get());
  }

  public static StrengthWheelRepository_Factory create(Provider<SPUtils> spUtilsProvider,
      Provider<MediaType> mediaTypeProvider, Provider<Application> appProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<StrengthWheelService> strengthWheelServiceProvider,
      Provider<ValidationUtils> validationUtilsProvider) {
    return new StrengthWheelRepository_Factory(spUtilsProvider, mediaTypeProvider, appProvider, appExecutorsProvider, strengthWheelServiceProvider, validationUtilsProvider);
  }

  /**
   * Builds a repository from values that are already resolved, bypassing providers; the argument
   * order must match the constructor's.
   */
  public static StrengthWheelRepository newStrengthWheelRepository(SPUtils spUtils,
      MediaType mediaType, Application app, AppExecutors appExecutors,
      StrengthWheelService strengthWheelService, ValidationUtils validationUtils) {
    return new StrengthWheelRepository(spUtils, mediaType, app, appExecutors, strengthWheelService, validationUtils);
  }
}
