/*
 * Dagger factory for PasswordRepository. It keeps six providers, and on each get() it resolves
 * each one once and constructs a new repository, so no repository instance is shared between
 * calls. create() only packages providers, and newPasswordRepository() constructs from instances
 * the caller already has.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import com.mc.mastercoachclient.service.PasswordService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;
import com.mc.mastercoachclient.utils.ValidationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.MediaType;

public final class PasswordRepository_Factory
        implements Factory<PasswordRepository> {
    /**
     * Providers are stored instead of values, so each dependency is looked up at get() time rather
     * than when the factory is created.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<PasswordService> passwordServiceProvider;

    private final Provider<ValidationUtils> validationUtilsProvider;

    private final Provider<MediaType> mediaTypeProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public PasswordRepository_Factory(
            Provider<Application> applicationProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<PasswordService> passwordServiceProvider,
            Provider<ValidationUtils> validationUtilsProvider,
            Provider<MediaType> mediaTypeProvider,
            Provider<SPUtils> spUtilsProvider) {
        this.applicationProvider = applicationProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.passwordServiceProvider = passwordServiceProvider;
        this.validationUtilsProvider = validationUtilsProvider;
        this.mediaTypeProvider = mediaTypeProvider;
        this.spUtilsProvider = spUtilsProvider;
    }

    /**
     * The argument order Application, AppExecutors, PasswordService, ValidationUtils, MediaType,
     * SPUtils mirrors the package-private PasswordRepository constructor. This class can call that
     * constructor because both live in the same package. The order here must change whenever that
     * constructor's parameters change.
     */
    @Override
    public PasswordRepository get() {
        return new PasswordRepository(
                applicationProvider.get(),
                appExecutorsProvider.get(),
                passwordServiceProvider.get(),
                validationUtilsProvider.get(),
                mediaTypeProvider.get(),
                spUtilsProvider.get());
    }

    /**
     * Static builder used in place of the constructor; it resolves nothing.
     */
    public static PasswordRepository_Factory create(
            Provider<Application> applicationProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<PasswordService> passwordServiceProvider,
            Provider<ValidationUtils> validationUtilsProvider,
            Provider<MediaType> mediaTypeProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new PasswordRepository_Factory(
                applicationProvider,
                appExecutorsProvider,
                passwordServiceProvider,
                validationUtilsProvider,
                mediaTypeProvider,
                spUtilsProvider);
    }

    /**
     * Builds the repository directly, in the same argument order as get(), without any provider.
     */
    public static PasswordRepository newPasswordRepository(
            Application application,
            AppExecutors appExecutors,
            PasswordService passwordService,
            ValidationUtils validationUtils,
            MediaType mediaType,
            SPUtils spUtils) {
        return new PasswordRepository(
                application,
                appExecutors,
                passwordService,
                validationUtils,
                mediaType,
                spUtils);
    }
}
