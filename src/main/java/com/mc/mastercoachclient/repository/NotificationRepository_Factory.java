/*
 * Dagger factory that creates NotificationRepository from five providers. It holds no repository
 * of its own, so each get() call resolves every provider once and builds a new repository.
 * create() only bundles providers, and newNotificationRepository() builds from existing instances.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import com.mc.mastercoachclient.service.NotificationService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.MediaType;

public final class NotificationRepository_Factory
        implements Factory<NotificationRepository> {
    /**
     * Providers are kept instead of values so that each dependency is resolved only when get()
     * runs.
     */
    private final Provider<Application> appProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<SPUtils> spUtilsProvider;

    private final Provider<MediaType> mediaTypeProvider;

    private final Provider<NotificationService> notificationServiceProvider;

    public NotificationRepository_Factory(Provider<Application> appProvider,
                                          Provider<AppExecutors> appExecutorsProvider,
                                          Provider<SPUtils> spUtilsProvider,
                                          Provider<MediaType> mediaTypeProvider,
                                          Provider<NotificationService> notificationServiceProvider) {
        this.appProvider = appProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.spUtilsProvider = spUtilsProvider;
        this.mediaTypeProvider = mediaTypeProvider;
        this.notificationServiceProvider = notificationServiceProvider;
    }

    /**
     * Arguments go in the order Application, AppExecutors, SPUtils, MediaType,
     * NotificationService, which is the order the NotificationRepository constructor declares.
     * Here SPUtils comes before MediaType, unlike in the other repository factories, so take care
     * when copying code between them.
     */
    @Override
    public NotificationRepository get() {
        return new NotificationRepository(
                appProvider.get(),
                appExecutorsProvider.get(),
                spUtilsProvider.get(),
                mediaTypeProvider.get(),
                notificationServiceProvider.get());
    }

    /**
     * Only stores the providers; no dependency is resolved until get().
     */
    public static NotificationRepository_Factory create(Provider<Application> appProvider,
                                                        Provider<AppExecutors> appExecutorsProvider,
                                                        Provider<SPUtils> spUtilsProvider,
                                                        Provider<MediaType> mediaTypeProvider,
                                                        Provider<NotificationService> notificationServiceProvider) {
        return new NotificationRepository_Factory(
                appProvider,
                appExecutorsProvider,
                spUtilsProvider,
                mediaTypeProvider,
                notificationServiceProvider);
    }

    /**
     * Builds directly from instances in the same argument order as get(), bypassing providers
     * entirely.
     */
    public static NotificationRepository newNotificationRepository(
            Application application,
            AppExecutors appExecutors,
            SPUtils spUtils,
            MediaType mediaType,
            NotificationService notificationService) {
        return new NotificationRepository(
                application,
                appExecutors,
                spUtils,
                mediaType,
                notificationService);
    }
}
