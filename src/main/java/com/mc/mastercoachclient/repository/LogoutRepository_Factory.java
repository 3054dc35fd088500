/*
 * Dagger factory that builds LogoutRepository from five providers. get() resolves each provider
 * once per call and passes the results in constructor order, so each call makes a new repository.
 * create() only packages the providers, and newLogoutRepository() constructs from instances the
 * caller already holds.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import com.mc.mastercoachclient.service.LogoutService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class LogoutRepository_Factory
        implements Factory<LogoutRepository> {
    private final Provider<Application> appProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<LogoutService> logoutServiceProvider;

    private final Provider<SPUtils> spUtilsProvider;

    /**
     * The LogoutRepository constructor asks for the RealmConfiguration qualified as
     * defaultRealmConfiguration. That qualifier is not part of this field's type, so whoever calls
     * create() must pass the provider for that named binding.
     */
    private final Provider<RealmConfiguration> defaultRealmConfigurationProvider;

    public LogoutRepository_Factory(Provider<Application> appProvider,
                                    Provider<AppExecutors> appExecutorsProvider,
                                    Provider<LogoutService> logoutServiceProvider,
                                    Provider<SPUtils> spUtilsProvider,
                                    Provider<RealmConfiguration> defaultRealmConfigurationProvider) {
        this.appProvider = appProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.logoutServiceProvider = logoutServiceProvider;
        this.spUtilsProvider = spUtilsProvider;
        this.defaultRealmConfigurationProvider = defaultRealmConfigurationProvider;
    }

    /**
     * The order is Application, AppExecutors, LogoutService, SPUtils, RealmConfiguration, matching
     * the package-private constructor. This class can call that constructor because it sits in the
     * same package.
     */
    @Override
    public LogoutRepository get() {
        return new LogoutRepository(
                appProvider.get(),
                appExecutorsProvider.get(),
                logoutServiceProvider.get(),
                spUtilsProvider.get(),
                defaultRealmConfigurationProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static LogoutRepository_Factory create(Provider<Application> appProvider,
                                                  Provider<AppExecutors> appExecutorsProvider,
                                                  Provider<LogoutService> logoutServiceProvider,
                                                  Provider<SPUtils> spUtilsProvider,
                                                  Provider<RealmConfiguration> defaultRealmConfigurationProvider) {
        return new LogoutRepository_Factory(
                appProvider,
                appExecutorsProvider,
                logoutServiceProvider,
                spUtilsProvider,
                defaultRealmConfigurationProvider);
    }

    /**
     * Skips providers and builds directly, with the same argument order as get().
     */
    public static LogoutRepository newLogoutRepository(
            Application app,
            AppExecutors appExecutors,
            LogoutService logoutService,
            SPUtils spUtils,
            RealmConfiguration defaultConfiguration) {
        return new LogoutRepository(
                app,
                appExecutors,
                logoutService,
                spUtils,
                defaultConfiguration);
    }
}
