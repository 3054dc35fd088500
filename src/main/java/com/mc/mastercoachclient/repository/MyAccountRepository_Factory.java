package com.mc.mastercoachclient.repository;

import android.app.Application;

import com.mc.mastercoachclient.service.MyAccountService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;
import com.mc.mastercoachclient.utils.ValidationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.MediaType;

/**
 * Dagger factory for MyAccountRepository, with one provider per constructor parameter.
 */
public final class MyAccountRepository_Factory
        implements Factory<MyAccountRepository> {
    private final Provider<Application> applicationProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<MyAccountService> myAccountServiceProvider;

    private final Provider<ValidationUtils> validationUtilsProvider;

    private final Provider<MediaType> mediaTypeProvider;

    private final Provider<SPUtils> spUtilsProvider;

    public MyAccountRepository_Factory(
            Provider<Application> applicationProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<MyAccountService> myAccountServiceProvider,
            Provider<ValidationUtils> validationUtilsProvider,
            Provider<MediaType> mediaTypeProvider,
            Provider<SPUtils> spUtilsProvider) {
        this.applicationProvider = applicationProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.myAccountServiceProvider = myAccountServiceProvider;
        this.validationUtilsProvider = validationUtilsProvider;
        this.mediaTypeProvider = mediaTypeProvider;
        this.spUtilsProvider = spUtilsProvider;
    }

    /**
     * Each call creates a new repository and asks every provider for a fresh value.
     */
    @Override
    public MyAccountRepository get() {
        // The arguments are positional and must match the constructor order: application,
        // executors, service, validation, media type, then SPUtils.
        return new MyAccountRepository(
                applicationProvider.get(),
                appExecutorsProvider.get(),
                myAccountServiceProvider.get(),
                validationUtilsProvider.get(),
                mediaTypeProvider.get(),
                spUtilsProvider.get());
    }

    /**
     * Only stores the six providers. None of them is called until get() runs.
     */
    public static MyAccountRepository_Factory create(
            Provider<Application> applicationProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<MyAccountService> myAccountServiceProvider,
            Provider<ValidationUtils> validationUtilsProvider,
            Provider<MediaType> mediaTypeProvider,
            Provider<SPUtils> spUtilsProvider) {
        return new MyAccountRepository_Factory(
                applicationProvider,
                appExecutorsProvider,
                myAccountServiceProvider,
                validationUtilsProvider,
                mediaTypeProvider,
                spUtilsProvider);
    }

    /**
     * Builds the repository directly from existing instances, without providers.
     */
    public static MyAccountRepository newMyAccountRepository(
            Application application,
            AppExecutors appExecutors,
            MyAccountService myAccountService,
            ValidationUtils validationUtils,
            MediaType mediaType,
            SPUtils spUtils) {
        return new MyAccountRepository(
                application,
                appExecutors,
                myAccountService,
                validationUtils,
                mediaType,
                spUtils);
    }
}
