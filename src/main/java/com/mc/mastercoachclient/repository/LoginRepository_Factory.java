/*
 * Supplies LoginRepository instances to a Dagger object graph. The constructor stores seven
 * providers, one for each dependency. get() pulls one value from each provider and passes them in
 * the constructor's parameter order. The class keeps no repository itself, so each get() call
 * constructs a new one. The static create() builds the factory from providers, and
 * newLoginRepository() skips providers when the caller already holds the dependencies.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import com.mc.mastercoachclient.service.LoginService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;
import com.mc.mastercoachclient.utils.ValidationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.MediaType;

public final class LoginRepository_Factory
        implements Factory<LoginRepository> {
    /**
     * Providers are stored instead of values, so each dependency is resolved at every get() call
     * rather than when the factory is built.
     */
    private final Provider<Application> appProvider;

    private final Provider<MediaType> mediaTypeProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<LoginService> loginServiceProvider;

    private final Provider<ValidationUtils> validationUtilsProvider;

    private final Provider<SPUtils> spUtilsProvider;

    private final Provider<SocketRepository> socketRepositoryProvider;

    public LoginRepository_Factory(Provider<Application> appProvider,
                                   Provider<MediaType> mediaTypeProvider,
                                   Provider<AppExecutors> appExecutorsProvider,
                                   Provider<LoginService> loginServiceProvider,
                                   Provider<ValidationUtils> validationUtilsProvider,
                                   Provider<SPUtils> spUtilsProvider,
                                   Provider<SocketRepository> socketRepositoryProvider) {
        this.appProvider = appProvider;
        this.mediaTypeProvider = mediaTypeProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.validationUtilsProvider = validationUtilsProvider;
        this.spUtilsProvider = spUtilsProvider;
        this.socketRepositoryProvider = socketRepositoryProvider;
    }

    /**
     * Calls each provider's get() exactly once, in the order of the LoginRepository constructor
     * parameters: Application, MediaType, AppExecutors, LoginService, ValidationUtils, SPUtils,
     * SocketRepository. If that constructor's parameters are reordered or extended, this call,
     * create() and newLoginRepository() must change with it.
     */
    @Override
    public LoginRepository get() {
        return new LoginRepository(
                appProvider.get(),
                mediaTypeProvider.get(),
                appExecutorsProvider.get(),
                loginServiceProvider.get(),
                validationUtilsProvider.get(),
                spUtilsProvider.get(),
                socketRepositoryProvider.get());
    }

    /**
     * Static entry point that only wraps the given providers; nothing is resolved until get() is
     * called.
     */
    public static LoginRepository_Factory create(Provider<Application> appProvider,
                                                 Provider<MediaType> mediaTypeProvider,
                                                 Provider<AppExecutors> appExecutorsProvider,
                                                 Provider<LoginService> loginServiceProvider,
                                                 Provider<ValidationUtils> validationUtilsProvider,
                                                 Provider<SPUtils> spUtilsProvider,
                                                 Provider<SocketRepository> socketRepositoryProvider) {
        return new LoginRepository_Factory(
                appProvider,
                mediaTypeProvider,
                appExecutorsProvider,
                loginServiceProvider,
                validationUtilsProvider,
                spUtilsProvider, socketRepositoryProvider);
    }

    /**
     * Constructs the repository directly from ready instances, in the same argument order as
     * get(), without touching any provider.
     */
    public static LoginRepository newLoginRepository(
            Application app,
            MediaType mediaType,
            AppExecutors appExecutors,
            LoginService loginService,
            ValidationUtils validationUtils,
            SPUtils spUtils, SocketRepository socketRepository) {
        return new LoginRepository(
                app,
                mediaType,
                appExecutors,
                loginService,
                validationUtils,
                spUtils, socketRepository);
    }
}
